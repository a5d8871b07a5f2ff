/*
 * JPA entity that places one widget at a numbered position within a named slot of one page
 * version. The unique constraint on page version, slot and order stops two placements from sharing
 * a position. The named queries fetch placements by page version, slot, widget, or the highest
 * version of a page, with or without a published filter. Identity is the generated id alone, and
 * clone returns a copy with no id so it can be saved as a new row. As a Securable, each placement
 * is addressed for permissions as "widgetInstance." followed by its id.
 */
package com.welmeren.technology.wcm.core.entity;

import com.welmeren.technology.foundation.common.Securable;
import com.welmeren.technology.foundation.permission.entity.FDNPermission;

import java.io.Serializable;
import java.util.List;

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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The published queries take the single highest version number among a page's versions with the
 * given published flag and return that version's placements sorted by widgetOrder. The
 * latest-version queries do the same without the flag. findPagesByWidget uses DISTINCT so a page
 * is listed once even when several of its versions hold the widget.
 */
@Entity
@Table(name = "WCM_PAGEWIDGET", uniqueConstraints = { @UniqueConstraint(name = "UK_PAGEWIDGET001", columnNames = { "PAGEVERSION_ID", "SLOT", "WIDGET_ORDER" }) })
@XmlRootElement
@NamedQueries({ @NamedQuery(name = "WCMPageWidget.findAll", query = "SELECT b FROM WCMPageWidget b"),
		@NamedQuery(name = "WCMPageWidget.findPagesByWidget", query = "SELECT DISTINCT(p) FROM WCMPage p JOIN p.versions v JOIN v.pageWidgets w WHERE w.widget.id = :widgetId"),
		@NamedQuery(name = "WCMPageWidget.findById", query = "SELECT b FROM WCMPageWidget b WHERE b.id = :id"),
		@NamedQuery(name = WCMPageWidget.FIND_BY_PAGE_SLOT_PUBLISHED, query = "SELECT b FROM WCMPageWidget b JOIN b.pageVersion v WHERE v.page.id = :pageId AND b.slot = :slot AND v.version IN (SELECT MAX(version) from WCMPageVersion pv WHERE pv.page.id = :pageId AND pv.published = :published) ORDER BY b.widgetOrder"),
		@NamedQuery(name = WCMPageWidget.FIND_BY_PAGE_ID_PUBLISHED, query = "SELECT b FROM WCMPageWidget b JOIN b.pageVersion v LEFT JOIN v.page p WHERE p.id = :pageId AND v.version IN (SELECT MAX(version) FROM WCMPageVersion pv WHERE pv.page.id = p.id AND pv.published = :published) ORDER BY b.widgetOrder"),
		@NamedQuery(name = WCMPageWidget.FIND_BY_ID_FETCH_PAGEVERSION_PAGE, query = "SELECT pw FROM WCMPageWidget pw JOIN FETCH pw.pageVersion pv JOIN FETCH pv.page p WHERE pw.id = :id"),
		@NamedQuery(name = WCMPageWidget.FIND_BY_PAGEVERSION, query = "SELECT pw FROM WCMPageWidget pw WHERE pw.pageVersion = :version ORDER BY pw.widgetOrder"),
		@NamedQuery(name = WCMPageWidget.FIND_BY_PAGEVERSION_SLOT, query = "SELECT pw FROM WCMPageWidget pw WHERE pw.pageVersion = :version AND pw.slot = :slot"),
		@NamedQuery(name = WCMPageWidget.FIND_BY_PAGEVERSION_SLOT_ORDER, query = "SELECT pw FROM WCMPageWidget pw WHERE pw.pageVersion = :version AND pw.slot = :slot and pw.widgetOrder = :widgetOrder"),
		@NamedQuery(name = WCMPageWidget.FIND_BY_WIDGETID, query = "SELECT pw FROM WCMPageWidget pw  WHERE pw.widget.id = :widgetId"),
		@NamedQuery(name = WCMPageWidget.FIND_LATEST_BY_PAGE_ID, query = "SELECT b FROM WCMPageWidget b JOIN b.pageVersion v LEFT JOIN v.page p WHERE p.id = :pageId AND v.version IN (SELECT MAX(version) FROM WCMPageVersion pv WHERE pv.page.id = p.id) ORDER BY b.widgetOrder"),
		@NamedQuery(name = WCMPageWidget.FIND_LAST_VERSION_SLOTS_BY_PAGE_ID, query = "SELECT b FROM WCMPageWidget b JOIN b.pageVersion v WHERE v.page.id = :pageId AND b.slot = :slot AND v.version IN (SELECT MAX(version) from WCMPageVersion pv WHERE pv.page.id = :pageId) ORDER BY b.widgetOrder") })
@Cacheable(true)
public class WCMPageWidget implements Securable, Serializable, Cloneable {

	private static final long serialVersionUID = -8002005843724322097L;

	// These query names are the same strings the annotations above use, so callers can refer to
	// the constants instead of repeating the literals.
	public static final String FIND_BY_PAGE_ID_PUBLISHED = "WCMPageWidget.findByPageIdAndPublished";

	public static final String FIND_BY_PAGE_SLOT_PUBLISHED = "WCMPageWidget.findByPageIdAndSlotPublished";

	public static final String FIND_BY_ID_FETCH_PAGEVERSION_PAGE = "WCMPageWidget.findByIdFetchPageVersionPage";

	public static final String FIND_BY_PAGEVERSION = "WCMPageWidget.findByPageVersion";

	public static final String FIND_BY_PAGEVERSION_SLOT = "WCMPageWidget.findByPageVersionSlot";

	public static final String FIND_BY_PAGEVERSION_SLOT_ORDER = "WCMPageWidget.findByPageVersionAndSlotAndOrder";

