package com.welmeren.technology.wcmrestclient.role;

import java.io.Serializable;

/**
 * Filter that findAllRecords sends as "json": a role matches when its code or its description
 * contains the text given here.
 */
public class WCMRoleFilter implements Serializable {

	private static final long serialVersionUID = 1L;
	private String code;
	private String description;

	public WCMRoleFilter(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
}
