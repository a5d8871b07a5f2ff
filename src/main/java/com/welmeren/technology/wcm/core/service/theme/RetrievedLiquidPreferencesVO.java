/*
 * Serializable result of reading liquid preferences: the brand color plus URLs for the logo and
 * favicon, instead of their Base64 content.
 */
package com.welmeren.technology.wcm.core.service.theme;

import java.io.Serializable;

public class RetrievedLiquidPreferencesVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String brandColor;
	/**
	 * Holds a URL, while the saving VO carries the image data itself.
	 */
	private String logoImageURL;
	private String faviconURL;

	public String getBrandColor() {
		return brandColor;
	}

	public void setBrandColor(String brandColor) {
		this.brandColor = brandColor;
	}

	public String getLogoImageURL() {
		return logoImageURL;
	}

	public void setLogoImageURL(String logoImageURL) {
		this.logoImageURL = logoImageURL;
	}

	public String getFaviconURL() {
		return faviconURL;
	}

	public void setFaviconURL(String faviconURL) {
		this.faviconURL = faviconURL;
	}
}
