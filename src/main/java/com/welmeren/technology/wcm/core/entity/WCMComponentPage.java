/*
 * Ties one component to one page version for one tenant as a JPA entity, with at most one row per
 * component and page version pair. The tenant is not part of that unique key, so the same pair
 * cannot be stored again for a second tenant. All three links are required, loaded eagerly and
 * cascade only REFRESH. Callers choose a named query through the public constants to fetch rows by
 * component, by tenant and component, or by tenant and page version.
 */
package com.welmeren.technology.wcm.core.entity;

import com.welmeren.technology.foundation.security.entity.FDNTenant;

import java.io.Serializable;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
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
import javax.xml.bind.annotation.XmlRootElement;

/**
 * WCMComponentPage
 *
 * This class maps the WCM_COMPONENTPAGE table.
 *
 */

@Entity
@Table(name = "WCM_COMPONENTPAGE",
       uniqueConstraints = @UniqueConstraint(name = "UK_COMPPAGE001",
                              columnNames = { "APPLICATION_ID", "PAGEVERSION_ID" }))
@XmlRootElement
@NamedQueries({
               // The tenant-and-component query uses JOIN FETCH to load the page version and its
               // page in the same select. Because these are inner joins, a row comes back only if
               // its page version has a page. The tenant and page version lookup is the only query
               // here, apart from findAll, without the cache hint.
               @NamedQuery(name = "WCMComponentPage.findAll",
                           query = "  SELECT b " +
                                   "  FROM WCMComponentPage b"),
               @NamedQuery(name = "WCMComponentPage.findById",
                           query = "  SELECT b " +
                                   "  FROM WCMComponentPage b " +
                                   " WHERE b.id = :id",
                           hints = {
                                     @QueryHint(name = "parameters",
                                                value = "java.lang.Long id"),
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")
                           }),
               @NamedQuery(name = WCMComponentPage.FIND_BY_COMPONENT,
                           query = "  SELECT b " +
                                   "  FROM WCMComponentPage b " +
                                   " WHERE b.component.id = :componentId",
                           hints = {
                                     @QueryHint(name = "parameters",
                                                value = "java.lang.Long componentId"),
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")
                           }),
               @NamedQuery(name = WCMComponentPage.FIND_BY_TENANT_COMPONENT_FETCH_PAGEVERSION_PAGE,
                           query = "  SELECT b " +
                                   "  FROM WCMComponentPage b " +
                                   "  JOIN FETCH b.pageVersion pv " +
                                   "  JOIN FETCH pv.page p " +
                                   " WHERE b.tenant.id = :tenantId " +
                                   "   AND b.component.id = :componentId",
                           hints = {
                                     @QueryHint(name = "parameters",
                                                value = "java.lang.Long tenantId, java.lang.Long componentId"),
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")
                           }),
               @NamedQuery(name = WCMComponentPage.FIND_BY_TENANT_PAGEVERSIONID,
                           query = "  SELECT b " +
                                   "  FROM WCMComponentPage b " +
                                   " WHERE b.pageVersion.id = :pageVersionId " +
                                   "   AND b.tenant.id = :tenantId "),})
@Cacheable(true)
public class WCMComponentPage implements Serializable {

   private static final long serialVersionUID = -5805609886634963759L;

   // Its value is the exact string the annotation uses, so callers that pass the constant stay in
   // step with the declared query.
   public static final String FIND_BY_TENANT_COMPONENT_FETCH_PAGEVERSION_PAGE =
          "WCMComponentPage.findByTenantComponentFetchPageVersionPage";

   public static final String FIND_BY_TENANT_PAGEVERSIONID = "WCMComponentPage.findByTenantPageVersionId";

   public static final String FIND_BY_COMPONENT = "WCMComponentPage.findByComponent";

   // The annotation spells this name and FIND_BY_ID as literals instead of using the constants, so
   // changing either value means editing the annotation as well.
   public static final String FIND_ALL = "WCMComponentPage.findAll";

   public static final String FIND_BY_ID = "WCMComponentPage.findById";

   @Id
   @GeneratedValue(strategy = GenerationType.AUTO)
   @Column(name = "COMPONENTPAGE_ID")
   private Long id;

   // Required, and half of the UK_COMPPAGE001 key. It joins on APPLICATION_ID, the same column the
   // component's own mapping uses as its key.
   @JoinColumn(name = "APPLICATION_ID",
                    referencedColumnName = "APPLICATION_ID",
                    nullable = false,
                    foreignKey = @ForeignKey(name = "FK_24T3475L6PS5GAYSMD8U1C0OV"))
   @ManyToOne(optional = false,
                   cascade = CascadeType.REFRESH,
                   fetch = FetchType.EAGER)
   private WCMComponent component;

   // Has no referencedColumnName, so under the JPA default it joins the primary key of
   // WCMPageVersion.
   @JoinColumn(name = "PAGEVERSION_ID",
                    nullable = false,
                    foreignKey = @ForeignKey(name = "FK_NXCUU7UOCSX1370WAVQDL3LHR"))
   @ManyToOne(optional = false,
                   cascade = CascadeType.REFRESH,
                   fetch = FetchType.EAGER)
   private WCMPageVersion pageVersion;

   // optional=false makes the provider require a tenant before saving. Every tenant-scoped query
   // filters on this link's id.
   @JoinColumn(name = "TENANT_ID",
                    referencedColumnName = "TENANT_ID",
                    foreignKey = @ForeignKey(name = "FK_2L40AW16FX0FRK7U1W7H0S53N"))
   @ManyToOne(optional = false,
                   cascade = CascadeType.REFRESH,
                   fetch = FetchType.EAGER)
   private FDNTenant tenant;

   public WCMComponentPage() { }

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public WCMComponent getComponent() {
      return component;
   }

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

   // For a saved row the result is 31 plus the id's hash. For an unsaved one it is 31 × 1 + 0 =
   // 31, and it changes once the id is assigned.
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((id == null) ? 0 : id.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      }
      if(obj == null) {
         return false;
      }
      // Compares exact runtime classes, so an instance and a subclass proxy with the same id
      // compare unequal.
      if(getClass() != obj.getClass()) {
         return false;
      }
      WCMComponentPage other = (WCMComponentPage) obj;
      // Two unsaved pages with null ids compare equal, whatever their component, page version or
      // tenant.
      if(id == null) {
         if(other.id != null) {
            return false;
         }
      } else if(!id.equals(other.id)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      // Appends the component, page version and tenant through their own toString, so the output
      // nests the component's full text, page descriptor included.
      final StringBuffer sb = new StringBuffer("WCMComponentPage{");
      sb.append("id=").append(id);
      sb.append(", component=").append(component);
      sb.append(", pageVersion=").append(pageVersion);
      sb.append(", tenant=").append(tenant);
      sb.append('}');
      return sb.toString();
   }
}
