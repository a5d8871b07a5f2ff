/*
 * Holds display settings for one chart axis: the tick interval, whether the axis values are shown,
 * a label, and the lowest value. JAXB treats it as an XML root element, and Jackson skips any
 * unknown JSON properties when it reads one.
 */
package com.welmeren.technology.wcm.common.chart;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChartAxiVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private int unitInterval;
	/**
	 * Starts as true, so an axis built by the no-arg constructor or read from JSON shows its
	 * values unless the input turns them off.
	 */
	private boolean displayValueAxis = true;
	private String description;
	/**
	 * The three-argument constructor leaves this at 0, so only the setter changes it.
	 */
	private int minValue = 0;

	/**
	 * JAXB and Jackson need this no-arg constructor to create an instance before they call the
	 * setters.
	 */
	public ChartAxiVO() {
	}

	public ChartAxiVO(int unitInterval, boolean displayValueAxis, String description) {
		this.unitInterval = unitInterval;
		this.displayValueAxis = displayValueAxis;
		this.description = description;
	}

	public int getUnitInterval() {
		return unitInterval;
	}

	public void setUnitInterval(int unitInterval) {
		this.unitInterval = unitInterval;
	}

	public boolean isDisplayValueAxis() {
		return displayValueAxis;
	}

	public void setDisplayValueAxis(boolean displayValueAxis) {
		this.displayValueAxis = displayValueAxis;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getMinValue() {
		return minValue;
	}

	public void setMinValue(int minValue) {
		this.minValue = minValue;
	}
}
