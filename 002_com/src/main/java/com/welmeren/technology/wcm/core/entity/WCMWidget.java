/*
 * Maps a widget row of the shared application table, marked by the discriminator value "widget",
 * and adds its template file names and two display flags to the fields inherited from
 * WCMApplication. The named queries above the class look widgets up by id, code or developer data,
 * list widgets open to users, and turn widget codes into security resource codes. Through
 * Securable it exposes a resource code built from the id, the same "widget.<id>" string that
 * findResourceCodesByCodes builds in JPQL, so the two formats must stay in step. Field
 * initialisers give a new widget "view.ftl" as its view file, mark it as a UI widget, and mark it
 * as not a mobile app widget.
 */
package com.welmeren.technology.wcm.core.entity;

import com.welmeren.technology.foundation.common.Securable;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A widget.
 */
@Entity
@DiscriminatorValue("widget")
@XmlRootElement
@NamedQueries({
		// findAll keeps only rows whose isExtension is 0, while findAllWithExtensions returns
		// every widget row. The enabled-by-internal-and-tenant query drops any widget that has a
		// WCMTenantApplication row for the given tenant whose enabled flag equals the enabled
		// parameter.
		@NamedQuery(name = "WCMWidget.findAll", query = "SELECT b FROM WCMWidget b WHERE b.isExtension = 0"),
		@NamedQuery(name = "WCMWidget.findAllWithExtensions", query = "SELECT b FROM WCMWidget b"),
		@NamedQuery(name = "WCMWidget.findById", query = "SELECT b FROM WCMWidget b WHERE b.id = :id", hints = {
				@QueryHint(name = "parameters", value = "java.lang.Long id"),
				@QueryHint(name = "org.hibernate.cacheable", value = "true") }),
		@NamedQuery(name = "WCMWidget.findByCode", query = "SELECT b FROM WCMWidget b WHERE b.code = :code", hints = {
				@QueryHint(name = "parameters", value = "java.lang.String code"),
				@QueryHint(name = "org.hibernate.cacheable", value = "true") }),
		@NamedQuery(name = "WCMWidget.findByDeveloperCode", query = "SELECT b FROM WCMWidget b WHERE b.developerCode = :developerCode", hints = {
				@QueryHint(name = "parameters", value = "java.lang.String developerCode"),
				@QueryHint(name = "org.hibernate.cacheable", value = "true") }),
		@NamedQuery(name = "WCMWidget.findByDeveloperName", query = "SELECT b FROM WCMWidget b WHERE b.developerName = :developerName", hints = {
				@QueryHint(name = "parameters", value = "java.lang.String developerName"),
				@QueryHint(name = "org.hibernate.cacheable", value = "true") }),
		@NamedQuery(name = "WCMWidget.findByDeveloperUrl", query = "SELECT b FROM WCMWidget b WHERE b.developerUrl = :developerUrl", hints = {
				@QueryHint(name = "parameters", value = "java.lang.String developerUrl"),
				@QueryHint(name = "org.hibernate.cacheable", value = "true") }),
		@NamedQuery(name = "WCMWidget.findAllowedWidgets", query = "SELECT b FROM WCMWidget b WHERE b.uiWidget = true AND b.applicationPublic = true", hints = {
				@QueryHint(name = "org.hibernate.cacheable", value = "true") }),
		@NamedQuery(name = WCMWidget.FIND_ENABLED_WIDGETS_BY_INTERNAL_AND_TENANT, query = "SELECT b FROM WCMWidget b"
				+ " WHERE b.uiWidget = true "
				+ " AND b.applicationPublic = true "
				+ " AND b.internal = :internal"
				+ " AND b.id NOT IN "
				+ "   (SELECT t.application.id FROM WCMTenantApplication t "
				+ "     WHERE  t.application.id = b.id "
				+ "    AND    t.tenant.id = :tenantId " + "     AND    t.enabled = :enabled)"),
		@NamedQuery(name = "WCMWidget.findResourceCodesByCodes", query = "SELECT concat('widget.', LTRIM(STR(b.id))) FROM WCMWidget b WHERE b.code in (:codes)", hints = {
				@QueryHint(name = "parameters", value = "java.util.List codes"),
				@QueryHint(name = "org.hibernate.cacheable", value = "true") }) })
@Cacheable(true)
public class WCMWidget extends WCMApplication implements Securable {

	/** Serial UID. */
	private static final long serialVersionUID = 1L;

	/** Find query */
	public static final String FIND_ENABLED_WIDGETS_BY_INTERNAL_AND_TENANT = "WCMWidget.findEnabledWidgetsByInternalAndTenant";