	public static final String FIND_BY_WIDGETID = "WCMPageWidget.findByWidgetId";

	public static final String FIND_LATEST_BY_PAGE_ID = "WCMPageWidget.findByPageIdLatest";

	public static final String FIND_LAST_VERSION_SLOTS_BY_PAGE_ID = "WCMPageWidget.findLastVersionSlotsByPageId";

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "PAGE_WIDGET_ID")
	private Long id;

	// Every placement must belong to exactly one page version, which is loaded only when first
	// accessed.
	@JoinColumn(name = "PAGEVERSION_ID", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	private WCMPageVersion pageVersion;

	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 20)
	@Column(name = "SLOT", length = 20, nullable = false)
	private String slot;

	// The join targets the APPLICATION_ID column of the widget's table. The widget is loaded
	// together with the placement, so getResourceDescription can read its title directly.
	@JoinColumn(name = "WIDGET_ID", referencedColumnName = "APPLICATION_ID", nullable = false)
	@ManyToOne(optional = false, fetch = FetchType.EAGER)
	private WCMWidget widget;

	// Position within the slot, starting at 1 by default. Together with page version and slot it
	// must be unique, and every list query sorts by it.
	@Basic(optional = false)
	@NotNull
	@Column(name = "WIDGET_ORDER", nullable = false)
	private Long widgetOrder = 1L;

	@Basic(optional = false)
	@NotNull
	@Column(name = "SHOW_TITLEBAR", nullable = false)
	private Boolean showTitlebar = Boolean.TRUE;

	@Basic(optional = false)
	@NotNull
	@Column(name = "SYSTEM_WIDGET", nullable = false)
	private Boolean systemWidget = Boolean.FALSE;

	@Basic(optional = false)
	@NotNull
	@Column(name = "ENABLED_MOBILEAPP", nullable = false)
	private Boolean enabledMobileApp = Boolean.FALSE;

	// Removing a placement also removes the application data rows whose instance points back to
	// it.
	@OneToMany(mappedBy = "instance", fetch = FetchType.LAZY, cascade = CascadeType.REMOVE)
	private List<WCMApplicationData> preferences;

	// Not persisted: it stays null unless a caller fills it after loading.
	@Transient
	private List<FDNPermission> permissions;

	public WCMPageWidget() {
	}

	public WCMPageWidget(Long id) {
		this.id = id;
	}

	public WCMPageWidget(Long id, String slot) {
		this.id = id;
		this.slot = slot;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getSlot() {
		return slot;
	}

	public void setSlot(String slot) {
		this.slot = slot;
	}

	public WCMPageVersion getPageVersion() {
		return pageVersion;
	}

	public void setPageVersion(WCMPageVersion pageVersion) {
		this.pageVersion = pageVersion;
	}

	public WCMWidget getWidget() {
		return widget;
	}

	public void setWidget(WCMWidget widget) {
		this.widget = widget;
	}

	public Long getWidgetOrder() {
		return widgetOrder;
	}

	public void setWidgetOrder(Long widgetOrder) {
		this.widgetOrder = widgetOrder;
	}

	public Boolean getShowTitlebar() {
		return showTitlebar;
	}

	public void setShowTitlebar(Boolean showTitlebar) {
		this.showTitlebar = showTitlebar;
	}

	public Boolean getSystemWidget() {
		return systemWidget;
	}

	public void setSystemWidget(Boolean systemWidget) {
		this.systemWidget = systemWidget;
	}

	public Boolean getEnabledMobileApp() {
		return enabledMobileApp;
	}

	public void setEnabledMobileApp(Boolean enabledMobileApp) {
		this.enabledMobileApp = enabledMobileApp;
	}

	public List<WCMApplicationData> getPreferences() {
		return preferences;
	}

	public void setPreferences(List<WCMApplicationData> preferences) {
		this.preferences = preferences;
	}

	public List<FDNPermission> getPermissions() {
		return permissions;
	}

	public void setPermissions(List<FDNPermission> permissions) {
		this.permissions = permissions;
	}

	@Override
	public String getSecurityCode() {
		// Before the entity is saved, id is null and the code reads "widgetInstance.null".
		return "widgetInstance." + id;
	}

	@Override
	public String getResourceType() {
		return "widgetInstance";
	}

	@Override
	public String getResourceDescription() {
		// Fails with a NullPointerException if no widget has been set.
		return getWidget().getTitle();
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Hashes on id only, so every unsaved instance hashes to 0.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof WCMPageWidget)) {
			return false;
		}
		WCMPageWidget other = (WCMPageWidget) object;
		// Two instances with null ids compare equal, and otherwise the ids decide. For example,
		// ids 5 and 5 are equal, while 5 and null are not.
		if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("WCMPageWidget{");
		sb.append("id=").append(id);
		sb.append(", slot='").append(slot).append('\'');
		// Appending the page version calls its own toString, so logging a placement touches that
		// lazily loaded association.
		sb.append(", pageVersion=").append(pageVersion);
		sb.append(", widget=").append(widget);
		sb.append(", widgetOrder=").append(widgetOrder);
		sb.append(", showTitlebar=").append(showTitlebar);
		sb.append(", systemWidget=").append(systemWidget);
		sb.append(", enabledMobileApp=").append(enabledMobileApp);
		sb.append('}');
		return sb.toString();
	}

	@Override
	public WCMPageWidget clone() throws CloneNotSupportedException {
		// The copy is shallow and shares the page version, widget, preferences and permissions
		// lists. Only the id is cleared. Saving it unchanged into the same version, slot and order
		// would break UK_PAGEWIDGET001, so one of these must change first.
		WCMPageWidget clonedPageWdiget = (WCMPageWidget) super.clone();
		clonedPageWdiget.setId(null);
		return clonedPageWdiget;
	}
}
