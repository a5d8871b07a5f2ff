/*
 * Declares the remote EJB contract for widgets on page versions. It covers finding widgets by
 * version, slot and order, cloning them from one version to another, creating resources with
 * permissions, checking view and add permissions, and removing widgets or enabling them for
 * mobile.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.permission.entity.FDNPermission;
import com.welmeren.technology.foundation.sdk.service.vo.ResourceVO;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;
import com.welmeren.technology.wcm.core.entity.WCMPageWidget;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface PageWidgetService {

	public static final String JNDI_NAME = "service/PageWidgetService";
	
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/PageWidgetService";

	WCMPageWidget findByIdFetchPageVersionPage(long idPageWidget);
	
	List<WCMPageWidget> findByPageVersion(WCMPageVersion pageVersion);
	
	List<WCMPageWidget> findByPageVersionSlot(WCMPageVersion pageVersion, String slot);
	
	/**
	 * Receives both the source and the target version and returns the widget list for the target.
	 * Failures surface as FDNException.
	 */
	List<WCMPageWidget> cloneFromPageVersion(WCMPageVersion originalVersion, WCMPageVersion newVersion) throws FDNException;
	
	ResourceVO createResourceWithDefaultPermissions(long tenantId, String appCode, String resourceCode);

	ResourceVO createResourceVO(long tenantId, String appCode, String resourceCode);
	
	boolean hasPermissionToAddWidgetToPage(String pageCode);

	boolean hasPermissionToView(String appCode, String resourceType, String resourceCode);

	List<WCMPageWidget> getPageWidgetsWithPreferencesAndPermissions(long tenantId, WCMPageVersion pageVersion);

	List<FDNPermission> getPermissions(long tenantId, WCMPageWidget pageWidget);

	/**
	 * Takes a separate version id alongside the widget entity, instead of reading the version from
	 * the widget.
	 */
	void removeWidgetFromPage(WCMPageWidget pageWidget, Long pageVersionId) throws FDNException;

	WCMPageWidget findByPageVersionAndSlotAndOrder(WCMPageVersion version,String slot, long order);

	void enableForMobileApp(Long pageId, boolean enabled) throws FDNException;
}
