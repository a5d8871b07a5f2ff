/*
 * Declares the remote entry point that builds the WCM database.
 */
package com.welmeren.technology.wcm.core.service;

import javax.ejb.Remote;

@Remote
public interface WCMStartupService {

	public static final String JNDI_NAME = "service/WCMStartup";
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/WCMStartup";
	
	/**
	 * The override arguments are object types, so callers can pass null for them.
	 */
	public void buildDatabase(String databaseUser, Integer versionOverride, String versionOverrideDescription, String versionOverrideUser);

}
