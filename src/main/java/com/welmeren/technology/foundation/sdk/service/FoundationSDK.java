/*
 * Declares the remote EJB contract for the foundation's caller context: permission checks, role
 * and admin queries, general parameters, the current user, tenant, site and locale, message
 * translation and database details. No method takes a user or tenant argument, so those come from
 * whatever context the implementation holds.
 */
package com.welmeren.technology.foundation.sdk.service;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.common.exception.FDNMessage;
import com.welmeren.technology.foundation.common.exception.FDNMessageType;
import com.welmeren.technology.foundation.sdk.service.vo.AuthorizationVO;
import com.welmeren.technology.foundation.sdk.service.vo.ParamGeralVO;
import com.welmeren.technology.foundation.sdk.service.vo.UserVO;

import java.util.List;
import java.util.Locale;

import javax.ejb.Remote;

@Remote
public interface FoundationSDK {

	/**
	 * Signals denial by throwing FDNException, whereas hasPermission answers the same question as
	 * a boolean; the array forms take several codes at once.
	 */
	void checkPermission(String namePermission, String code) throws FDNException;

	void checkPermission(String namePermission, String[] codes) throws FDNException;
	
	boolean hasPermission(String namePermission, String[] codes);
	
	boolean hasPermission(String namePermission, String code);

	AuthorizationVO findPermissionsForResource(String namePermission);
	
	boolean isUserInRole(String roleCode, String groupCode);
	
	boolean isAdmin(String roleCode);
	
	boolean isAdmin();
	
	List<String> getUserRoles();

	ParamGeralVO findParamGeral(String code);

	List<ParamGeralVO> findParamGeralByTenant();

	String getFederalId();
	
	UserVO getCurrentUser();
	
	FDNMessage translateException(Throwable exception, Locale locale);
	
	FDNMessage translateString(String string, Object[] params, FDNMessageType messageType, Locale locale);
	
	/**
	 * The four overloads combine optional message parameters with an optional default message for
	 * the lookup by code and state.
	 */
	String getString(String code, String state, Locale locale);
	
	String getString(String code, String state, Object[] params, Locale locale);
	
	String getString(String code, String state, Locale locale, String defaultMessage);
	
	String getString(String code, String state, Object[] params, Locale locale, String defaultMessage);
	
	Locale getLocale();
	
	List<Locale> getSupportedLocales();

	/**
	 * Operation that returns the tenant Id that currently runs.
	 */
	Long getCurrentTenantID();

	/**
	 * Operation that returns the site context that currently runs.
	 */
	String getCurrentSiteCode();
	
	/**
	 * The returned DatabaseInfoVO offers sqlBooleanFor, which gives the literal for writing
	 * booleans in SQL on the detected database.
	 */
	public DatabaseInfoVO getDatabaseInfo();

}
