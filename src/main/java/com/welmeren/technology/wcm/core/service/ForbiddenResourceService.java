package com.welmeren.technology.wcm.core.service;

import java.util.Set;

import javax.ejb.Remote;

/**
 * Prove funcionalidades de recursos proibidos por produto e provider.
 * 
 */
@Remote
public interface ForbiddenResourceService {

	/**
	 * Relative lookup name. JNDI_REMOTE_NAME is this value after java:global/welrelia/wcm-core/, so
	 * keep both in step.
	 */
	public static final String	JNDI_NAME	= "service/ForbiddenResource";

	public static final String	JNDI_REMOTE_NAME	= "java:global/welrelia/wcm-core/service/ForbiddenResource";

	/**
	 * Retorna uma lista de páginas que nunca podem ser responsivas.
	 * 
	 * @return
	 */
	public Set<String> getForbiddenPages(Long productId);
	
	/**
	 * Retorna uma lista de widgets que nunca podem ser responsivas.
	 * 
	 * @return
	 */
	public Set<String> getForbiddenWidgets(Long productId);

}
