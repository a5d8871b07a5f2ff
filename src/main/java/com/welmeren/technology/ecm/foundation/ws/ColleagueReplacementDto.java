package com.welmeren.technology.ecm.foundation.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Classe Java de colleagueReplacementDto complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="colleagueReplacementDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="colleagueId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="companyId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="replacementId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="validationFinalDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="validationStartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="viewGEDTasks" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="viewWorkflowTasks" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "colleagueReplacementDto", propOrder = { "colleagueId", "companyId", "replacementId", "validationFinalDate", "validationStartDate", "viewGEDTasks", "viewWorkflowTasks" })
public class ColleagueReplacementDto {

	// Fields are bound directly, so their names are the element names and must match propOrder.
	// colleagueId and replacementId are optional: null omits them.
	protected String colleagueId;
	// companyId is primitive, so it is always written, and it reads 0 when absent.
	protected long companyId;
	protected String replacementId;
	// Both dates are optional, and null omits the element. A calendar with no timezone set is
	// written without an offset.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar validationFinalDate;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar validationStartDate;
	// viewGEDTasks and viewWorkflowTasks are primitive booleans required in the schema. They are
	// always written, and false when absent or unset, so "not sent" and false cannot be told
	// apart.
	protected boolean viewGEDTasks;
	protected boolean viewWorkflowTasks;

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
	 * Obt√©m o valor da propriedade replacementId.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReplacementId() {
		return replacementId;
	}

	/**
	 * Define o valor da propriedade replacementId.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReplacementId(String value) {
		this.replacementId = value;
	}

	/**
	 * Obt√©m o valor da propriedade validationFinalDate.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getValidationFinalDate() {
		return validationFinalDate;
	}

	/**
	 * Define o valor da propriedade validationFinalDate.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setValidationFinalDate(XMLGregorianCalendar value) {
		this.validationFinalDate = value;
	}

	/**
	 * Obt√©m o valor da propriedade validationStartDate.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getValidationStartDate() {
		return validationStartDate;
	}

	/**
	 * Define o valor da propriedade validationStartDate.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setValidationStartDate(XMLGregorianCalendar value) {
		this.validationStartDate = value;
	}

	/**
	 * Obt√©m o valor da propriedade viewGEDTasks.
	 * 
	 */
	public boolean isViewGEDTasks() {
		return viewGEDTasks;
	}

	/**
	 * Define o valor da propriedade viewGEDTasks.
	 * 
	 */
	public void setViewGEDTasks(boolean value) {
		this.viewGEDTasks = value;
	}

	/**
	 * Obt√©m o valor da propriedade viewWorkflowTasks.
	 * 
	 */
	public boolean isViewWorkflowTasks() {
		return viewWorkflowTasks;
	}

	/**
	 * Define o valor da propriedade viewWorkflowTasks.
	 * 
	 */
	public void setViewWorkflowTasks(boolean value) {
		this.viewWorkflowTasks = value;
	}

}
