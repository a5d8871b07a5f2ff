package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.ejb.Local;

/**
 * Local business interface, unlike the remote services beside it. Callers must be in the same
 * application, and arguments are passed by reference.
 */
@Local
public interface WidgetService {
	public static final String JNDI_NAME = "service/Widget";

	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Widget";

	/**
	 * apaga todas as instancias do widgets de todas as paginas a partir do id do
	 * WidgetVersion
	 * 
	 * @param widgetVersionID
	 * @throws FDNException
	 */
	void deleteWidgetInstances(Long widgetVersionID) throws FDNException;

	/**
	 * Encontra os códigos das aplicações a partir do código do recurso
	 * 
	 * @param resourcesCode
	 */
	List<String> findApplicationResourceCodesByCodes(List<String> resourcesCode);

	/**
	 * Takes no arguments and returns resource codes as plain strings.
	 */
	List<String> searchForbiddenResourceCodes();

	public List<Properties> listAllWidgetsPermission() throws FDNException;

	/**
	 * Takes a single widget code and returns Properties keyed by String.
	 */
	public Map<String, Properties> findWidgetPermissionList(String widgetCode) throws FDNException;

	public void revokeWidgetPermission(String widgetCode) throws FDNException;

	void grantWidgetDefaultPermission(String resourceCode) throws FDNException;
}
