/*
 * Maps one placement of a widget inside a page version: which widget, in which named slot, at
 * which position, plus display flags. The named queries resolve placements for a page by picking
 * the highest version number of that page, either among all versions or only among those whose
 * published flag matches, and then filtering by slot or widget. The entity also acts as a
 * securable resource whose code and descriptions come from its id and its eagerly loaded widget.
 * Cloning yields a copy with a null id, so persisting it inserts a new row.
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
import javax.persistence.ForeignKey;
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
 * The unique key on (PAGEVERSION_ID, SLOT, WIDGET_ORDER) means two placements in the same slot of
 * one version cannot share an order, so new placements that all keep the default order of 1 would
 * clash on insert.
 */
@Entity
@Table(name = "WCM_PAGEWIDGET", uniqueConstraints = @UniqueConstraint(name = "UK_PAGEWIDGET001", columnNames = {"PAGEVERSION_ID",
        "SLOT", "WIDGET_ORDER"}))
@XmlRootElement
@NamedQueries({
        // findPagesByWidget returns WCMPage rows, not placements: every page with any version,
        // published or not, that places the given widget, each page listed once.
        @NamedQuery(name = "WCMPageWidget.findAll", query = "SELECT b FROM WCMPageWidget b"),
        @NamedQuery(name = "WCMPageWidget.findPagesByWidget", query = "SELECT DISTINCT(p) FROM WCMPage p JOIN p.versions v JOIN v.pageWidgets w WHERE w.widget.id = :widgetId"),
        @NamedQuery(name = "WCMPageWidget.findById", query = "SELECT b FROM WCMPageWidget b WHERE b.id = :id"),
        @NamedQuery(name = WCMPageWidget.FIND_BY_PAGE_SLOT_PUBLISHED, query = "SELECT b FROM WCMPageWidget b JOIN b.pageVersion v WHERE v.page.id = :pageId AND b.slot = :slot AND v.version IN (SELECT MAX(version) from WCMPageVersion pv WHERE pv.page.id = :pageId AND pv.published = :published) ORDER BY b.widgetOrder"),
        @NamedQuery(name = WCMPageWidget.FIND_BY_PAGE_ID_PUBLISHED, query = "SELECT b FROM WCMPageWidget b JOIN b.pageVersion v LEFT JOIN v.page p WHERE p.id = :pageId AND v.version IN (SELECT MAX(version) FROM WCMPageVersion pv WHERE pv.page.id = p.id AND pv.published = :published) ORDER BY b.widgetOrder"),
        @NamedQuery(name = WCMPageWidget.FIND_BY_ID_FETCH_PAGEVERSION_PAGE, query = "SELECT pw FROM WCMPageWidget pw JOIN FETCH pw.pageVersion pv JOIN FETCH pv.page p WHERE pw.id = :id"),
        @NamedQuery(name = WCMPageWidget.FIND_BY_PAGEVERSION, query = "SELECT pw FROM WCMPageWidget pw WHERE pw.pageVersion.id = :versionId ORDER BY pw.widgetOrder"),
        @NamedQuery(name = WCMPageWidget.FIND_BY_PAGEVERSION_SLOT, query = "SELECT pw FROM WCMPageWidget pw WHERE pw.pageVersion = :version AND pw.slot = :slot"),
        @NamedQuery(name = WCMPageWidget.FIND_BY_PAGEVERSION_SLOT_ORDER, query = "SELECT pw FROM WCMPageWidget pw WHERE pw.pageVersion = :version AND pw.slot = :slot and pw.widgetOrder = :widgetOrder"),
        @NamedQuery(name = WCMPageWidget.FIND_BY_WIDGETID, query = "SELECT pw FROM WCMPageWidget pw WHERE pw.widget.id = :widgetId"),
        @NamedQuery(name = WCMPageWidget.FIND_LATEST_BY_PAGE_ID, query = "SELECT b FROM WCMPageWidget b JOIN b.pageVersion v LEFT JOIN v.page p WHERE p.id = :pageId AND v.version IN (SELECT MAX(version) FROM WCMPageVersion pv WHERE pv.page.id = p.id) ORDER BY b.widgetOrder"),
        @NamedQuery(name = WCMPageWidget.FIND_LATEST_PUBLISHED_VERSION_BY_WIDGETID, query = "SELECT b FROM WCMPageWidget b JOIN b.pageVersion v LEFT JOIN v.page p WHERE v.version IN (SELECT MAX(version) FROM WCMPageVersion pv WHERE pv.page.id = p.id AND pv.published = true) AND b.widget.id = :widgetId ORDER BY b.widgetOrder"),
        @NamedQuery(name = WCMPageWidget.FIND_LAST_VERSION_SLOTS_BY_PAGE_ID, query = "SELECT b FROM WCMPageWidget b JOIN b.pageVersion v WHERE v.page.id = :pageId AND b.slot = :slot AND v.version IN (SELECT MAX(version) from WCMPageVersion pv WHERE pv.page.id = :pageId) ORDER BY b.widgetOrder"),
        @NamedQuery(name = WCMPageWidget.FIND_BY_TENANT_AND_WIDGET, query = "SELECT pw FROM WCMPageWidget pw WHERE pw.pageVersion.page.resource.tenantId = :tenantId AND pw.widget.id = :widgetId"),
        @NamedQuery(name = WCMPageWidget.FIND_BY_PAGE_SLOTS_PUBLISHED, query = "SELECT b FROM WCMPageWidget b JOIN b.pageVersion v WHERE v.page.id = :pageId AND b.slot  in (:slots) AND v.version IN (SELECT MAX(version) from WCMPageVersion pv WHERE pv.page.id = :pageId AND pv.published = true) ORDER BY b.widgetOrder")
})
@Cacheable(true)
public class WCMPageWidget implements Securable, Serializable, Cloneable {

