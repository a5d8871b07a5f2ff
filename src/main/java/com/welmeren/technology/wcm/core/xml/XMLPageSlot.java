/*
 * JAXB binding for a slot element of the page XML. It holds a slot name, a widget identifier,
 * three optional Boolean flags, and two wrapped lists of preference and permission entries. FIELD
 * access maps the private fields, and element names come from the annotations rather than from the
 * accessors.
 */
package com.welmeren.technology.wcm.core.xml;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The widget placed in one slot of a page in pages.xml, with its preferences and permissions.
 */
@XmlRootElement(name = "slot")
@XmlAccessorType(XmlAccessType.FIELD)
public class XMLPageSlot implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "name")
	private String name;

	@XmlElement(name = "widget")
	private String widget;

	/**
	 * Boxed Booleans: an element absent from the XML unmarshals to null, which is distinct from an
	 * explicit false.
	 */
	@XmlElement(name = "showWidgetTitle")
	private Boolean showWidgetTitle;

	@XmlElement(name = "systemWidget")
	private Boolean systemWidget;

	@XmlElement(name = "enabledMobileApp")
	private Boolean enabledMobileApp;

	/**
	 * Wrapped list, where each preference element sits inside one preferences element. An absent
	 * wrapper can leave this list null, so code iterating it should check for null first.
	 */
	@XmlElementWrapper(name = "preferences")
	@XmlElement(name = "preference")
	private List<XMLWidgetPreferences> preferences;

	/**
	 * Same wrapping for permission elements inside a permissions element, with the same possible
	 * null.
	 */
	@XmlElementWrapper(name = "permissions")
	@XmlElement(name = "permission")
	private List<XMLPermission> permissions;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWidget() {
		return widget;
	}

	public void setWidget(String widget) {
		this.widget = widget;
	}

	public Boolean getShowWidgetTitle() {
		return showWidgetTitle;
	}

	public void setShowWidgetTitle(Boolean showWidgetTitle) {
		this.showWidgetTitle = showWidgetTitle;
	}

	public Boolean getSystemWidget() {
		return systemWidget;
	}

	public void setSystemWidget(Boolean systemWidget) {
		this.systemWidget = systemWidget;
	}

	public Boolean getEnabledMobileApp() {
		return enabledMobileApp;
	}

	public void setEnabledMobileApp(Boolean enabledMobileApp) {
		this.enabledMobileApp = enabledMobileApp;
	}

	public List<XMLWidgetPreferences> getPreferences() {
		return preferences;
	}

	public void setPreferences(List<XMLWidgetPreferences> preferences) {
		this.preferences = preferences;
	}

	public List<XMLPermission> getPermissions() {
		return permissions;
	}

	public void setPermissions(List<XMLPermission> permissions) {
		this.permissions = permissions;
	}
}
