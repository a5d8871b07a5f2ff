/*
 * Serializable carrier for the liquid theme preferences a client saves: a brand color, logo and
 * favicon as Base64 text, and flags asking to delete the logo or favicon.
 */
package com.welmeren.technology.wcm.core.service.theme;

import java.io.Serializable;

public class LiquidPreferencesVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String brandColor;

	/**
	 * Image content travels as Base64 text so it fits in a plain String field.
	 */
	private String base64LogoImage;

	private String base64Favicon;

	/**
	 * Defaults to false, so the image is kept unless this is set.
	 */
	private boolean deleteImage;
	
	private boolean deleteFavicon;

	public String getBrandColor() {
		return brandColor;
	}

	public void setBrandColor(final String brandColor) {
		this.brandColor = brandColor;
	}

	public String getBase64LogoImage() {
		return base64LogoImage;
	}

	public void setBase64LogoImage(final String base64LogoImage) {
		this.base64LogoImage = base64LogoImage;
	}

	public boolean isDeleteImage() {
		return this.deleteImage;
	}

	public void setDeleteImage(boolean deleteImage) {
		this.deleteImage = deleteImage;
	}

	public String getBase64Favicon() {
		return base64Favicon;
	}

	/**
	 * The favicon setters return this so calls can be chained; the other setters return nothing.
	 */
	public LiquidPreferencesVO setBase64Favicon(String base64Favicon) {
		this.base64Favicon = base64Favicon;
		return this;
	}
	
	public boolean isDeleteFavicon() {
		return deleteFavicon;
	}
	
	public LiquidPreferencesVO setDeleteFavicon(boolean deleteFavicon) {
		this.deleteFavicon = deleteFavicon;
		return this;
	}
}
