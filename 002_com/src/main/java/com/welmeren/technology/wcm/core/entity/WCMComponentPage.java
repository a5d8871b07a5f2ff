/*
 * JPA entity that places a component (joined through APPLICATION_ID) on a page version for a
 * tenant, with every relation required and loaded eagerly. The table's unique key on
 * APPLICATION_ID and PAGEVERSION_ID lets a component appear at most once per page version. The
 * tenant column is not part of that key. Callers reach rows through the named queries, whose names
 * are the public string constants, filtering by id, by component, by tenant and component, or by
 * tenant and page version. Equality and hashing depend on the generated id alone.
 */
package com.welmeren.technology.wcm.core.entity;

import com.welmeren.technology.foundation.security.entity.FDNTenant;

import java.io.Serializable;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The unique key spans only component and page version, so inserting the same pair a second time
 * fails in the database even when the tenant differs.
 */
@Entity
@Table(name = "WCM_COMPONENTPAGE",
		   uniqueConstraints = @UniqueConstraint(name = "UK_COMPPAGE001", 
		   														   columnNames = {"APPLICATION_ID", "PAGEVERSION_ID"}))
@XmlRootElement

@NamedQueries({
        // Each query is looked up by the constant of the same name; the "parameters" hint records
        // the parameter names with their Java types, and the Hibernate cacheable hint lets query
        // results be cached.
        @NamedQuery(name = WCMComponentPage.FIND_ALL, query = "  SELECT b"
        													+ "   FROM WCMComponentPage b"),

        @NamedQuery(name = WCMComponentPage.FIND_BY_ID, query = "  SELECT b"
        													  + "   FROM WCMComponentPage b"
        													  + "  WHERE b.id = :id",
        							      hints = { @QueryHint(name = "parameters", value = "java.lang.Long id"),
        							                @QueryHint(name = "org.hibernate.cacheable", value = "true") }),

        @NamedQuery(name = WCMComponentPage.FIND_BY_COMPONENT, query = "  SELECT b"
        															+ "   FROM WCMComponentPage b"
        															+ "  WHERE b.component.id = :componentId",
					                                  hints = { @QueryHint(name = "parameters", value = "java.lang.Long componentId"),
					                                            @QueryHint(name = "org.hibernate.cacheable", value = "true") }),

        @NamedQuery(name = WCMComponentPage.FIND_BY_TENANT_COMPONENT_FETCH_PAGEVERSION_PAGE, query = "  SELECT b"
        																						  + "   FROM WCMComponentPage b"
        																						  + "   JOIN FETCH b.pageVersion pv"
        																						  + "   JOIN FETCH pv.page p"
					                                  													  + "  WHERE b.tenant.id = :tenantId"
					                                  													  + "    AND b.component.id = :componentId",
					                                  											hints = { @QueryHint(name = "parameters", value = "java.lang.Long tenantId, java.lang.Long componentId"),
					                                            																  @QueryHint(name = "org.hibernate.cacheable", value = "true") }),

        @NamedQuery(name = WCMComponentPage.FIND_BY_TENANT_PAGEVERSIONID, query = "  SELECT b"
        																				    + "   FROM WCMComponentPage b"
        																				    + "  WHERE b.pageVersion.id = :pageVersionId"
        																				    + "    AND b.tenant.id = :tenantId ")
					})

@Cacheable(true)

public class WCMComponentPage implements Serializable {
    
    private static final long serialVersionUID = -5805609886634963759L;
    
    // Its query joins and fetches the page version and that version's page in one select, so
    // callers can read pageVersion.getPage() on the results without a further load.
    public static final String FIND_BY_TENANT_COMPONENT_FETCH_PAGEVERSION_PAGE = "WCMComponentPage.findByTenantComponentFetchPageVersionPage";

    // Unlike the other lookups by id, this query carries no hints, so its results are not put in
    // the query cache.
    public static final String FIND_BY_TENANT_PAGEVERSIONID = "WCMComponentPage.findByTenantPageVersionId";
    
    public static final String FIND_BY_COMPONENT = "WCMComponentPage.findByComponent";
    
    public static final String FIND_ALL = "WCMComponentPage.findAll";
    
    public static final String FIND_BY_ID = "WCMComponentPage.findById";
    
    // With the AUTO strategy the provider picks how ids are generated; the id stays null until the
    // entity is persisted.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "COMPONENTPAGE_ID")
    private Long id;
    
    // The referenced column is the component's APPLICATION_ID; REFRESH cascade means refreshing
    // this row also reloads the component from the database.
    @JoinColumn(name = "APPLICATION_ID", referencedColumnName = "APPLICATION_ID", nullable = false)
    @ManyToOne(optional = false, cascade = {CascadeType.REFRESH}, fetch = FetchType.EAGER)
    private WCMComponent component;
    
    // Required link, also in the table's unique key; a refresh of this entity also refreshes the
    // page version.
    @JoinColumn(name = "PAGEVERSION_ID", nullable = false)
    @ManyToOne(optional = false, cascade = {CascadeType.REFRESH}, fetch = FetchType.EAGER)
    private WCMPageVersion pageVersion;
    
    // Both the tenant-scoped named queries filter on this relation's id.
    @JoinColumn(name = "TENANT_ID", referencedColumnName = "TENANT_ID")
    @ManyToOne(optional = false, cascade = {CascadeType.REFRESH}, fetch = FetchType.EAGER)
    private FDNTenant tenant;
    
    // JPA needs a public or protected no-argument constructor to build instances when it loads
    // rows.
    public WCMComponentPage() {
    }
    
    /**
     * Gets the id that identifies this entity (equivalent to a primary key). This
     * value may be {@code null} if the entity was newly created and needs to be saved
     * first.
     * 
     * @return the identifier for this entity
     */
    public Long getId() {
        return id;
    }
    
    /**
     * Sets the identifier for this entity.
     * 
     * @param id identifier for the entity
     */
    public void setId(Long id) {
        this.id = id;
    }
    
    /**
     * Gets the component used in the page.
     * 
     * @return component
     */
    public WCMComponent getComponent() {
        return component;
    }
    
    /**
     * Sets the component used in the page.
     * 
     * @param component component
     */
    public void setComponent(WCMComponent component) {
        this.component = component;
    }
    
    public WCMPageVersion getPageVersion() {
        return pageVersion;
    }
    
    public void setPageVersion(WCMPageVersion pageVersion) {
        this.pageVersion = pageVersion;
    }
    
    public FDNTenant getTenant() {
        return tenant;
    }
    
    public void setTenant(FDNTenant tenant) {
        this.tenant = tenant;
    }
    
    // Only the id counts, so every unsaved instance hashes to 31 * 1 + 0 = 31, and the hash
    // changes once an id is assigned after persist.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }
    
    // Two instances with the same id are equal whatever their component or tenant; two unsaved
    // instances (both ids null) are also equal.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        WCMComponentPage other = (WCMComponentPage) obj;
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;
        return true;
    }
    
    @Override
    public String toString() {
        // Appending the three relations calls their toString methods, so the output size depends
        // on what those print.
        final StringBuffer sb = new StringBuffer("WCMComponentPage{");
        sb.append("id=")
          .append(id);
        sb.append(", component=")
          .append(component);
        sb.append(", pageVersion=")
          .append(pageVersion);
        sb.append(", tenant=")
          .append(tenant);
        sb.append('}');
        return sb.toString();
    }
    
}
