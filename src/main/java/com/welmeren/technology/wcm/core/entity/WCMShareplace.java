/*
 * Entity for posts and their comments, kept in one table. The queries treat a row with parent 0 as
 * a top-level post and any other parent as the id of the post being commented on. Every list query
 * orders by descending id, so newer rows come first. Passing the smallest id already shown to
 * findMorePostAndComment returns the next older posts, and findAllNewPostAndComment returns the
 * rows added after a given id. The ByTenant variants add a filter on companyId.
 */
package com.welmeren.technology.wcm.core.entity;

import java.io.Serializable;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * deleteAllByCommentId removes the row whose id equals :parent together with every row whose
 * parent is that id, so deleting a post also clears its comments.
 */
@Entity
@Table(name = "WCM_SHAREPLACE")
@XmlRootElement
@NamedQueries({ @NamedQuery(name = "WCMShareplace.findAll", query = "SELECT b FROM WCMShareplace b"),
		@NamedQuery(name = "WCMShareplace.findById", query = "SELECT b FROM WCMShareplace b where b.id = :id"),
		@NamedQuery(name = "WCMShareplace.findAllByParent", query = "SELECT b FROM WCMShareplace b where b.parent = :parent order by b.id DESC"),
		@NamedQuery(name = "WCMShareplace.findAllNewPostAndComment", query = "SELECT b FROM WCMShareplace b where b.id > :id order by b.id DESC"),
		@NamedQuery(name = "WCMShareplace.findPostMaxResult", query = "SELECT b FROM WCMShareplace b where b.id <= (select max(c.id) from WCMShareplace c where c.parent=0) and b.parent = 0 order by b.id DESC"),
		@NamedQuery(name = "WCMShareplace.findMorePostAndComment", query = "SELECT b FROM WCMShareplace b where b.id < :id and b.parent = 0 order by b.id DESC"),
		@NamedQuery(name = "WCMShareplace.deleteAllByCommentId", query = "DELETE FROM WCMShareplace b where b.id = :parent or b.parent = :parent"),
		@NamedQuery(name = "WCMShareplace.deleteById", query = "DELETE FROM WCMShareplace b WHERE b.id = :id"),
		@NamedQuery(name = "WCMShareplace.countCommentByParentId", query = "SELECT count(b) FROM WCMShareplace b where b.parent = :parent"),
		@NamedQuery(name = "WCMShareplace.findMaxId", query = "select max(b.id) FROM WCMShareplace b"),
		@NamedQuery(name = "WCMShareplace.findAllByParentByTenant", query = "SELECT b FROM WCMShareplace b where b.parent = :parent and b.companyId = :tenantId order by b.id DESC"),
		@NamedQuery(name = "WCMShareplace.findAllByTenant", query = "SELECT b FROM WCMShareplace b where b.companyId = :tenantId order by b.id DESC"),
		@NamedQuery(name = "WCMShareplace.findAllNewPostAndCommentByTenant", query = "SELECT b FROM WCMShareplace b where b.id > :id and b.companyId = :tenantId order by b.id DESC"),
		@NamedQuery(name = "WCMShareplace.findPostMaxResultByTenant", query = "SELECT b FROM WCMShareplace b where b.id <= (select max(c.id) from WCMShareplace c where c.parent=0) and b.companyId = :tenantId and b.parent = 0 order by b.id DESC"),
		@NamedQuery(name = "WCMShareplace.findMorePostAndCommentByTenant", query = "SELECT b FROM WCMShareplace b where b.id < :id and b.parent = 0 and b.companyId = :tenantId order by b.id DESC")
		})
@Cacheable(true)
public class WCMShareplace implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "SHAREPLACE_ID")
	private Long id;

	// Nullable: a row with a null parent matches neither the parent = 0 post queries nor any
	// parent lookup.
	@Column(name = "PARENT_ID")
	private Long parent;
	
	// The tenant that the ByTenant queries filter on. It is required on every row.
	@Column(name = "TENANT_ID", nullable = false)
	private Long companyId;

	@Size(max = 1000)
	@Column(name = "COMMENTS", length = 1000)
	private String comment;
	
	@Size(max = 100)
	@Column(name = "AUTHOR", length = 100)
	private String author;
	
	// A primitive field, so an author that was never set reads as 0, not null.
	@Column(name = "AUTHOR_ID")
	private long authorId;
	
	// Stored as text. Every list query orders by id, never by this value.
	@Column(name = "CREATE_DATE", nullable = false)
	private String createDate;

	public WCMShareplace() {
	}
	
	public long getAuthorId() {
		return authorId;
	}

	public void setAuthorId(long authorId) {
		this.authorId = authorId;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public WCMShareplace(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getParent() {
		return parent;
	}

	public void setParent(Long parent) {
		this.parent = parent;
	}
	
	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Hashes on id only, so all unsaved rows hash to 0.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof WCMShareplace)) {
			return false;
		}
		WCMShareplace other = (WCMShareplace) object;
		// Two instances with null ids compare equal; otherwise equality is decided by the ids
		// alone.
		if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
			return false;
		}
		return true;
	}
}
