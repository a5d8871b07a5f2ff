package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.wcm.core.entity.WCMApplication;

import java.io.File;

import javax.ejb.Remote;

/**
 * Provides necessary methods to a deployment operation.
 */
@Remote
public interface DeploymentService {
	/**
	 * JNDI name.
	 */
	String JNDI_NAME = "service/Deployment";
	/**
	 * JNDI remote name.
	 */
	String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Deployment";

	/**
	 * Initializes the deployment info component.
	 * 
	 * @param applicationDir
	 *            The application dir file for max age info.
	 * @param importCode
	 *            The import code.
	 */
	void initDeploymentInfo(File applicationDir, String importCode);

	/**
	 * Translate server side js files to client side js
	 * 
	 * @param wcmApplication
	 *            - the {@link WCMApplication} to run the translator 
	 * @throws Exception
	 *             In case of some error.
	 */
	void translateJSOrRedeploy(WCMApplication wcmApplication) throws Exception;

	/**
	 * Run the application deployment in background.
	 * 
	 * @param login
	 *            - the codLogin of the user
	 * @param version
	 *            - the version of the application
	 * @param sensinbroker
	 *            - the description of the application or sensinbroker version
	 * @param importCode
	 *            - the import code, it is unique for each import execution
	 * @param code
	 * @param company
	 * @param deployableArtifact
	 * @param name
	 */
	void runDeployment(final String login, final String version, final String sensinbroker,
			final String importCode, String code, String company, Object deployableArtifact, final String name);

	/**
	 * Process the deployment.
	 */
	void processDeployment();

	/**
	 * This is the synchronous counterpart of runDeployment. It returns the deployed application
	 * and declares plain Exception. The reload flag is a Boolean object, so callers may pass null.
	 */
	WCMApplication runSyncDeployment(String appPath, String application, String company, Boolean reload)
			throws Exception;

	/**
	 * This takes the application object itself rather than an id or code, and failures surface as
	 * FDNException.
	 */
	void runActivatorClassInstallEvent(WCMApplication appBO) throws FDNException;

}
