package com.welmeren.technology.ecm.foundation.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de colleagueReplacementDtoArray complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="colleagueReplacementDtoArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item" type="{http://ws.foundation.ecm.technology.welmeren.com/}colleagueReplacementDto" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "colleagueReplacementDtoArray", propOrder = { "item" })
public class ColleagueReplacementDtoArray {

	// nillable lets a null entry travel as an item element with xsi:nil="true". Readers must allow
	// null entries in the list.
	@XmlElement(nillable = true)
	protected List<ColleagueReplacementDto> item;

	/**
	 * Gets the value of the item property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the item property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getItem().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ColleagueReplacementDto }
	 * 
	 * 
	 */
	public List<ColleagueReplacementDto> getItem() {
		// The list is created on first read, so this getter never returns null. An empty list
		// writes no item elements.
		if (item == null) {
			item = new ArrayList<ColleagueReplacementDto>();
		}
		return this.item;
	}

}
