/*
 * Serialisable bean holding a WCM configuration: an id, three permission flags, a server URL,
 * default layout and theme ids, and maps from layout and theme ids to names. WCMConfiguationClient
 * fills it from the getconfig response and serialises it through its getters for saveconfig.
 */
package com.welmeren.technology.wcmrestclient.configuration;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WCMConfigurationData implements Serializable {

	
	private static final long serialVersionUID = 1L;
	private Long id;
	private boolean allowMultipleOrganization = false;
	private boolean allowSpace = false;
	private boolean allowPerfil = false;
	private String serverURL;
	/**
	 * Zero stands for "no default"; WCMConfiguationClient also writes 0 when the response lacks
	 * the value.
	 */
	private int defaultLayoutId = 0;
	private int defaultThemeId = 0;
	/**
	 * Starts empty, so a new instance has usable maps before any setter is called.
	 */
	private Map<Long, String> layoutMap = new HashMap<Long, String>();
	private Map<Long, String> themeMap = new HashMap<Long, String>();

	public WCMConfigurationData() {
		super();
	}

	/**
	 * Used by WCMConfiguationClient, which always has the id before setting the other fields.
	 */
	public WCMConfigurationData(Long id) {
		super();
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public boolean isAllowMultipleOrganization() {
		return allowMultipleOrganization;
	}

	public void setAllowMultipleOrganization(boolean allowMultipleOrganization) {
		this.allowMultipleOrganization = allowMultipleOrganization;
	}

	public boolean isAllowSpace() {
		return allowSpace;
	}

	public void setAllowSpace(boolean allowSpace) {
		this.allowSpace = allowSpace;
	}

	public boolean isAllowPerfil() {
		return allowPerfil;
	}

	public void setAllowPerfil(boolean allowPerfil) {
		this.allowPerfil = allowPerfil;
	}

	public String getServerURL() {
		return serverURL;
	}

	public void setServerURL(String serverURL) {
		this.serverURL = serverURL;
	}

	public int getDefaultLayoutId() {
		return defaultLayoutId;
	}

	public void setDefaultLayoutId(int defaultLayoutId) {
		this.defaultLayoutId = defaultLayoutId;
	}

	public int getDefaultThemeId() {
		return defaultThemeId;
	}

	public void setDefaultThemeId(int defaultThemeId) {
		this.defaultThemeId = defaultThemeId;
	}

	public Map<Long, String> getLayoutMap() {
		return layoutMap;
	}

	/**
	 * Stores the caller's map itself, so later changes through either reference are shared.
	 */
	public void setLayoutMap(Map<Long, String> layoutMap) {
		this.layoutMap = layoutMap;
	}

	public Map<Long, String> getThemeMap() {
		return themeMap;
	}

	public void setThemeMap(Map<Long, String> themeMap) {
		this.themeMap = themeMap;
	}

	/**
	 * Includes both maps in full, so the output grows with their size.
	 */
	@Override
	public String toString() {
		return "WCMConfigurationData [id=" + id
				+ ", allowMultipleOrganization=" + allowMultipleOrganization
				+ ", allowSpace=" + allowSpace + ", allowPerfil=" + allowPerfil
				+ ", serverURL=" + serverURL + ", defaultLayoutId="
				+ defaultLayoutId + ", defaultThemeId=" + defaultThemeId
				+ ", layoutMap=" + layoutMap + ", themeMap=" + themeMap + "]";
	}
}
