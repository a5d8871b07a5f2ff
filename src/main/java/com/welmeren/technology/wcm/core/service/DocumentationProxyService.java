/*
 * Remote EJB contract with one call that turns a documentation path into a string result, failing
 * with FDNException. Callers find it by JNDI name.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.Remote;

@Remote
public interface DocumentationProxyService {
	public static final String JNDI_NAME = "service/DocumentationProxy";
	/**
	 * JNDI_NAME behind the java:global/welrelia/wcm-core/ prefix. Change both together.
	 */
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/DocumentationProxy";

	public String getUrlResult(String documentPath) throws FDNException;
}
