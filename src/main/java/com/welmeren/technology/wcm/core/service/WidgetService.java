/*
 * Declares the local EJB contract for deleting widget instances and for reading, granting and
 * revoking widget permissions by application code.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.ejb.Local;

@Local
public interface WidgetService {

	public static final String JNDI_NAME = "service/Widget";

	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Widget";
	
	public void deleteWidgetInstances(Long tenantCode) throws FDNException;
	
	/**
	 * Narrows the tenant-wide deletion to one widget code within that tenant.
	 */
	public void deleteWidgetInstances(Long widgetCode, Long tenantCode) throws FDNException;
	
	public List<String> findApplicationResourceCodesByCodes(List<String> resourceCodes);
	
	public List<String> searchForbiddenResourceCodes();
	
	public List<Properties> listAllWidgetsPermission() throws FDNException;
	
	/**
	 * Returns one Properties set per string key for the given application.
	 */
	public Map<String, Properties> findWidgetPermissionList(String appCode) throws FDNException;

	public void revokeWidgetPermission(String appCode) throws FDNException;

	/**
	 * Grants the default permissions for an application, the counterpart of
	 * revokeWidgetPermission.
	 */
	public void grantWidgetDefaultPermission(String appCode) throws FDNException;
	
}
