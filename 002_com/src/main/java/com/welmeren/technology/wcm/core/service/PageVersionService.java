/*
 * Declares the remote EJB contract for page versions: publishing a version, finding published,
 * unpublished and latest versions, creating drafts, tracking the last editor, paging version lists
 * and changing a version's layout. Callers look it up by one of the two JNDI names below and get
 * back WCMPageVersion entities or WCMPageVersionVO value objects. Most write operations declare
 * checked FDN exceptions that callers must handle, while the finders declare none.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNCreateException;
import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.common.exception.FDNRemoveException;
import com.welmeren.technology.foundation.common.exception.FDNUpdateException;
import com.welmeren.technology.wcm.core.entity.WCMLayout;
import com.welmeren.technology.wcm.core.entity.WCMPage;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVO;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVersionVO;
import com.welmeren.technology.wcm.core.xml.XMLPage;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface PageVersionService {

	/**
	 * Short lookup name. The remote name below is the portable java:global form, with the
	 * application and module segments spelled out.
	 */
	public static final String JNDI_NAME = "service/PageVersion";

	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/PageVersion";

	/**
	 * May fail with any FDNException subtype, so a caller cannot narrow the catch to one kind.
	 */
	void publish(long pageVersionId, String description) throws FDNException;
	
	WCMPageVersion findLastPublishedFetchPage(long pageId);
	
	WCMPageVersion findUnpublishedFetchPage(long pageId);

	WCMPageVersion findLastVersionPublishedByPage(WCMPage page);
		
	WCMPageVersion findLastVersionbyPageFetchPage(WCMPage page);
	
	WCMPageVersion findLastVersionbyPageFetchPage(long pageId);
	
	WCMPageVersion findLastVersionByPageCodeAndTenant(String pageCode, long tenant);
	
	WCMPageVersion create(WCMPageVersion pageVersion) throws FDNCreateException;
	
	WCMPageVersion edit(WCMPageVersion pageVersion) throws FDNUpdateException;

	void deleteVersions(WCMPage page) throws FDNException;
	
	/**
	 * The two overloads take the source version either by id or as an entity, and both create the
	 * draft for the given page id.
	 */
	WCMPageVersion createDraftFromVersion(long pageId, long versionId) throws FDNCreateException;
	
	WCMPageVersion createDraftFromVersion(long pageId, WCMPageVersion version) throws FDNCreateException;
	
	WCMPageVersion getPageVersionToEdit(long idPage) throws FDNCreateException;
	
	void changeLastEditUserToCurrentUser(long idPageVersion) throws FDNUpdateException;

	/**
	 * firstResult and maxResults page the list, so a caller walks it by raising firstResult by
	 * maxResults on each call.
	 */
	List<WCMPageVersionVO> findVersionVOByPage(long pageId, int firstResult, int maxResults);
	
	/**
	 * Unlike the lookup above, the page id here is a boxed Long, so null can be passed.
	 */
	List<WCMPageVersionVO> findVersionVOByPageAndDescription(Long idPage, String description, int firstResult, int maxResults);
	
	boolean isLastEditUser(long idPageVersion, long idUser);
	
	boolean isLastEditUserWithoutTransaction(Long idPageVersion, Long idUser);
	
	boolean isPossibleDeleteUnpublished(long idPage);
	
	void deleteUnpublishedVersion(long pageId) throws FDNRemoveException;
	
	WCMPageVersion findLastPublishedFetchPageWithoutTransaction(long pageId);
	
	/**
	 * Each layout method declares CloneNotSupportedException besides FDNException, so every caller
	 * must catch or rethrow both.
	 */
	void reloadPageLayout(String pageCode) throws FDNException, CloneNotSupportedException;
	/**
	 * The overloads take the page as an id or a WCMPageVO, and the layout as a code or a WCMLayout
	 * entity.
	 */
	void changePageLayout(Long pageId, String layoutCode) throws FDNException, CloneNotSupportedException;
	void changePageLayout(WCMPageVO page, WCMLayout layout) throws FDNException, CloneNotSupportedException;
	void changePageLayout(WCMPageVO page, String layoutCode) throws FDNException, CloneNotSupportedException;

	WCMPageVersion findCurrentPageVersion(long pageId) throws FDNCreateException;

	Long getNextPageVersion(long pageId);
	
	void addNewVersion(Long tenantId, WCMPage page, XMLPage xmlPage) throws FDNException;
	
	WCMLayout findLayout(WCMPageVersion page) throws FDNException;

	WCMPageVersion findUnpublished(Long id);
	
	WCMPageVersion findByIdWithTransaction(Long id);
	
	void updateAllVersionsTitleAndDescription(Long pageId, String title);
	
	void updateAllVersionsTitleAndDescription(Long pageId, String title, String description);
}
