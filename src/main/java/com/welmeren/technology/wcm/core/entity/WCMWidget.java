/*
 * Defines the widget kind of application, stored as WCMApplication rows with the discriminator
 * value "widget", with its view template, optional edit template and UI and mobile flags. Its
 * named queries look up widgets by code, developer fields or id, list public UI widgets, and map
 * codes to the same "widget.<id>" security codes that getSecurityCode builds. WCMPageWidget refers
 * to these rows to place a widget on a page.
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
 * Every query hint below except on the tenant query allows results in the query cache; the
 * "parameters" hint states each bind variable's type. findAllowedWidgets returns widgets that are
 * both UI widgets and public.
 */
@Entity
@DiscriminatorValue(value = "widget")
@XmlRootElement
@NamedQueries({
        // findAll keeps only non-extension rows. findResourceCodesByCodes queries WCMWidget, so
        // only widgets with a matching code produce a "widget.<id>" string, the same form as
        // getSecurityCode below.
        @NamedQuery(name = "WCMWidget.findAll", query = "SELECT b FROM WCMWidget b WHERE b.isExtension = 0"),
        @NamedQuery(name = "WCMWidget.findAllWithExtensions", query = "SELECT b FROM WCMWidget b"),
        @NamedQuery(name = "WCMWidget.findById", query = "SELECT b FROM WCMWidget b WHERE b.id = :id",
                    hints = {@QueryHint(name = "parameters", value = "java.lang.Long id"),
                             @QueryHint(
                                     name = org.hibernate.annotations.QueryHints.CACHEABLE,
                                     value = "true")}),
        @NamedQuery(name = "WCMWidget.findByCode", query = "SELECT b FROM WCMWidget b WHERE b.code = :code",
                    hints = {@QueryHint(name = "parameters", value = "java.lang.String code"),
                             @QueryHint(
                                     name = org.hibernate.annotations.QueryHints.CACHEABLE,
                                     value = "true")}),
        @NamedQuery(name = "WCMWidget.findByDeveloperCode", query = "SELECT b FROM WCMWidget b WHERE b.developerCode = :developerCode",
                    hints = {@QueryHint(name = "parameters", value = "java.lang.String developerCode"),
                             @QueryHint(
                                     name = org.hibernate.annotations.QueryHints.CACHEABLE,
                                     value = "true")}),
        @NamedQuery(name = "WCMWidget.findByDeveloperName", query = "SELECT b FROM WCMWidget b WHERE b.developerName = :developerName",
                    hints = {@QueryHint(name = "parameters", value = "java.lang.String developerName"),
                             @QueryHint(
                                     name = org.hibernate.annotations.QueryHints.CACHEABLE,
                                     value = "true")}),
        @NamedQuery(name = "WCMWidget.findByDeveloperUrl", query = "SELECT b FROM WCMWidget b WHERE b.developerUrl = :developerUrl",
                    hints = {@QueryHint(name = "parameters", value = "java.lang.String developerUrl"),
                             @QueryHint(
                                     name = org.hibernate.annotations.QueryHints.CACHEABLE,
                                     value = "true")}),
        @NamedQuery(name = "WCMWidget.findAllowedWidgets", query = "SELECT b FROM WCMWidget b WHERE b.uiWidget = true"
                + " AND b.applicationPublic = true",
                    hints = {@QueryHint(
                            name = org.hibernate.annotations.QueryHints.CACHEABLE,
                            value = "true")}),
        @NamedQuery(name = WCMWidget.FIND_ENABLED_WIDGETS_BY_INTERNAL_AND_TENANT, query = "SELECT b FROM WCMWidget b WHERE b.uiWidget = true "
                + " AND b.applicationPublic = true "
                + " AND b.internal = :internal AND b.id NOT IN   "
                + " (SELECT t.application.id FROM WCMTenantApplication t     "
                + " WHERE  t.application.id = b.id"
                + "     AND    t.tenant.id = :tenantId"
                + "      AND    t.enabled = :enabled)"),
        @NamedQuery(name = "WCMWidget.findResourceCodesByCodes",
                    query = "SELECT concat('widget.', LTRIM(STR(b.id))) FROM WCMWidget b WHERE b.code in (:codes)",
                    hints = {@QueryHint(name = "parameters", value = "java.util.List codes"),
                             @QueryHint(
                                     name = org.hibernate.annotations.QueryHints.CACHEABLE,
                                     value = "true")})
})
@Cacheable(true)
public class WCMWidget extends WCMApplication implements Securable {
    private static final long serialVersionUID = 1L;
    // The query behind this name returns public UI widgets whose internal flag equals :internal,
    // minus those that have a WCMTenantApplication row for :tenantId whose enabled value equals
    // :enabled. For example, enabled=false leaves out the widgets switched off for that tenant.
    public static final String FIND_ENABLED_WIDGETS_BY_INTERNAL_AND_TENANT = "WCMWidget.findEnabledWidgetsByInternalAndTenant";

