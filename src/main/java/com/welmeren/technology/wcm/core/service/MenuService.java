/*
 * Remote EJB contract for editing menu items: creating one from a value object, removing it,
 * setting its title and URL, moving it under a parent at a sequence position, and swapping the
 * order of two items.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.wcm.core.entity.WCMMenuItem;
import com.welmeren.technology.wcm.core.service.vo.WCMMenuItemVO;

import javax.ejb.Remote;

@Remote
public interface MenuService {

	public final static String JNDI_NAME = "service/Menu";
	public final static String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Menu";

	WCMMenuItem createMenuItem(WCMMenuItemVO menuItemVO) throws FDNException;

	void removeMenuItem(WCMMenuItem wcmMenuItem) throws FDNException;

	/**
	 * The title is keyed by locale code, while the URL setter below takes no locale.
	 */
	void setMenuTitle(Long menuId, String localeCode, String title) throws FDNException;

	void setMenuURL(Long menuId, String url) throws FDNException;

	void setMenuParent(Long menuId, Long parentId, Integer seqOrder) throws FDNException;

	void swapMenuOrder(Long menuItemId, Long swapMenuItemId) throws FDNException;
}
