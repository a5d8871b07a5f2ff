/*
 * Reports which theme images exist for one tenant, alongside the tenant id and code supplied at
 * construction. It is the result of retrieveThemeForTenant. The four presence flags start false
 * and become true only when a setter sets them.
 */
package com.welmeren.technology.wcm.core.service.theme;

import java.io.Serializable;

public class RetrievedThemeVO implements Serializable {

	private static final long serialVersionUID = -2620524752143868569L;
	private Long tenantId;
	private String tenantCode;
	/**
	 * Each flag is a plain boolean, so "not present" and "never checked" both read as false.
	 */
	private boolean backgroundImageIsPresent;
	private boolean headerImageIsPresent;
	private boolean logoImageIsPresent;
	private boolean faviconImageIsPresent;

	/**
	 * The first parameter, named companyId, is stored as the tenant id; the same naming appears in
	 * setTenantId.
	 */
	public RetrievedThemeVO(Long companyId, String tenantCode) {
		this.tenantId = companyId;
		this.tenantCode = tenantCode;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long companyId) {
		this.tenantId = companyId;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public boolean isBackgroundImageIsPresent() {
		return backgroundImageIsPresent;
	}

	public void setBackgroundImageIsPresent(boolean backgroundImageIsPresent) {
		this.backgroundImageIsPresent = backgroundImageIsPresent;
	}

	public boolean isHeaderImageIsPresent() {
		return headerImageIsPresent;
	}

	public void setHeaderImageIsPresent(boolean headerImageIsPresent) {
		this.headerImageIsPresent = headerImageIsPresent;
	}

	public boolean isLogoImageIsPresent() {
		return logoImageIsPresent;
	}

	public void setLogoImageIsPresent(boolean logoImageIsPresent) {
		this.logoImageIsPresent = logoImageIsPresent;
	}

	public boolean isFaviconImageIsPresent() {
		return faviconImageIsPresent;
	}

	public void setFaviconImageIsPresent(boolean faviconImageIsPresent) {
		this.faviconImageIsPresent = faviconImageIsPresent;
	}

}
