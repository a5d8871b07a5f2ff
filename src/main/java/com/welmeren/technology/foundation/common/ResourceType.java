/*
 * String constants naming resource types, with predicates that compare a type string against them.
 */
package com.welmeren.technology.foundation.common;

public final class ResourceType {

	public static final String TENANT = "tenant";
	public static final String LAYOUT = "layout";
	public static final String THEME = "theme";
	public static final String WIDGET = "widget";
	public static final String PAGE = "page";
    public static final String WIDGET_INSTANCE = "widgetInstance";
    public static final String EXECUTE = "execute";
	public static final String SHAREPLACE = "shareplace";
    public static final String COMPONENT = "component";
	public static final String MENU = "menu";

	/**
	 * Null-safe. It returns true only for layout, theme, widget and component, so page, tenant,
	 * menu and the other constants are not applications.
	 */
	public static boolean isApplication(String type) {
		return type != null && 
				(type.equals(LAYOUT) || 
				 type.equals(THEME) || 
				 type.equals(WIDGET) || 
				 type.equals(COMPONENT));
				 
	}

	/**
	 * Unlike isApplication, this check and the ones below call equals on the argument, so the type
	 * must be non-null.
	 */
	public static boolean isLayout(String type) {
		return type.equals(LAYOUT);
	}

	public static boolean isTheme(String type) {
		return type.equals(THEME);
	}

	public static boolean isWidget(String type) {
		return type.equals(WIDGET);
	}

	public static boolean isWidgetInstance(String type) {
		return type.equals(WIDGET_INSTANCE);
	}

	public static boolean isComponent(String type) {
		return type.equals(COMPONENT);
	}
}
