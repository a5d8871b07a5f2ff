/*
 * String codes for web resource types, each with a check that returns false for null.
 */
package com.welmeren.technology.wcm.common;

public class WebResourceType {

	public static final String CSS = "css";
	public static final String JAVASCRIPT = "js";
	public static final String KIT = "kit";
	public static final String COMPONENT = "component";

	public static boolean isResource(String type) {
		// Has no null guard, so type must be non-null. The kit and component codes return false
		// here.
		return type.equals(CSS) || type.equals(JAVASCRIPT);
	}

	public static boolean isCSS(String type) {
		return type != null && type.equals(CSS);
	}

	public static boolean isJavaScript(String type) {
		return type != null && type.equals(JAVASCRIPT);
	}

	public static boolean isKit(String type) {
		return type != null && type.equals(KIT);
	}
	
	public static boolean isComponent(String type) {
		return type != null && type.equals(COMPONENT);
	}
}
