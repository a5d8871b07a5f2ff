package com.welmeren.technology.wcm.core.service;

import com.welrelia.wcm.core.vo.PageMobileVO;
import com.welmeren.technology.foundation.common.exception.FDNCreateException;
import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.common.exception.FDNRemoveException;
import com.welmeren.technology.foundation.common.exception.FDNUpdateException;
import com.welmeren.technology.wcm.core.entity.WCMLayout;
import com.welmeren.technology.wcm.core.entity.WCMPage;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;
import com.welmeren.technology.wcm.core.service.vo.SiteMapPageVO;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVO;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVersionVO;
import com.welmeren.technology.wcm.core.xml.XMLPage;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

/**
 * Through this remote view, arguments and results are passed by value, so changes a caller makes
 * to a returned WCMPageVersion are not seen by the service.
 */
@Remote
public interface PageVersionService {

	/**
	 * Short name for lookups within the module; JNDI_REMOTE_NAME below sits in the java:global
	 * namespace and must keep its path in step with where the bean is deployed.
	 */
	public static final String JNDI_NAME = "service/PageVersion";
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/PageVersion";
	
	/**
	 * The three publish overloads differ only by the String arguments after pageId, so with two
	 * Strings the title and description form is chosen.
	 */
	public void publish(long pageId) throws FDNException;
	
	public void publish(long pageId, String versionDescription) throws FDNException;
	
	/**
	 * Publish the page with a new title and a new description
	 * @param pageId
	 * @param newTitle
	 * @param newDescription
	 * @throws FDNException
	 */
	public void publish(long pageId, String newTitle, String newDescription) throws FDNException;
	
	public WCMPageVersion findLastPublishedFetchPage(long pageId);
	
	/**
	 * Returns the unpublished page version.
	 * Do not call this method to get the unpublished version to edit. Use #getPageVersionToEdit
	 * @param pageId Identifier of the page content
	 * @return the unpublished version. Returns null if there are no unpublished version
	 */
	public WCMPageVersion findUnpublishedFetchPage(long pageId);
	
	public WCMPageVersion findLastVersionPublishedByPage(WCMPage page);
	
	public WCMPageVersion findLastVersionbyPageFetchPage(WCMPage page);
	
	public WCMPageVersion findLastVersionbyPageFetchPage(long pageId);
	
	public WCMPageVersion findLastVersionByPageCodeAndTenant(String code, long tenantId);
	
	public WCMPageVersion create(WCMPageVersion pageVersion) throws FDNCreateException;
	
	public WCMPageVersion edit(WCMPageVersion pageVersion) throws FDNUpdateException;
	
	public void deleteVersions(WCMPage page) throws FDNException;
	
	/**
	 * One overload picks the source version by number, the other takes the WCMPageVersion itself;
	 * both declare FDNCreateException.
	 */
	public WCMPageVersion createDraftFromVersion(long pageId, long pageVersionNumber) throws FDNCreateException;
	
	public WCMPageVersion createDraftFromVersion(long pageId, WCMPageVersion existent) throws FDNCreateException;
	
	public WCMPageVersion getPageVersionToEdit(long pageId) throws FDNCreateException;
		
	public void changeLastEditUserToCurrentUser(long pageId) throws FDNUpdateException;
	
	public List<WCMPageVersionVO> findVersionVOByPage(long pageId, int firstIndex, int maxResult);
	
	public List<WCMPageVersionVO> findVersionVOByPageAndDescription(Long pageId, String description, int firstIndex, int maxResult);
		
	/**
	 * Takes pageId then userCode, both long.
	 */
	boolean isLastEditUser(long pageId, long userCode);
	
	/**
	 * Takes userCode then pageId, the reverse of isLastEditUser, and both are Long, so swapped
	 * arguments still compile.
	 */
	public boolean isLastEditUserWithoutTransaction(Long userCode,Long pageId);
	
	public boolean isPossibleDeleteUnpublished(long pageVersionId);
	
	public void deleteUnpublishedVersion(long pageVersionId) throws FDNRemoveException;
	
	WCMPageVersion findLastPublishedFetchPageWithoutTransaction(long pageId);

	/**
	 * Reladeia o layout de uma página de seu arquivo "xml"
	 * @param pageCode - Código da página
	 * @throws FDNException 
	 */
	public void reloadPageLayout(String pageCode) throws FDNException, CloneNotSupportedException;
	
	/**
	 * Troca o layout de uma página sem perda dos ajustes anteriores do usuário.
	 * @param pageCode - Código da página
	 * @param layoutCode - Código do layout
	 * @throws FDNException 
	 */
	public void changePageLayout(String pageCode, String layoutCode) throws FDNException, CloneNotSupportedException;
	
	/**
	 * Every changePageLayout overload names the page by code, id or WCMPageVO and the layout by
	 * code or WCMLayout, and all declare the checked CloneNotSupportedException.
	 */
	public void changePageLayout(Long pageId, String layoutCode) throws FDNException, CloneNotSupportedException;
	
	public void changePageLayout(WCMPageVO pageVO, WCMLayout layout) throws FDNException, CloneNotSupportedException ;
	
	public void changePageLayout(WCMPageVO pageVO, String layoutCode) throws FDNException, CloneNotSupportedException ;

	public WCMPageVersion findCurrentPageVersion(long pageId) throws FDNCreateException ;
	
	Long getNextPageVersion(long pageId);
	
	public void addNewVersion(Long pageId, WCMPage page, XMLPage xmlPage) throws FDNException;
	
	public void addNewVersion(Long pageId, WCMPage page, XMLPage xmlPage, String description) throws FDNException;
	
	public WCMLayout findLayout(WCMPageVersion pageVersion) throws FDNException;
	
	public WCMPageVersion findUnpublished(Long pageId);
	
	public WCMPageVersion findUnpublishedSupports(Long pageId);
	
	public WCMPageVersion findByIdWithTransaction(Long pageVersionId);
	
	/**
	 * Without a description argument, only the title is passed.
	 */
	public void updateAllVersionsTitleAndDescription(Long pageId, String pageTitle);
	
	public void updateAllVersionsTitleAndDescription(Long pageId, String pageTitle, String description);
	
	public PageMobileVO getPageMobileMap(String pageCode) throws FDNException;

	Collection<SiteMapPageVO> listSiteMap() throws FDNException;

	/**
	 * Deprecated, so callers get a compiler warning on use.
	 */
	@Deprecated
	public void factoryResetPage(String code) throws FDNException;
}
