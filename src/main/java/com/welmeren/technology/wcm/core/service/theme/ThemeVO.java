/*
 * Holds a tenant's theme as returned by getTenantTheme: three colour strings plus the tenant
 * record they belong to. It uses the implicit no-argument constructor, so every field is null
 * until set.
 */
package com.welmeren.technology.wcm.core.service.theme;

import com.welmeren.technology.foundation.security.vo.FDNTenantVO;

import java.io.Serializable;

public class ThemeVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String colorMenu;
	private String colorBackground;
	private String colorHeader;
	/**
	 * Serializing this object also serializes the tenant record, so that record's class must be
	 * serializable as well.
	 */
	private FDNTenantVO tenant;

	public String getColorMenu() {
		return colorMenu;
	}

	public void setColorMenu(String colorMenu) {
		this.colorMenu = colorMenu;
	}

	public String getColorBackground() {
		return colorBackground;
	}

	public void setColorBackground(String colorBackground) {
		this.colorBackground = colorBackground;
	}

	public String getColorHeader() {
		return colorHeader;
	}

	public void setColorHeader(String colorHeader) {
		this.colorHeader = colorHeader;
	}

	public FDNTenantVO getTenant() {
		return tenant;
	}

	public void setTenant(FDNTenantVO tenant) {
		this.tenant = tenant;
	}

}