	/**
	 * View file.
	 */
	@NotNull
	@Size(min = 1, max = 40)
	@Basic(optional = false)
	@Column(name = "APPLICATION_FILE", length = 40, nullable = false)
	private String viewFile = "view.ftl";

	/**
	 * Edit file.
	 */
	@Basic(optional = true)
	@Column(name = "WIDGET_EDIT_FILE", length = 40)
	private String editFile;

	/**
	 * UI Widget.
	 */
	@Basic(optional = false)
	@Column(name = "UI_WIDGET", nullable = true)
	private Boolean uiWidget = Boolean.TRUE;

	/**
	 * Mobile App Widget - define if the widget is available on the welrelia Mobile
	 * app widgets list.
	 */
	@Basic(optional = false)
	@Column(name = "MOBILEAPP_WIDGET", nullable = true)
	private Boolean mobileAppWidget = Boolean.FALSE;

	/**
	 * The type of this application.
	 */
	@Transient
	private String type = "widget";

	/**
	 * Default constructor.
	 */
	public WCMWidget() {
	}

	/**
	 * Constructor
	 * 
	 * @param id
	 *            The id of the application.
	 */
	public WCMWidget(Long id) {
		// The id goes to the WCMApplication constructor, and the view file and flag defaults from
		// the field initialisers still apply.
		super(id);
	}

	/**
	 * @return the editFile
	 */
	public String getEditFile() {
		return editFile;
	}

	/**
	 * @param editFile
	 *            the editFile to set
	 */
	public void setEditFile(String editFile) {
		this.editFile = editFile;
	}

	/**
	 * @return the viewFile
	 */
	public String getViewFile() {
		return viewFile;
	}

	/**
	 * @param viewFile
	 *            the viewFile to set
	 */
	public void setViewFile(String viewFile) {
		this.viewFile = viewFile;
	}

	/**
	 * @return the uiWidget
	 */
	public Boolean getUiWidget() {
		// Returns the stored value as it is, so a null UI_WIDGET column, which the column mapping
		// allows, comes back as null here, unlike getMobileAppWidget.
		return uiWidget;
	}

	/**
	 * @param uiWidget
	 *            the uiWidget to set
	 */
	public void setUiWidget(Boolean uiWidget) {
		this.uiWidget = uiWidget;
	}

	/**
	 * @return the mobileAppWidget
	 */
	public Boolean getMobileAppWidget() {
		// A null MOBILEAPP_WIDGET column reads as false, so callers can unbox the result without a
		// null check.
		if (mobileAppWidget == null) {
			return Boolean.FALSE;
		}
		return mobileAppWidget;
	}

	/**
	 * @param mobileAppWidget
	 *            the mobileAppWidget to set
	 */
	public void setMobileAppWidget(Boolean mobileAppWidget) {
		this.mobileAppWidget = mobileAppWidget;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		// Always "widget": the field is transient and has no setter, so it is never stored and
		// keeps its initial value.
		return type;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getSecurityCode() {
		// Concatenates the type and the inherited id, so id 42 gives "widget.42". A null id gives
		// "widget.null" by string concatenation.
		return "widget" + "." + getId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getResourceType() {
		return "widget";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getResourceDescription() {
		// The resource description is the inherited application description, unchanged.
		return getDescription();
	}

	// Builds a one-line summary of the widget's identity, files, developer data, flags and
	// version. Values are appended as they are, so absent ones print as null.
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("WCMWidget {");
		sb.append("id=");
		sb.append(getId());
		sb.append(", code=");
		sb.append(getCode());
		sb.append(", title=");
		sb.append(getTitle());
		sb.append(", viewFile=");
		sb.append(viewFile);
		sb.append(", editFile=");
		sb.append(editFile);
		sb.append(", localeFileBaseName=");
		sb.append(getLocaleFileBaseName());
		sb.append(", icon=");
		sb.append(getIcon());
		sb.append(", renderer=");
		sb.append(getRenderer());
		sb.append(", description=");
		sb.append(getDescription());
		sb.append(", developerCode=");
		sb.append(getDeveloperCode());
		sb.append(", developerName=");
		sb.append(getDeveloperName());
		sb.append(", developerUrl=");
		sb.append(getDeveloperUrl());
		sb.append(", uiWidget=");
		sb.append(uiWidget);
		sb.append(", mobileAppWidget=");
		// Appends the raw field, so a null flag prints as null here even though getMobileAppWidget
		// reports false.
		sb.append(mobileAppWidget);
		sb.append(", ApplicationVersion=");
		sb.append(getApplicationVersion());
		sb.append("}");

		return sb.toString();
	}

}
