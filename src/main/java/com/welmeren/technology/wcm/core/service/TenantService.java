/*
 * Declares the remote EJB contract for tenant setup: syncing tenant users, configuring identity
 * and login settings, and reporting whether auditing is enabled.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.security.vo.FDNTenantDataVO;

import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

@Remote
public interface TenantService {

	/** Nome JNDI para os metodos expostos remotamente */
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/TenantService";

	/** Nome JNDI para os metodos nao expostos remotamente */
	public static final String JNDI_NAME = "service/TenantService";

	/**
	 * The tenant user result is a loose string-keyed map, and a thrown checked Exception of any
	 * kind reaches the caller.
	 */
	void updateTenantUser(Map<String, Object> tenantUserResult,
			List<FDNTenantDataVO> tenants) throws Exception;
	
	/**
	 * The flags and cookie value are wrapper types, so callers may pass null.
	 */
	void setupIdentityConfiguration(String identityType,
			String identityProvider, Boolean useDomain, Boolean isCas, Long sessionCookieIntantLogin, String providerAddress) throws Exception;
	
	boolean isAuditEnabled();

}
