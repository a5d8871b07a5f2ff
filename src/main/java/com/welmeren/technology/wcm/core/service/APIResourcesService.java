package com.welmeren.technology.wcm.core.service;

import javax.ejb.Remote;

/**
 * Prove funcionalidades relacionadas a recursos de API do sistema
 */
@Remote
public interface APIResourcesService {
	/**
	 * Relative JNDI lookup name. JNDI_REMOTE_NAME is this value after the
	 * java:global/welrelia/wcm-core/ prefix, so keep the two in step.
	 */
	public static final String JNDI_NAME = "service/APIResources";
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/APIResources";
	 
	/**
	 * Registra uma lista de recursos a partir de uma string delimitada por vírgula 
	 * Deve ser transacional para que possa ser revertido em caso de erros
	 * @param apiResources
	 * @throws Exception
	 */
	public void registerAPIResources(String apiResources) throws Exception;
}
