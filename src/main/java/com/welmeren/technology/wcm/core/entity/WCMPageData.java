/*
 * Stores one key/value entry for a page version in WCM_PAGEDATA; each page version may hold a
 * given key only once. The value may be null and holds at most 4000 characters. The one filtered
 * named query returns all entries of a page version by its id and is marked cacheable. Equality
 * depends on the id only. clone makes a copy with no id that still points to the same page
 * version, ready to be saved as a new row.
 */
package com.welmeren.technology.wcm.core.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Because of this constraint, a second entry with the same key under one page version is rejected
 * by the database.
 */
@Entity
@Table(name = "WCM_PAGEDATA", uniqueConstraints = {
        @UniqueConstraint(name = "UK_PAGEDATA001", columnNames = {"PAGEVERSION_ID", "DATA_KEY"})
})
@XmlRootElement
@NamedQueries({@NamedQuery(name = "WCMPageData.findAll", query = "SELECT b FROM WCMPageData b")
    , @NamedQuery(name = WCMPageData.FIND_BY_PAGEVERSION_ID, query = "SELECT b FROM WCMPageData b WHERE b.pageVersion.id = :pageVersionId",
        hints = {
                @QueryHint(name = "parameters", value = "java.lang.Long pageVersionId"),
                @QueryHint(name = "org.hibernate.cacheable", value = "true")
        })
})
@Cacheable(true)
public class WCMPageData implements Serializable, Cloneable {

    // The annotation above uses this constant, so callers and the mapping always share one query
    // name.
    public static final String FIND_BY_PAGEVERSION_ID = "WCMPageData.findByPageVersionId";

    /**
     * D.N.A.
     */
    private static final long serialVersionUID = 3105842278814424223L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "PAGE_DATA_ID")
    private Long id;


    // The relation loads lazily, so the getter may return an uninitialized Hibernate proxy.
    @JoinColumn(name = "PAGEVERSION_ID", nullable = false, foreignKey = @ForeignKey(name = "FK_21ER260KTRRDX7RXKH76TC00A"))
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private WCMPageVersion pageVersion;

    // The key must be 1 to 255 characters when bean validation runs.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 255)
    @Column(name = "DATA_KEY", length = 255, nullable = false)
    private String dataKey;

    @Size(max = 4000)
    @Column(name = "DATA_VALUE", length = 4000)
    private String dataValue;

    public WCMPageData() {
    }

    public WCMPageData(final Long id) {
        this.id = id;
    }

    // pageVersion stays null, and since the relation is not optional it must be set before
    // persisting.
    public WCMPageData(final Long id, final String dataKey) {
        this.id = id;
        this.dataKey = dataKey;
    }

    public WCMPageData(final Long id, final String dataKey, final String dataValue) {
        this.id = id;
        this.dataKey = dataKey;
        this.dataValue = dataValue;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public WCMPageVersion getPageVersion() {
        return pageVersion;
    }

    public void setPageVersion(final WCMPageVersion pageVersion) {
        this.pageVersion = pageVersion;
    }

    // The result is the id's hash or 0, e.g. id 5 gives 5.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    // instanceof lets subclasses match and rejects null. Entries with equal ids match, and so do
    // two entries whose ids are both null.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof WCMPageData)) {
            return false;
        }
        WCMPageData other = (WCMPageData) object;
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    // The page version is left out, so printing an entry does not load that lazy relation.
    @Override
    public String toString() {
        return "WCMPageData {" + "id=" + id + ", dataKey=" + dataKey + ", dataValue=" + dataValue + '}';
    }

    // The class implements Cloneable, so Object.clone will not throw here despite the declared
    // exception.
    @Override
    public WCMPageData clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the copy shares the same pageVersion reference
        // and the same key and value strings.
        final WCMPageData clonedPageData = (WCMPageData) super.clone();

        // With no id, persisting the copy inserts a new row. The copy keeps its key, so it needs a
        // different page version first, or the unique constraint rejects it.
        clonedPageData.setId(null);

        return clonedPageData;
    }
}
