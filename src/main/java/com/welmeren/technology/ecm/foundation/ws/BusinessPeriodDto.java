package com.welmeren.technology.ecm.foundation.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de businessPeriodDto complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="businessPeriodDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="companyId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="periodId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="periodInfos" type="{http://ws.foundation.ecm.technology.welmeren.com/}businessPeriodInfoDto" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessPeriodDto", propOrder = { "companyId", "periodId", "periodInfos" })
public class BusinessPeriodDto {

	// Fields are bound directly, so their names are the element names and must match propOrder.
	// companyId is a primitive, so it is always written and reads 0 when absent.
	protected long companyId;
	// A null periodId omits the element.
	protected String periodId;
	// Null entries in periodInfos are written as xsi:nil elements and can come back from the
	// server as null entries.
	@XmlElement(nillable = true)
	protected List<BusinessPeriodInfoDto> periodInfos;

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
	 * Obt√©m o valor da propriedade periodId.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPeriodId() {
		return periodId;
	}

	/**
	 * Define o valor da propriedade periodId.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPeriodId(String value) {
		this.periodId = value;
	}

	/**
	 * Gets the value of the periodInfos property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the periodInfos property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPeriodInfos().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link BusinessPeriodInfoDto }
	 * 
	 * 
	 */
	public List<BusinessPeriodInfoDto> getPeriodInfos() {
		// An unmarshalled period with no periodInfos elements keeps this field null until the
		// first call. From then on the getter never returns null.
		if (periodInfos == null) {
			periodInfos = new ArrayList<BusinessPeriodInfoDto>();
		}
		return this.periodInfos;
	}

}
