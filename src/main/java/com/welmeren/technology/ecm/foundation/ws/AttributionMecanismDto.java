package com.welmeren.technology.ecm.foundation.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de attributionMecanismDto complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="attributionMecanismDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="assignmentType" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="attributionMecanismDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="attributionMecanismId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="companyId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="configurationClass" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="controlClass" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="preSelectionClass" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attributionMecanismDto", propOrder = { "assignmentType", "attributionMecanismDescription", "attributionMecanismId", "companyId", "configurationClass", "controlClass", "description",
		"name", "preSelectionClass" })
public class AttributionMecanismDto {

	// JAXB binds these fields directly, not through the accessors. Each field name is therefore
	// its XML element name and must match an entry in propOrder on the class. A field missing from
	// propOrder makes JAXB reject the class when the context is built. assignmentType is a
	// primitive int, so it is always written, and an element absent from input leaves 0.
	protected int assignmentType;
	// The String fields are optional in the schema. A null value omits the element on output, and
	// an element missing from input leaves the field null.
	protected String attributionMecanismDescription;
	protected String attributionMecanismId;
	// companyId is a primitive long and is required in the schema. It is always written, even when
	// unset, so 0 cannot be told apart from a missing value.
	protected long companyId;
	// configurationClass, controlClass and preSelectionClass are carried as plain strings. Nothing
	// in this class checks what they name.
	protected String configurationClass;
	protected String controlClass;
	protected String description;
	protected String name;
	protected String preSelectionClass;

	/**
	 * Obt√©m o valor da propriedade assignmentType.
	 * 
	 */
	public int getAssignmentType() {
		return assignmentType;
	}

	/**
	 * Define o valor da propriedade assignmentType.
	 * 
	 */
	public void setAssignmentType(int value) {
		this.assignmentType = value;
	}

	/**
	 * Obt√©m o valor da propriedade attributionMecanismDescription.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAttributionMecanismDescription() {
		return attributionMecanismDescription;
	}

	/**
	 * Define o valor da propriedade attributionMecanismDescription.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAttributionMecanismDescription(String value) {
		this.attributionMecanismDescription = value;
	}

	/**
	 * Obt√©m o valor da propriedade attributionMecanismId.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAttributionMecanismId() {
		return attributionMecanismId;
	}

	/**
	 * Define o valor da propriedade attributionMecanismId.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAttributionMecanismId(String value) {
		this.attributionMecanismId = value;
	}

	/**
	 * Obt√©m o valor da propriedade companyId.
	 * 
	 */
	public long getCompanyId() {
		return companyId;
	}

	/**
	 * Define o valor da propriedade companyId.
	 * 
	 */
	public void setCompanyId(long value) {
		this.companyId = value;
	}

	/**
	 * Obt√©m o valor da propriedade configurationClass.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConfigurationClass() {
		return configurationClass;
	}

	/**
	 * Define o valor da propriedade configurationClass.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConfigurationClass(String value) {
		this.configurationClass = value;
	}

	/**
	 * Obt√©m o valor da propriedade controlClass.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getControlClass() {
		return controlClass;
	}

	/**
	 * Define o valor da propriedade controlClass.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setControlClass(String value) {
		this.controlClass = value;
	}

	/**
	 * Obt√©m o valor da propriedade description.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Define o valor da propriedade description.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Obt√©m o valor da propriedade name.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Define o valor da propriedade name.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Obt√©m o valor da propriedade preSelectionClass.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPreSelectionClass() {
		return preSelectionClass;
	}

	/**
	 * Define o valor da propriedade preSelectionClass.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPreSelectionClass(String value) {
		this.preSelectionClass = value;
	}

}