    // Shares the APPLICATION_FILE column with WCMTheme's themeFile and defaults to "view.ftl".
    @NotNull
    @Size(min = 1, max = 40)
    @Basic(optional = false)
    @Column(name = "APPLICATION_FILE", nullable = false, length = 40)
    private String viewFile = "view.ftl";
    // Optional edit template name, up to 40 characters, null when the widget has none.
    @Basic(optional = true)
    @Column(name = "WIDGET_EDIT_FILE", nullable = true, length = 40)
    private String editFile;
    // Defaults to true for new instances; findAllowedWidgets and the tenant query only return
    // widgets where it is true.
    @Basic(optional = false)
    @Column(name = "UI_WIDGET", nullable = true)
    private Boolean uiWidget = Boolean.TRUE;
    // The column allows null; the getter maps a stored null to false.
    @Basic(optional = false)
    @Column(name = "MOBILEAPP_WIDGET", nullable = true)
    private Boolean mobileAppWidget = Boolean.FALSE;
    // Not persisted, and has no setter, so it always reads "widget".
    @Transient
    private String type = "widget";

    public WCMWidget() {
    }

    public WCMWidget(Long id) {
        super(id);
    }

    public String getEditFile() {
        return editFile;
    }

    public void setEditFile(String editFile) {
        this.editFile = editFile;
    }

    public String getViewFile() {
        return viewFile;
    }

    public void setViewFile(String viewFile) {
        this.viewFile = viewFile;
    }

    public Boolean getUiWidget() {
        return uiWidget;
    }

    public void setUiWidget(Boolean uiWidget) {
        this.uiWidget = uiWidget;
    }

    // Returns FALSE for a stored null, so callers always get a non-null value here. The raw field
    // can still be null, and toString prints it as it is.
    public Boolean getMobileAppWidget() {
        if (mobileAppWidget == null) {
            return Boolean.FALSE;
        }
        return mobileAppWidget;
    }

    public void setMobileAppWidget(Boolean mobileAppWidget) {
        this.mobileAppWidget = mobileAppWidget;
    }

    public String getType() {
        return this.type;
    }

    // A null id gives "widget.null"; saved widgets give the same string that
    // findResourceCodesByCodes produces for their code.
    @Override
    public String getSecurityCode() {
        return "widget." + this.getId();
    }

    @Override
    public String getResourceType() {
        return "widget";
    }

    @Override
    public String getResourceDescription() {
        return this.getTitle();
    }

    public String getResourceLongDescription() {
        return this.getDescription();
    }

    // Prints only id, code and the two widget flags, not the other inherited application fields.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WCMWidget{");
        sb.append("id=").append(this.getId());
        sb.append(", code='").append(this.getCode()).append('\'');
        sb.append(", uiWidget=").append(this.getUiWidget());
        sb.append(", mobileAppWidget=").append(this.mobileAppWidget);
        sb.append('}');
        return sb.toString();
    }

}
