/*
 * JPA entity that attaches one category label to one WCMApplication, with the unique constraint
 * allowing each label only once per application. Its named queries find categories by label, by
 * application id or by application subtype. Several of them select public UI widgets in a category
 * and leave out any widget that has a WCMTenantApplication row for the given tenant whose enabled
 * value equals the :enabled parameter; these return category rows, a widget count or grouped
 * category counts. The entity and most of its queries are marked cacheable, and identity, hashing
 * and equality rest only on the generated id.
 */
package com.welmeren.technology.wcm.core.entity;

import java.io.Serializable;

import javax.persistence.Basic;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Index;

/**
 * The WCM application category allows handle categories for applications.
 */
@Entity
@Table(name = "WCM_APPLICATIONCATEGORY", uniqueConstraints = { @UniqueConstraint(name = "UK_APPCATEGORY001", columnNames = {"APPLICATION_ID", "APPLICATION_CATEGORY" }) })
@XmlRootElement
@NamedQueries({
	// Except for the grouped query, whose name comes from a constant, queries are looked up by the
	// literal names given here. The cached variants take their parameters by name (:category,
	// :appId, :type, :tenantId, :enabled, :internal), and the LIKE query only matches patterns if
	// the caller puts wildcards in :category.
	@NamedQuery(name = "WCMApplicationCategory.findAll", query = "SELECT b FROM WCMApplicationCategory b"),
	@NamedQuery(name = "WCMApplicationCategory.findByCategory", query = "SELECT b FROM WCMApplicationCategory b WHERE b.category = :category", hints = { @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
	@NamedQuery(name = "WCMApplicationCategory.findByApplication", query = "SELECT b FROM WCMApplicationCategory b WHERE b.application.id = :appId", hints = { @QueryHint(name = "parameters", value = "java.lang.Long appId"), @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
	@NamedQuery(name = "WCMApplicationCategory.findAllDistinctCategoriesByApplicationType", query = "SELECT DISTINCT b.category from WCMApplicationCategory b WHERE b.application.class = :type", hints = { @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
    @NamedQuery(name = WCMApplicationCategory.FIND_GROUPED_ENABLED_WIDGETS_CATEGORIES_BY_TENANT, query = "SELECT NEW com.welmeren.technology.wcm.common.WCMCountCategoryVO(b.category, COUNT(b), w.internal, w.code)  FROM WCMApplicationCategory b, WCMWidget w WHERE w.class = 'widget'      AND w.uiWidget = true      AND w.applicationPublic = true      AND b.application.id = w.id      AND b.application.id NOT IN          (SELECT t.application.id FROM WCMTenantApplication t              WHERE t.application.id = w.id             AND t.tenant.id = :tenantId              AND t.enabled = :enabled            ) GROUP BY b.category, w.internal, w.code"),
	@NamedQuery(name = "WCMApplicationCategory.findApplicationCategoriesByCategoryAndApplicationType", query = "SELECT b FROM WCMApplicationCategory b WHERE b.category LIKE :category AND b.application.class = :type", hints = { @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
	
	@NamedQuery(name = "findEnabledWidgetsByCategoryAndInternalAndTenant", 
		query = "SELECT b FROM WCMApplicationCategory b, WCMWidget w WHERE b.category = :category  AND b.application.class = 'widget'  AND b.application.internal = :internal  AND b.application.id = w.id  AND w.uiWidget = true  AND w.applicationPublic = true  AND w.id NOT IN     (SELECT t.application.id FROM WCMTenantApplication t          WHERE t.application.id = w.id          AND t.tenant.id = :tenantId         AND t.enabled = :enabled     )", 
		hints = { 
			@QueryHint(name = "org.hibernate.cacheable", value = "true") 
	}),

	@NamedQuery(name = "findAmountOfDisplayableCategories", 
		query = "  SELECT COUNT(w)   FROM WCMWidget w WHERE w.id NOT IN (SELECT t.application.id FROM WCMTenantApplication t WHERE t.enabled = :enabled AND t.tenant.id = :tenantId)    AND w.uiWidget = true    AND w.applicationPublic = true   AND w.internal = :internal", 
		hints = { 
			@QueryHint(name = "org.hibernate.cacheable", value = "true") 
	}),
	
	@NamedQuery(name = "findApplicationWidgetsByCategory", 
		query = "SELECT b FROM WCMApplicationCategory b WHERE b.category = :category AND b.application.class = 'widget' AND b.application.id IN (SELECT w.id FROM WCMWidget w WHERE w.uiWidget = true AND w.applicationPublic = true)", 
		hints = { 
			@QueryHint(name = "org.hibernate.cacheable", value = "true") 
	}) })
@Cacheable(value = true)
@org.hibernate.annotations.Table(appliesTo = "WCM_APPLICATIONCATEGORY", indexes = { @Index(name = "WCMAPPCATEGI001", columnNames = { "APPLICATION_CATEGORY", "APPLICATION_ID" }) })
public class WCMApplicationCategory implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Names a cacheable query returning category rows with exactly the given label whose
	// application is a widget flagged both uiWidget and applicationPublic; it applies no tenant
	// filter.
	public static final String FIND_APPLICATION_WIDGETS_BY_CATEGORY = "findApplicationWidgetsByCategory";
	
	// Names a cacheable query that counts WCMWidget rows, not category rows: public UI widgets
	// with the given :internal flag, excluding those with a tenant row matching :tenantId and
	// :enabled.
	public static final String FIND_AMOUNT_OF_DISPLAYABLE_CATEGORIES = "findAmountOfDisplayableCategories";
	
	// Names a query returning category rows for one exact label and :internal flag, restricted to
	// public UI widgets and applying the same tenant exclusion on :tenantId and :enabled.
	public static final String FIND_ENABLED_WIDGETS_BY_CATEGORY_AND_INTERNAL_AND_TENANT = "findEnabledWidgetsByCategoryAndInternalAndTenant";
	
	public static final String FIND_ALLOWED_WIDGETS = "WCMApplicationCategory.findAllowedWidgets";
	
	// Used as the query name in the annotation above, so the constant and the annotation always
	// agree. Each result row is a WCMCountCategoryVO built from the label, COUNT(b), the widget's
	// internal flag and its code, grouped by those three values.
	public static final String FIND_GROUPED_ENABLED_WIDGETS_CATEGORIES_BY_TENANT = "findGroupedEnabledWidgetsCategoriesByTenant"; 

	// Null until the provider assigns it on persist. hashCode and equals read only this field, so
	// their results change once it is set.
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "APPLICATION_CATEGORY_ID")
    private Long id;
	
	// Required, 1 to 60 characters, enforced both by Bean Validation and by the column length. The
	// (application, label) pair must be unique per the table constraint, so adding the same label
	// twice to one application fails on insert.
	@Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 60)
    @Column(name = "APPLICATION_CATEGORY", nullable = false, length = 60)
    private String category;
	
	// Required and loaded eagerly together with the category. Only REFRESH cascades, so persisting
	// or merging a category never saves its application, which must already be managed or stored.
	@JoinColumn(name = "APPLICATION_ID", referencedColumnName = "APPLICATION_ID", nullable = false)
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH, fetch = FetchType.EAGER)
    private WCMApplication application;
	
	/**
	 * Empty constructor.
	 */
	public WCMApplicationCategory() {
	}

	/**
	 * Constructor with a specific id.
	 * 
	 * @param applicationCategoryId
	 */
	public WCMApplicationCategory(Long applicationCategoryId) {
		// Leaves category and application null, which gives an instance that compares equal to any
		// other WCMApplicationCategory with the same id.
		this.id = applicationCategoryId;
	}

	/**
	 * @return the application
	 */
	public WCMApplication getApplication() {
		return application;
	}

	/**
	 * @param application
	 *            the application to set
	 */
	public void setApplication(WCMApplication application) {
		this.application = application;
	}

	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * @param category
	 *            the category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * Gets the entity unique identifier.
	 * 
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets the entity unique identifier.
	 * 
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	// Hash is the id's hash, or 0 while id is null, so every unsaved instance hashes to 0.
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	// Instances with two null ids compare equal: this.id null and other.id null make both
	// conditions false and the method returns true. Subclass instances pass the instanceof check
	// as well.
	@Override
	public boolean equals(Object object) {
		// Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof WCMApplicationCategory)) {
			return false;
		}
		WCMApplicationCategory other = (WCMApplicationCategory) object;
		if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		// Prints only the application's id, not the whole application, and prints "null" when
		// either the application or its id is missing.
		return "WCMApplicationCategory {id=" + id + ", category=" + category + ", applicationId: " + ((application != null && application.getId() != null) ? application.getId().toString() : "null") + '}';
	}
}
