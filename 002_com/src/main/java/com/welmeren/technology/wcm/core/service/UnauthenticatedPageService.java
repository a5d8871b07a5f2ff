/*
 * Declares the remote EJB contract for page and menu data: page info for a locale, the page
 * structure, the home page, child pages by parent code, allowed widgets and menu pages per tenant.
 * Results are mostly PageVO, a type from this same package, while findById returns a WCMPageVO.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.wcm.common.WidgetVO;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVO;

import java.util.List;
import java.util.Locale;

import javax.ejb.Remote;

@Remote
public interface UnauthenticatedPageService {

	public static final String JNDI_NAME = "service/UnauthenticatedPage";

	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/UnauthenticatedPage";

	PageVO getPageInfo(PageVO parentPage, Locale locale);

	List<PageVO> findPageEstructure();

	PageVO findHomePage();

	List<PageVO> findPageByParent(String code);

	List<WidgetVO> listAllowedWidgetsByUser();

	boolean hasPermissionByPageCode(String pageCode, String resourceCode);

	List<PageVO> findMenuPages(Long tenantId);

	/**
	 * This overload narrows a tenant's menu with a page id and a PageAuth value, both taken from
	 * this package.
	 */
	List<PageVO> findMenuPages(Long tenantId, Long pageId, PageAuth pageAuth);

	WCMPageVO findById(Long id);

}
