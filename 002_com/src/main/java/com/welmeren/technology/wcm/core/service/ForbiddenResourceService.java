/*
 * Remote EJB contract that loads sets of forbidden page and widget names, either for one tenant or
 * for all tenants, and returns them per tenant.
 */
package com.welmeren.technology.wcm.core.service;

import java.util.Set;

import javax.ejb.Remote;

@Remote
public interface ForbiddenResourceService {

	final String JNDI_NAME = "service/ForbiddenResource";
	/**
	 * Full global JNDI name, used for lookups from outside the module.
	 */
	final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/ForbiddenResource";

	void loadForbiddenResourceToAllTenants();

	void loadForbiddenResource(Long tenantId);

	Set<String> getForbiddenPages(Long tenantId);

	Set<String> getForbiddenWidgets(Long tenantId);
}
