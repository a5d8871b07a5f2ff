/*
 * Describes a chart data service by id and description, plus two strings (ParametersRest and
 * dataRest) that pass through unchanged. It is annotated for JAXB and for Jackson, which skips
 * unknown JSON properties.
 */
package com.welmeren.technology.wcm.common.chart;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChartServiceVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String description;
	/**
	 * The field name starts with a capital, but the bean accessors name the property
	 * parametersRest, which is the name used for JSON and XML.
	 */
	private String ParametersRest;
	private String dataRest;

	public ChartServiceVO() {
	}

	/**
	 * Leaves ParametersRest and dataRest null until their setters are called.
	 */
	public ChartServiceVO(String id, String description) {
		this.id = id;
		this.description = description;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDataRest() {
		return dataRest;
	}

	public void setDataRest(String dataRest) {
		this.dataRest = dataRest;
	}

	public String getParametersRest() {
		return ParametersRest;
	}

	public void setParametersRest(String parametersRest) {
		ParametersRest = parametersRest;
	}

	@Override
	public String toString() {
		// A null field shows here as the text "null".
		return "ChartServiceVO [id=" + id + ", description=" + description + ", ParametersRest=" + ParametersRest + ", dataRest=" + dataRest + "]";
	}
}
