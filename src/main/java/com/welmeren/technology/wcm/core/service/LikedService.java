/*
 * Remote EJB contract for likes on comments: stores a like, lists or counts likes by comment id,
 * checks one author's like and deletes all of a comment's likes.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNCreateException;
import com.welmeren.technology.wcm.core.entity.WCMLiked;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface LikedService {

	final String JNDI_NAME = "service/Liked";
	final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Liked";

	void create(WCMLiked liked) throws FDNCreateException;

	List<WCMLiked> findAllByCommentId(long commentId) throws Exception;

	int countLikedByCommentId(long commentId) throws Exception;

	/**
	 * Despite the find prefix, this returns only whether a like exists for the comment and author
	 * pair, not an entity.
	 */
	boolean findByCommentIdAndAuthor(Long commentId, long userAuthorId) throws Exception;

	void deleteByCommentId(long commentId) throws Exception;
}
