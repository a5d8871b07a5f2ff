/*
 * Maps each category label attached to an application as a JPA entity, with at most one row per
 * application and label pair and an index on label then application. The named queries find rows
 * by label, by application id or by application subclass. Several queries join WCMWidget to keep
 * only public UI widgets, and drop any widget that has a WCMTenantApplication row for the given
 * tenant id with the given enabled value. Identity rests only on the generated id, which drives
 * both equals and hashCode.
 */
package com.welmeren.technology.wcm.core.entity;

import java.io.Serializable;

import javax.persistence.Basic;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Index;

/**
 * This class maps the WCM_APPLICATIONCATEGORY table.
 *
 * @see WCMApplication
 * @see WCMApplicationCategory#application
 */

@Entity
@Table(name = "WCM_APPLICATIONCATEGORY",
       uniqueConstraints = @UniqueConstraint(name = "UK_APPCATEGORY001",
                              columnNames = { "APPLICATION_ID", "APPLICATION_CATEGORY" }))
@XmlRootElement
@NamedQueries({
               // Only findAll runs without the Hibernate query-cache hint. In
               // findApplicationCategoriesByCategoryAndApplicationType, category is compared with
               // LIKE, so the caller must put any % wildcards into the bound value; a plain "news"
               // behaves as an exact match. Queries that filter on b.application.class compare
               // against the subclass discriminator, so binding type "widget" keeps only widget
               // applications.
               @NamedQuery(name = "WCMApplicationCategory.findAll",
                           query = "SELECT b FROM WCMApplicationCategory b"),
               @NamedQuery(name = "WCMApplicationCategory.findByCategory",
                           query = "SELECT b FROM WCMApplicationCategory b WHERE b.category = :category",
                           hints = {
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")
                           }),
               @NamedQuery(name = "WCMApplicationCategory.findByApplication",
                           query = "SELECT b FROM WCMApplicationCategory b WHERE b.application.id = :appId",
                           hints = {
                                     @QueryHint(name = "parameters",
                                                value = "java.lang.Long appId"),
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")
                           }),
               @NamedQuery(name = "WCMApplicationCategory.findAllDistinctCategoriesByApplicationType",
                           query = "SELECT DISTINCT b.category from WCMApplicationCategory b WHERE b.application.class = :type",
                           hints = {
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")
                           }),
               @NamedQuery(name = WCMApplicationCategory.FIND_GROUPED_ENABLED_WIDGETS_CATEGORIES_BY_TENANT,
                           query = "SELECT NEW com.welmeren.technology.wcm.common.WCMCountCategoryVO(b.category, COUNT(b), w.internal, w.code) " +
                                   " FROM WCMApplicationCategory b, WCMWidget w" +
                                   " WHERE w.class = 'widget' " +
                                   "     AND w.uiWidget = true " +
                                   "     AND w.applicationPublic = true " +
                                   "     AND b.application.id = w.id " +
                                   "     AND b.application.id NOT IN " +
                                   "         (SELECT t.application.id FROM WCMTenantApplication t " +
                                   "             WHERE t.application.id = w.id" +
                                   "             AND t.tenant.id = :tenantId " +
                                   "             AND t.enabled = :enabled " +
                                   "           )" +
                                   " GROUP BY b.category, w.internal, w.code"),
               @NamedQuery(name = "WCMApplicationCategory.findApplicationCategoriesByCategoryAndApplicationType",
                           query = "SELECT b FROM WCMApplicationCategory b WHERE b.category LIKE :category AND b.application.class = :type",
                           hints = {
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")
                           }),
               @NamedQuery(name = WCMApplicationCategory.FIND_ENABLED_WIDGETS_BY_CATEGORY_AND_INTERNAL_AND_TENANT,
                           query = "SELECT b FROM WCMApplicationCategory b, WCMWidget w" +
                                   " WHERE b.category = :category " +
                                   " AND b.application.class = 'widget' " +
                                   " AND b.application.internal = :internal " +
                                   " AND b.application.id = w.id " +
                                   " AND w.uiWidget = true " +
                                   " AND w.applicationPublic = true " +
                                   " AND w.id NOT IN " +
                                   "    (SELECT t.application.id FROM WCMTenantApplication t " +
                                   "         WHERE t.application.id = w.id " +
                                   "         AND t.tenant.id = :tenantId " +
                                   "        AND t.enabled = :enabled " +
                                   "    )",
                           hints = {
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")
                           }),
               @NamedQuery(name = WCMApplicationCategory.FIND_AMOUNT_OF_DISPLAYABLE_CATEGORIES,
                           query = "  SELECT COUNT(w) " +
                                   "  FROM WCMWidget w WHERE w.id NOT IN " +
                                   "(SELECT t.application.id FROM WCMTenantApplication t " +
                                   "WHERE t.enabled = :enabled " +
                                   "AND t.tenant.id = :tenantId) " +
                                   "   AND w.uiWidget = true " +
                                   "   AND w.applicationPublic = true " +
                                   "  AND w.internal = :internal",
                           hints = {
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")
                           }),
               @NamedQuery(name = WCMApplicationCategory.FIND_APPLICATION_WIDGETS_BY_CATEGORY,
                           query = "SELECT b FROM WCMApplicationCategory b " +
                                   "WHERE b.category = :category AND b.application.class = 'widget' " +
                                   "AND b.application.id IN (SELECT w.id FROM WCMWidget w WHERE w.uiWidget = true AND w.applicationPublic = true)",
                           hints = {
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")
                           }),
})
@Cacheable(true)
@org.hibernate.annotations.Table(appliesTo = "WCM_APPLICATIONCATEGORY",
                                 indexes = { @Index(name = "WCMAPPCATEGI001",
                                                    columnNames = { "APPLICATION_CATEGORY", "APPLICATION_ID" }) })
