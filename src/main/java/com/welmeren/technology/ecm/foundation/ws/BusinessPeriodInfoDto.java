package com.welmeren.technology.ecm.foundation.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de businessPeriodInfoDto complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="businessPeriodInfoDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="finalHour" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="initialHour" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="sequence" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="weekDay" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessPeriodInfoDto", propOrder = { "finalHour", "initialHour", "sequence", "weekDay" })
public class BusinessPeriodInfoDto {

	// All four fields are primitive ints and required in the schema, so each is always written,
	// and an element missing from input leaves 0. Field names are the element names and must match
	// propOrder. Values pass through exactly as set.
	protected int finalHour;
	protected int initialHour;
	protected int sequence;
	protected int weekDay;

	/**
	 * Obt√©m o valor da propriedade finalHour.
	 * 
	 */
	public int getFinalHour() {
		return finalHour;
	}

	/**
	 * Define o valor da propriedade finalHour.
	 * 
	 */
	public void setFinalHour(int value) {
		this.finalHour = value;
	}

	/**
	 * Obt√©m o valor da propriedade initialHour.
	 * 
	 */
	public int getInitialHour() {
		return initialHour;
	}

	/**
	 * Define o valor da propriedade initialHour.
	 * 
	 */
	public void setInitialHour(int value) {
		this.initialHour = value;
	}

	/**
	 * Obt√©m o valor da propriedade sequence.
	 * 
	 */
	public int getSequence() {
		return sequence;
	}

	/**
	 * Define o valor da propriedade sequence.
	 * 
	 */
	public void setSequence(int value) {
		this.sequence = value;
	}

	/**
	 * Obt√©m o valor da propriedade weekDay.
	 * 
	 */
	public int getWeekDay() {
		return weekDay;
	}

	/**
	 * Define o valor da propriedade weekDay.
	 * 
	 */
	public void setWeekDay(int value) {
		this.weekDay = value;
	}

}
