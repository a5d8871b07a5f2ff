/*
 * Carries one tenant's requested theme change across the remote updateThemeForTenant call. It
 * holds the tenant id given at construction, four colour strings and four flags that mark images
 * for removal. Every value is stored exactly as the caller sets it, with no format or range check.
 */
package com.welmeren.technology.wcm.core.service.theme;

import java.io.Serializable;

public class UpdatedThemeVO implements Serializable {

	/**
	 * A fixed serialVersionUID lets serialized instances written by one build be read by another,
	 * as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = -2623123213456828569L;
	private Long tenantId;
	/**
	 * The colour strings stay null until their setters are called.
	 */
	private String colorMenu;
	private String colorBackground;
	private String colorHeader;
	private String colorBrightness;
	/**
	 * The removal flags start false, so an image is marked removed only when its setter is called
	 * with true.
	 */
	private boolean backgroundImageRemoved;
	private boolean headerImageRemoved;
	private boolean logoImageRemoved;
	private boolean faviconImageRemoved;

	/**
	 * The tenant id is the only constructor argument, so every instance begins bound to a tenant;
	 * setTenantId can still change it later, including to null.
	 */
	public UpdatedThemeVO(Long tenantId) {
		this.tenantId = tenantId;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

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

	public String getColorBrightness() {
		return colorBrightness;
	}

	public void setColorBrightness(String colorBrightness) {
		this.colorBrightness = colorBrightness;
	}

	public boolean isBackgroundImageRemoved() {
		return backgroundImageRemoved;
	}

	public void setBackgroundImageRemoved(boolean backgroundImageRemoved) {
		this.backgroundImageRemoved = backgroundImageRemoved;
	}

	public boolean isHeaderImageRemoved() {
		return headerImageRemoved;
	}

	public void setHeaderImageRemoved(boolean headerImageRemoved) {
		this.headerImageRemoved = headerImageRemoved;
	}

	public boolean isLogoImageRemoved() {
		return logoImageRemoved;
	}

	public void setLogoImageRemoved(boolean logoImageRemoved) {
		this.logoImageRemoved = logoImageRemoved;
	}

	public boolean isFaviconImageRemoved() {
		return faviconImageRemoved;
	}

	public void setFaviconImageRemoved(boolean faviconImageRemoved) {
		this.faviconImageRemoved = faviconImageRemoved;
	}

}
