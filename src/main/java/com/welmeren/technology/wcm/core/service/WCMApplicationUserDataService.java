/*
 * Declares the remote contract for per-user preference data stored against a page widget instance,
 * exchanged as string-to-string maps.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNCreateException;
import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.wcm.core.entity.WCMPageWidget;

import java.util.Map;

import javax.ejb.Remote;

@Remote
public interface WCMApplicationUserDataService{
	public static final String JNDI_NAME = "service/ApplicationUserData";
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/ApplicationUserData";

	/**
	 * Looks up by widget id and login name, whereas remove identifies the user by user code.
	 */
	public Map<String, String> findByInstanceIdAndLogin(Long pageWidgetId, String login) throws FDNException;
	
	public Map<String, String> createOrUpdate(Long pageWidgetId, Map<String, String> preferences) throws FDNException;
	
	public void remove(Long pageWidgetId, String userCode) throws FDNException;
	
	/**
	 * Copies the data held by the widget with the given id onto newPageWidget; a failure surfaces
	 * as FDNCreateException.
	 */
	public void cloneUserDataToAnotherPageWidget(Long pageWidgetId, WCMPageWidget newPageWidget) throws FDNCreateException;
	
	/**
	 * Counts stored entries for one preference key across users.
	 */
	public Long countKeyByUsers(String key)  throws FDNException;
}
