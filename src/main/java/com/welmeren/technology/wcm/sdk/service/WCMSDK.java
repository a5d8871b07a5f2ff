package com.welmeren.technology.wcm.sdk.service;

import com.welmeren.technology.foundation.sdk.service.FoundationSDK;

import javax.ejb.Remote;

/**
 * Interface remota do EJB provido pela plataforma do WCM.
 */
@Remote
public interface WCMSDK extends FoundationSDK {

	/**
	 * Extends FoundationSDK, so WCMRest can call translateException on this service as well.
	 */
	public String getContextPath();

	public String getProtectedContextPath();

	public String getServerContextURL();

	public String getTenantContextPath();

	public String getProtectedTenantContextPath();

	public String getServerURL();

	public boolean isApplicationEnabledForTenant(Long tenantId);
}