    private static final long serialVersionUID = -8002005843724322097L;

    // These constants are the names the annotations above register, so callers pass them to
    // createNamedQuery and a renamed query stays in step with its callers.
    public static final String FIND_BY_PAGE_ID_PUBLISHED = "WCMPageWidget.findByPageIdAndPublished";
    public static final String FIND_BY_PAGE_SLOT_PUBLISHED = "WCMPageWidget.findByPageIdAndSlotPublished";
    public static final String FIND_BY_ID_FETCH_PAGEVERSION_PAGE = "WCMPageWidget.findByIdFetchPageVersionPage";
    public static final String FIND_BY_PAGEVERSION = "WCMPageWidget.findByPageVersion";
    public static final String FIND_BY_PAGEVERSION_SLOT = "WCMPageWidget.findByPageVersionSlot";
    public static final String FIND_BY_PAGEVERSION_SLOT_ORDER = "WCMPageWidget.findByPageVersionAndSlotAndOrder";
    public static final String FIND_BY_WIDGETID = "WCMPageWidget.findByWidgetId";
    public static final String FIND_LATEST_BY_PAGE_ID = "WCMPageWidget.findByPageIdLatest";
    public static final String FIND_LAST_VERSION_SLOTS_BY_PAGE_ID = "WCMPageWidget.findLastVersionSlotsByPageId";
    public static final String FIND_BY_TENANT_AND_WIDGET = "WCMPageWidget.findByTenantAndWidget";
    public static final String FIND_BY_PAGE_SLOTS_PUBLISHED = "WCMPageWidget.findByPageIdAndSlotsPublished";
    public static final String FIND_LATEST_PUBLISHED_VERSION_BY_WIDGETID = "findLatestPublishedVersionByWidgetId";

    // Generated on insert. It is the only input to equals, hashCode and getSecurityCode.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "PAGE_WIDGET_ID")
    private Long id;

    // Required and loaded lazily. Reading it outside an open persistence context needs it fetched
    // first, for example through FIND_BY_ID_FETCH_PAGEVERSION_PAGE.
    @JoinColumn(name = "PAGEVERSION_ID", foreignKey = @ForeignKey(name = "FK_IX9GUJPIQXLWIR4PQ57QNIBC5"), nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private WCMPageVersion pageVersion;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 60)
    @Column(name = "SLOT", nullable = false, length = 60)
    private String slot;

    // Joins to the application table's APPLICATION_ID and is loaded eagerly, which the resource
    // description methods below depend on.
    @JoinColumn(name = "WIDGET_ID", referencedColumnName = "APPLICATION_ID", nullable = false, foreignKey = @ForeignKey(name = "FK_AW9M733ENKC0QWQD8F2XIID7D"))
    @ManyToOne(optional = false, fetch = FetchType.EAGER)
    private WCMWidget widget;

    // Position inside the slot; the ordered queries sort on it in ascending order.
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

    // Owned by WCMApplicationData through its instance field. Because of CascadeType.REMOVE,
    // removing this placement through the entity manager also removes those preference rows.
    @OneToMany(mappedBy = "instance", fetch = FetchType.LAZY, cascade = CascadeType.REMOVE)
    private List<WCMApplicationData> preferences;

    // Not persisted; stays null until a caller sets it after loading.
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

    // With an unsaved instance the id is null, so the code becomes "widgetInstance.null".
    @Override
    public String getSecurityCode() {
        return "widgetInstance." + this.id;
    }

    @Override
    public String getResourceType() {
        return "widgetInstance";
    }

    // Takes the title from the widget, so it throws a NullPointerException if no widget is set, as
    // on an instance made by the id-only constructors.
    @Override
    public String getResourceDescription() {
        return getWidget().getTitle();
    }

    public String getResourceLongDescription() {
        return getWidget().getDescription();
    }

    // Hashes the id alone, so every instance without an id gets hash 0, and the hash changes once
    // the id is assigned on persist.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    // Compares ids only. Two instances that both have a null id are equal, and a subclass instance
    // can equal a base instance.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof WCMPageWidget)) {
            return false;
        }
        WCMPageWidget other = (WCMPageWidget) object;
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    // Appends pageVersion and widget through their own toString, so printing a placement also
    // prints its version and widget.
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("WCMPageWidget{");
        sb.append("id=").append(id);
        sb.append(", slot='").append(slot).append('\'');
        sb.append(", pageVersion=").append(pageVersion);
        sb.append(", widget=").append(widget);
        sb.append(", widgetOrder=").append(widgetOrder);
        sb.append(", showTitlebar=").append(showTitlebar);
        sb.append(", systemWidget=").append(systemWidget);
        sb.append(", enabledMobileApp=").append(enabledMobileApp);
        sb.append('}');
        return sb.toString();
    }

    // Object.clone copies the fields shallowly, so the copy shares pageVersion, widget,
    // preferences and permissions with the source. Only the id is cleared, which makes the copy a
    // new row when persisted.
    @Override
    public WCMPageWidget clone() throws CloneNotSupportedException {
        WCMPageWidget clonedPageWdiget = (WCMPageWidget) super.clone();
        clonedPageWdiget.setId(null);
        return clonedPageWdiget;
    }
}