public class WCMApplicationCategory implements Serializable {

   private static final long serialVersionUID = 1L;

   // Unlike the other constants, this value carries an entity-name prefix, and no query of this
   // name is declared in the annotation above.
   public static final String FIND_ALLOWED_WIDGETS = "WCMWidget.findAllowedWidgets";

   // Names a query that returns category rows with exactly the bound label whose application is a
   // public UI widget. It applies no tenant filter, so every tenant sees the same result.
   public static final String FIND_APPLICATION_WIDGETS_BY_CATEGORY = "findApplicationWidgetsByCategory";

   // The query under this name counts WCMWidget rows, not categories: public UI widgets with the
   // bound internal flag that have no matching tenant row. For example, with enabled bound to
   // false, a widget the tenant holds a disabled row for drops out of the count.
   public static final String FIND_AMOUNT_OF_DISPLAYABLE_CATEGORIES = "findAmountOfDisplayableCategories";

   // Names a query that returns category rows for one exact label and internal flag, limited to
   // public UI widgets and using the same tenant exclusion as the count query. A widget filed
   // under two labels is returned only through the row whose label matches.
   public static final String FIND_ENABLED_WIDGETS_BY_CATEGORY_AND_INTERNAL_AND_TENANT =
          "findEnabledWidgetsByCategoryAndInternalAndTenant";

   // The query under this name builds one WCMCountCategoryVO per label, internal flag and widget
   // code, and counts the category rows in each group. It takes no internal parameter, so internal
   // and non-internal widgets both appear, each in its own group.
   public static final String FIND_GROUPED_ENABLED_WIDGETS_CATEGORIES_BY_TENANT =
          "findGroupedEnabledWidgetsCategoriesByTenant";

   // Assigned by the provider on persist; until then it is null, and equals and hashCode fall back
   // to their null-id branches.
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO)
   @Column(name = "APPLICATION_CATEGORY_ID")
   private Long id;

   // Bean Validation rejects null and empty labels and any label over 60 characters. Together with
   // the application, the label must be unique under UK_APPCATEGORY001.
   @Basic(optional = false)
   @NotNull
   @Size(min = 1,
         max = 60)
   @Column(name = "APPLICATION_CATEGORY",
           length = 60,
           nullable = false)
   private String category;

   // Required and loaded eagerly, with only REFRESH cascaded. Refreshing a category also reloads
   // its application, but persist, merge and remove do not propagate, so the application must
   // already be saved before a category pointing to it is flushed.
   @JoinColumn(name = "APPLICATION_ID",
                    referencedColumnName = "APPLICATION_ID",
                    nullable = false,
                    foreignKey = @ForeignKey(name = "FK_5DJQ375JPBCGEHOUIR0NA92CN"))
   @ManyToOne(optional = false,
                   cascade = CascadeType.REFRESH,
                   fetch = FetchType.EAGER)
   private WCMApplication application;

   // JPA needs a no-argument constructor to create instances when it loads rows.
   public WCMApplicationCategory() { }

   // Sets only the id, so category and application stay null. Saving such an instance fails
   // validation unless both are set first.
   public WCMApplicationCategory(Long applicationCategoryId) {
      this.id = applicationCategoryId;
   }

   public WCMApplication getApplication() {
      return application;
   }

   public void setApplication(WCMApplication application) {
      this.application = application;
   }

   public String getCategory() {
      return category;
   }

   public void setCategory(String category) {
      this.category = category;
   }

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   // The hash is the id's hash, or 0 before an id exists. Because the value changes when persist
   // assigns the id, add instances to hash-based collections only after they are saved.
   @Override
   public int hashCode() {
      int hash = 0;
      hash += id != null ? id.hashCode() : 0;
      return hash;
   }

   @Override
   public boolean equals(Object object) {

      // instanceof also accepts subclasses, so a provider proxy of this entity can still match a
      // real instance with the same id.
      if(!(object instanceof WCMApplicationCategory)) {
         return false;
      }
      WCMApplicationCategory other = (WCMApplicationCategory) object;
      // Unequal only when exactly one id is null or the two ids differ. Two unsaved categories,
      // both with null ids, compare equal even when their labels differ.
      if((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      // Prints only the application's id rather than the whole application, and writes "null" when
      // either the application or its id is missing.
      return "WCMApplicationCategory {id=" + id +
             ", category=" + category +
             ", applicationId: " + ((application != null && application.getId() != null) ? application.getId().toString() : "null") +
             '}';
   }
}
