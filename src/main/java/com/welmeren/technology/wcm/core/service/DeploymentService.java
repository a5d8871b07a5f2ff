package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.wcm.core.entity.WCMApplication;
import com.welmeren.technology.wcm.core.service.vo.DeployObject;
import com.welmeren.technology.wcm.core.service.vo.SyncDeployObject;

import java.io.File;

import javax.ejb.Remote;

/**
 * Interface de gerenciamento do Deploy de aplicativos WCM.
 * 
 */
@Remote
public interface DeploymentService {
	/**
	 * Relative JNDI lookup name. JNDI_REMOTE_NAME repeats this value after the
	 * java:global/welrelia/wcm-core/ prefix, so the two must be renamed together.
	 */
	public static final String JNDI_NAME = "service/Deployment";
	/**
	 * Gives java:global/welrelia/wcm-core/service/Deployment. As with service/Core, the interface
	 * name's Service suffix is dropped.
	 */
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Deployment";

	/**
	 * Inicializa a estrutura de deploy de aplicativos, com a criação de pastas e início do serviço de monitoramento.
	 * 
	 * @param deploymentDirectory
	 */
	public void initDeploymentInfo(File deploymentDirectory, String versionNumber);

	/**
	 * Monta a lista de js e redeploy o aplicativo
	 * 
	 */
	public void translateJSOrRedeploy(WCMApplication application) throws Exception;

	/**
	 * Adiciona mais uma aplicação na fila de FileExtracted.
	 * 
	 * @param deployObject
	 */
	public void runDeployment(DeployObject deployObject);

	/**
	 * Processa a fila de FileExtracted.
	 */
	public void processDeployment();

	/**
	 * Desinstala a aplicação.
	 */
	public void undeploy(String code) throws FDNException;

	/**
	 * Realiza o Deploy síncrono dentro de uma transação.
	 * 
	 * @param syncDeployObject
	 */
	public WCMApplication runSyncDeployment(SyncDeployObject syncDeployObject) throws Exception;

	/**
	 * Realiza a instalação a partir do arquivo ActivatorClass.java
	 * 
	 * @param application
	 */
	public void runActivatorClassInstallEvent(WCMApplication application) throws FDNException;

}
