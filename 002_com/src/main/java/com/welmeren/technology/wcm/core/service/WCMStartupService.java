/*
 * Declares a remote EJB whose single operation builds the database from a script path, a numeric
 * version and an argument string.
 */
package com.welmeren.technology.wcm.core.service;

import javax.ejb.Remote;

@Remote
public interface WCMStartupService
{
	public static final String JNDI_NAME = "service/WCMStartup";
	
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/WCMStartup";
	
	void buildDatabase(String pathScript, Integer version, String args);
}
