package com.welmeren.technology.ecm.foundation.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de colleagueGroupDto complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="colleagueGroupDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="colleagueId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="companyId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="foo" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="groupId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="writeAllowed" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "colleagueGroupDto", propOrder = { "colleagueId", "companyId", "foo", "groupId", "writeAllowed" })
public class ColleagueGroupDto {

	// Fields are bound directly, so their names are the element names and must match propOrder.
	// colleagueId and groupId are optional: a null value omits the element.
	protected String colleagueId;
	// companyId is primitive, so it is always written, and it reads 0 when absent.
	protected long companyId;
	// Each entry in foo becomes its own foo element. Null entries are written with xsi:nil="true".
	@XmlElement(nillable = true)
	protected List<String> foo;
	protected String groupId;
	// Boolean wrapper, unlike the primitives: null omits the element. isWriteAllowed() can return
	// null, so unboxing it directly in a condition throws NullPointerException.
	protected Boolean writeAllowed;

	/**
	 * Obt√©m o valor da propriedade colleagueId.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getColleagueId() {
		return colleagueId;
	}

	/**
	 * Define o valor da propriedade colleagueId.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setColleagueId(String value) {
		this.colleagueId = value;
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
	 * Gets the value of the foo property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the foo property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFoo().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getFoo() {
		// The list is created on first read, so this getter never returns null. An empty list
		// writes no foo elements.
		if (foo == null) {
			foo = new ArrayList<String>();
		}
		return this.foo;
	}

	/**
	 * Obt√©m o valor da propriedade groupId.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGroupId() {
		return groupId;
	}

	/**
	 * Define o valor da propriedade groupId.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGroupId(String value) {
		this.groupId = value;
	}

	/**
	 * Obt√©m o valor da propriedade writeAllowed.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isWriteAllowed() {
		return writeAllowed;
	}

	/**
	 * Define o valor da propriedade writeAllowed.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setWriteAllowed(Boolean value) {
		this.writeAllowed = value;
	}

}
