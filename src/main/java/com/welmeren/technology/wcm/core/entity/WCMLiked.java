/*
 * JPA entity for WCM_LIKED that records one user and comment pair. Both ends are stored as raw ids
 * rather than entity relations. The mapping therefore enforces no link to a comment or user row,
 * and no uniqueness of the pair.
 */
package com.welmeren.technology.wcm.core.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A like of a user on a comment.
 */
@Entity
@Table(name = "WCM_LIKED")
public class WCMLiked implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "LIKED_ID")
    private Long id;

    /**
     * A plain Long column rather than a relation, so JPA cascades nothing from a comment to this
     * row.
     */
    @Column(name = "COMMENT_ID")
    private Long commentId;

    @Column(name = "USER_AUTHOR_ID")
    private Long userAuthorId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public Long getUserAuthorId() {
        return userAuthorId;
    }

    public void setUserAuthorId(Long userAuthorId) {
        this.userAuthorId = userAuthorId;
    }
}
