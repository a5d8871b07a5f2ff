/*
 * Describes one widget placed in a page slot during editing. Slot, 1-based order, code, and the
 * system and mobile-app flags are set at construction. Id, title display, preferences and
 * permissions can be set later. The constructors are protected, so outside this package only
 * subclasses can create instances; WCMPageEditVO.addWidget creates them within it.
 */
package com.welmeren.technology.wcm.common;

import com.welmeren.technology.foundation.sdk.service.vo.PermissionVO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WCMPageWidgetEditVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String slot;
	private Long order;
	/**
	 * Stays null until setId is called, since no constructor sets it.
	 */
	private Long id;
	private String code;
	/**
	 * Defaults to true, so the title shows unless setShowTitle(false) is called.
	 */
	private boolean showTitle = true;
	private boolean systemWidget = false;
	private boolean enabledMobileApp = false;
	private Map<String,String> preferences;
	private List<PermissionVO> permissions;

	protected WCMPageWidgetEditVO(String slot, Long order, String code,
			boolean systemWidget, boolean enabledMobileApp) {
		super();
		this.slot = slot;
		this.order = order;
		this.code = code;
		this.systemWidget = systemWidget;
		this.enabledMobileApp = enabledMobileApp;		
	}

	protected WCMPageWidgetEditVO(String slot, Long order, String code,
			boolean systemWidget, boolean enabledMobileApp, Map<String, String> preferences) {
		// Chains to the five-argument constructor, then keeps the preferences map as given, null
		// included.
		this(slot, order, code, systemWidget, enabledMobileApp);
		this.preferences = preferences;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public boolean getShowTitle() {
		return showTitle;
	}

	public void setShowTitle(boolean showTitle) {
		this.showTitle = showTitle;
	}

	public String getCode() {
		return code;
	}

	public Long getOrder() {
		return order;
	}

	public String getSlot() {
		return slot;
	}

	public boolean isSystemWidget() {
		return systemWidget;
	}
	

	public void setSystemWidget(boolean systemWidget) {
		this.systemWidget = systemWidget;
	}

	public boolean isEnabledMobileApp() {
		return enabledMobileApp;
	}

	public void setEnabledMobileApp(boolean enabledMobileApp) {
		this.enabledMobileApp = enabledMobileApp;
	}

	public Map<String, String> getPreferences() {
		return preferences;
	}

	/**
	 * Takes a HashMap, so other Map types can be supplied only through the constructor.
	 */
	public void setPreferences(HashMap<String, String> preferences) {
		this.preferences = preferences;
	}

	public List<PermissionVO> getPermissions() {
		return permissions;
	}

	public void setPermissions(List<PermissionVO> permissions) {
		this.permissions = permissions;
	}
	
	@Override
	public String toString() {
		// Permissions are not included in the text.
		return "WCMPageWidgetEditVO [slot=" + slot + ", order=" + order + ", id=" + id + ", code=" + code
				+ ", showTitle=" + showTitle + ", systemWidget=" + systemWidget + ", enabledMobileApp="
				+ enabledMobileApp + ", preferences=" + preferences + "]";
	}
}
