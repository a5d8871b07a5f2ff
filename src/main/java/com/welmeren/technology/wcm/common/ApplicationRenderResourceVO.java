/*
 * Pairs a resource string with its type. Both are set by the two-argument constructor or by the
 * setters, and toString prints them.
 */
package com.welmeren.technology.wcm.common;

import java.io.Serializable;

/**
 * A resource (script, style sheet) that a rendered application needs, with its type.
 */
public class ApplicationRenderResourceVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String type;
	private String resource;

	public ApplicationRenderResourceVO() {
	}

	public ApplicationRenderResourceVO(String type, String resource) {
		this.type = type;
		this.resource = resource;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String resource) {
		this.resource = resource;
	}

	/**
	 * Example: type js and resource app.js print as ApplicationRenderResourceVO{type=js,
	 * resource=app.js}; a null field prints as null.
	 */
	@Override
	public String toString() {
		return "ApplicationRenderResourceVO{" + "type=" + type + ", resource=" + resource + '}';
	}
}
