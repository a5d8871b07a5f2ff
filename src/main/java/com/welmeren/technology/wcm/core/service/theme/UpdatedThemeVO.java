/*
 * Serializable request holding one tenant's theme changes: menu, background and header colors, a
 * brightness value, flags asking to remove the background, header, logo or favicon images, and a
 * header image repeat flag. The tenant id is supplied at construction; every other field starts as
 * null or false and is filled in through its setter.
 */
package com.welmeren.technology.wcm.core.service.theme;

import java.io.Serializable;

public class UpdatedThemeVO implements Serializable {

	/**
	 * An explicit serialVersionUID is used for serialization compatibility checks instead of one
	 * computed from the class shape.
	 */
	private static final long serialVersionUID = -2623123213456828569L;

	private Long tenantId;
	private String colorMenu;
	private String colorBackground;
	private String colorHeader;
	/**
	 * Brightness is held as a String, like the colors.
	 */
	private String colorBrightness;
	/**
	 * The removal flags default to false, so a new VO removes no image unless a flag is set.
	 */
	private boolean backgroundImageRemoved;
	private boolean headerImageRemoved;
	private boolean logoImageRemoved;
	private boolean faviconImageRemoved;
	private boolean headerImageRepeat;
	
	/**
	 * No no-argument constructor is declared, so code that needs one cannot create this class.
	 */
	public UpdatedThemeVO(Long tenantId){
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
	
	public boolean isFaviconImageRemoved(){
		return this.faviconImageRemoved;
	}
	
	public void setFaviconImageRemoved(boolean faviconImageRemoved){
		this.faviconImageRemoved = faviconImageRemoved;
	}

	/**
	 * Returns a Boolean built by autoboxing the primitive field, so the result is never null.
	 */
	public Boolean isHeaderImageRepeat(){
		return this.headerImageRepeat;
	}

	/**
	 * Takes a primitive, so the flag can be set true or false but never null.
	 */
	public void setHeaderImageRepeat(boolean headerImageRepeat){
		this.headerImageRepeat = headerImageRepeat;
	}
	
}
