/*
 * Declares the remote EJB contract for WCMShareplace posts and comments linked by parent id. It
 * finds, creates, counts and deletes them, and fetches newer or further entries in batches bounded
 * by maxRows. Four finders also have an overload that takes a leading boxed tenant id.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.wcm.core.entity.WCMShareplace;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface ShareplaceService {

	public static final String JNDI_NAME = "service/Shareplace";

	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Shareplace";

	/**
	 * Every method here except create declares plain Exception, so callers must catch broadly,
	 * while create narrows this to FDNException.
	 */
	WCMShareplace findById(long id) throws Exception;

	WCMShareplace create(WCMShareplace pWcmShareplace) throws FDNException;

	List<WCMShareplace> findAllByParent(long id) throws Exception;

	List<WCMShareplace> findAllByParentMaxResult(long id, int maxRows) throws Exception;

	void deleteAllByCommentId(final long id) throws Exception;

	int countCommentByParentId(final long id) throws Exception;

	List<WCMShareplace> findAllNewPostAndComment(final long id) throws Exception;

	long findMaxId() throws Exception;

	List<WCMShareplace> findMorePostAndComment(final long id, final int maxRows) throws Exception;

	List<WCMShareplace> findPostMaxResult(final int maxRows) throws Exception;

	List<WCMShareplace> findAllNewPostAndComment(final Long tenantId, final long id) throws Exception;

	List<WCMShareplace> findAllByParentMaxResult(final Long tenantId, final long parentId, final int maxRows) throws Exception;

	List<WCMShareplace> findMorePostAndComment(final Long tenantId, final long id, final int maxRows) throws Exception;

	List<WCMShareplace> findPostMaxResult(final Long tenantId, final int maxRows) throws Exception;

}
