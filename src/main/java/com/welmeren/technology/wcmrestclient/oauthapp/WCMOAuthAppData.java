/*
 * Holds one property/value entry of an OAuth application as a serializable bean with its own id,
 * the owning application's id, the property name and the value. There is no constructor, so every
 * field starts null until its setter runs.
 */
package com.welmeren.technology.wcmrestclient.oauthapp;

import java.io.Serializable;

/**
 * One property/value pair of an OAuth application, in its "appDataList".
 */
public class WCMOAuthAppData implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long id;
	/**
	 * Links the entry back to its application by id.
	 */
	private Long applicationId;
	private String property;
	private String value;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
