/*
 * Maps a layout, a kind of WCMApplication stored with discriminator "layout". It keeps the
 * template file name, a UI flag, its slots and the page versions that use it. Slots load eagerly,
 * sorted by slot name, and are deleted along with the layout; page versions load only when first
 * read. Named queries look layouts up by id, code or developer code and fetch the layout a page
 * version points to. The Securable methods build the security code from the inherited id and the
 * resource text from the inherited title and description.
 */
package com.welmeren.technology.wcm.core.entity;

import com.welmeren.technology.foundation.common.Securable;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.QueryHint;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Layout navigation document.
 */
@Entity
@DiscriminatorValue("layout")
@XmlRootElement
@NamedQueries({
        // findAll keeps only rows whose isExtension is 0, while findAllWithExtensions has no
        // filter. The lookups by id and by code also carry the Hibernate query-cache hint, so
        // repeated lookups with the same parameter can be answered from the query cache when that
        // cache is on.
        @NamedQuery(name="WCMLayout.findAll", query="SELECT b FROM WCMLayout b WHERE b.isExtension = 0"),
        @NamedQuery(name="WCMLayout.findAllWithExtensions", query="SELECT b FROM WCMLayout b"),
        @NamedQuery(name="WCMLayout.findById", query="SELECT b FROM WCMLayout b WHERE b.id = :id",
                    hints={@QueryHint(name = "parameters", value = "java.lang.Long id")
                          ,@QueryHint(name = "org.hibernate.cacheable", value = "true")}),
        @NamedQuery(name="WCMLayout.findByCode", query="SELECT b FROM WCMLayout b WHERE b.code = :code",
                    hints={@QueryHint(name = "parameters", value = "java.lang.String code")
                          ,@QueryHint(name = "org.hibernate.cacheable", value = "true")}),
        @NamedQuery(name="WCMLayout.findByDeveloperCode", query="SELECT b FROM WCMLayout b WHERE b.developerCode = :developerCode",
                    hints={@QueryHint(name = "parameters", value = "java.lang.String developerCode")
                          ,@QueryHint(name = "org.hibernate.cacheable", value = "true")}),
        @NamedQuery(name="WCMLayout.getPageVersionLayoutId", query = "SELECT v.layout FROM WCMPageVersion v WHERE v.id = :pageVersionId")
})
@Cacheable(true)
public class WCMLayout extends WCMApplication
        implements Securable {

    /**
     * D.N.A.
     */
    private static final long serialVersionUID = 1L;

    // The annotations above spell these query names as literal strings, so a rename must change
    // both places or lookups by constant will fail.
    public static final String GET_PAGEVERSION_LAYOUT = "WCMLayout.getPageVersionLayoutId";

    public static final String FIND_ALL_WITH_EXTENSIONS = "WCMLayout.findAllWithExtensions";

    public static final String FIND_ALL = "WCMLayout.findAll";

    /*
     * Layout html file relative path.
     */
    @NotNull
    @Size(min = 1, max = 40)
    @Basic(optional = false)
    @Column(name = "APPLICATION_FILE", length = 40, nullable = false)
    private String layoutFile = "layout.ftl";

    /*
     * Check if is a layout that is enabled for use by the UI layout interface.
     */
    @Basic(optional = false)
    @Column(name = "UI_WIDGET", nullable = true)
    private Boolean uiLayout = true;

    /*
     * Virtual column, always filled with the "layout" string.
     */
    @Transient
    private String type = "layout";

    /*
     * Slots available for pages associated with this layout document.
     */
    @OneToMany(mappedBy="layout", fetch=FetchType.EAGER, cascade=CascadeType.REMOVE)
    @OrderBy("slot ASC")
    private List<WCMLayoutSlot> slots;

    /*
     * PageVersions associated to this layout
     */
    @OneToMany(fetch=FetchType.LAZY,mappedBy="layout")
    private List<WCMPageVersion> pageVersion;

    /**
     * Constructor.
     */
    public WCMLayout() {
    }

    /**
     * Constructor.
     * @param id of document to retrieve.
     */
    public WCMLayout(final Long id) {
        // Only the id is set here; the other fields keep their defaults, such as "layout.ftl" and
        // uiLayout true.
        super(id);
    }

    public String getLayoutFile() {
        return layoutFile;
    }

    // The @NotNull and @Size(1..40) rules on this field are checked only when bean validation
    // runs, not by this setter.
    public void setLayoutFile(final String layoutFile) {
        this.layoutFile = layoutFile;
    }

    /**
     * Indicates that the layout should be rendered by UI package interface.
     * @return true if is enabled for use by UI
     */
    public Boolean getUiLayout() {
        return uiLayout;
    }

    // A null value is stored and returned by getUiLayout as is.
    public void setUiLayout(Boolean uiLayout) {
        this.uiLayout = uiLayout;
    }

    // The inherited code and the template file are joined as path segments, e.g. code "home" with
    // the default file gives "/home/layout.ftl".
    public String toURI() {
        return "/" + getCode() + "/" + layoutFile;
    }

    // The slot side owns this mapping, so each slot's setLayout decides its APPLICATION_ID;
    // replacing this list alone does not change which rows belong to the layout.
    public List<WCMLayoutSlot> getSlots() {
        return slots;
    }

    public void setSlots(final List<WCMLayoutSlot> slots) {
        this.slots = slots;
    }

    /**
     * Resource type getter.
     */
    public String getType() {
        // The field has no setter and is not persisted, so it stays "layout" for every instance.
        return type;
    }

    @Override
    public String getSecurityCode() {
        // The id is appended as text, e.g. id 12 gives "layout.12".
        return "layout." + getId();
    }

    @Override
    public String getResourceType() {
        // This returns the literal, not the type field, though both hold "layout".
        return "layout";
    }

    @Override
    public String getResourceDescription() {
        return getTitle();
    }

    public String getResourceLongDescription() {
        return getDescription();
    }

    // The list is lazy, so under Hibernate, reading it after the session closes can throw a lazy
    // initialization error.
    public List<WCMPageVersion> getPageVersion() {
        return pageVersion;
    }

    public void setPageVersion(final List<WCMPageVersion> pageVersion) {
        this.pageVersion = pageVersion;
    }

    @Override
    public String toString() {
        // The slots and page versions are left out, so printing a layout never loads the lazy page
        // version list.
        final StringBuilder sb = new StringBuilder("WCMLayout{");
        sb.append("layoutFile='").append(layoutFile).append('\'');
        sb.append(", code='").append(super.getCode()).append('\'');
        sb.append(", uiLayout=").append(uiLayout);
        sb.append(", type='").append(type).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
