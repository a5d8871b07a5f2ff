/*
 * Declares the remote contract for reading page information and menus without an authenticated
 * session, plus the widgets the current user may use.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.wcm.common.WidgetVO;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVO;

import java.util.List;
import java.util.Locale;

import javax.ejb.Remote;

/**
 * PageVO and PageAuth are not imported, so they resolve from this same package.
 */
@Remote
public interface UnauthenticatedPageService {

	public static final String JNDI_NAME = "service/UnauthenticatedPage";
	
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/UnauthenticatedPage";
	
	public PageVO getPageInfo(PageVO pageVO, Locale locale);
	
	public List<PageVO> findPageEstructure();
	
	public PageVO findHomePage();

	public List<PageVO> findPageByParent(String parentCode);
	
	public List<WidgetVO> listAllowedWidgetsByUser();

	public List<PageVO> findMenuPages(Long tenantCode);
	
	/**
	 * Extends the tenant-only overload with a parent code and an authentication setting.
	 */
	public List<PageVO> findMenuPages(Long tenantCode, Long parentCode, PageAuth authentication);
	
	/**
	 * Unlike the other lookups, this returns the core WCMPageVO.
	 */
	public WCMPageVO findById(Long id);
}
