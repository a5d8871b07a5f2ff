/*
 * A layout application, stored as a WCMApplication row whose discriminator value is "layout". It
 * holds the template file name, a UI flag, its slots (loaded eagerly, sorted, and removed along
 * with the layout) and its page versions (loaded lazily). As a Securable it reports the security
 * code "layout.<id>", the resource type "layout" and its description. The named queries look
 * layouts up by id, code or developer code. They also list layouts with or without extensions and
 * read the layout a page version uses.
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
import javax.persistence.Persistence;
import javax.persistence.QueryHint;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Rows whose discriminator column holds "layout" are loaded as this class.
 */
@Entity
@DiscriminatorValue("layout")
@XmlRootElement

@NamedQueries({
        // findAll keeps only rows with isExtension = 0, and findAllWithExtensions has no filter.
        // Only the lookups by id, code and developer code carry the cacheable hint.
        @NamedQuery(name = "WCMLayout.findAll", query = "SELECT b"
                                                     + " FROM WCMLayout b"
                                                     + " WHERE b.isExtension = 0"),

        @NamedQuery(name = WCMLayout.GET_PAGEVERSION_LAYOUT, query = "SELECT v.layout"
                                                                   + " FROM WCMPageVersion v"
                                                                   + " WHERE v.id = :pageVersionId"),
        
        @NamedQuery(name = "WCMLayout.findAllWithExtensions", query = "SELECT b"
        													   + " FROM WCMLayout b"),

        @NamedQuery(name = "WCMLayout.findById", query = "SELECT b"
                                                       + " FROM WCMLayout b"
                                                       + " WHERE b.id = :id",
                   hints = { @QueryHint(name = "parameters", value = "java.lang.Long id"),
                             @QueryHint(name = "org.hibernate.cacheable", value = "true") }),

        @NamedQuery(name = "WCMLayout.findByCode", query = "SELECT b"
        												 + " FROM WCMLayout b"
        								                 + " WHERE b.code = :code",
        						                 hints = { @QueryHint(name = "parameters", value = "java.lang.String code"),
        						                 		   @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        						                 		   
	   @NamedQuery(name = "WCMLayout.findByDeveloperCode", query = "SELECT b"
		                                                             + " FROM WCMLayout b"
		  													         + " WHERE b.developerCode = :developerCode",
			                 	      hints = { @QueryHint(name = "parameters", value = "java.lang.String developerCode"),
			                 	    	  	 	@QueryHint(name = "org.hibernate.cacheable", value = "true") }) })

@Cacheable(true)
public class WCMLayout extends WCMApplication implements Securable {
    
    private static final long serialVersionUID = 1L;

    // Despite the constant's name, its query selects the whole layout entity of the page version
    // with the given id, not just its id.
    public static final String GET_PAGEVERSION_LAYOUT = "WCMLayout.getPageVersionLayoutId";
    
    // This file name must be 1 to 40 characters and defaults to "layout.ftl". toURI appends it
    // after the code.
    @NotNull
    @Size(min = 1, max = 40)
    @Basic(optional = false)
    @Column(name = "APPLICATION_FILE", length = 40, nullable = false)
    private String layoutFile = "layout.ftl";

    @Basic(optional = false)
    @Column(name = "UI_WIDGET", nullable = true)
    private Boolean uiLayout = true;

    // This field is not persisted, and no setter exists in this class, so it always reads
    // "layout".
    @Transient
    private String type = "layout";
    
    // Slots are sorted by their code as strings, so "slot10" comes before "slot2". Removing the
    // layout also removes its slots. WCMLayoutSlot.layout owns the link, so adding to this list
    // alone writes nothing.
    @OneToMany(mappedBy = "layout",fetch = FetchType.EAGER, cascade = CascadeType.REMOVE)
    @OrderBy("slot ASC")
    private List<WCMLayoutSlot> slots;
    
    // This is the inverse side of WCMPageVersion's layout relation, loaded only when first
    // accessed.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "layout")
    private List<WCMPageVersion> pageVersion;

    public WCMLayout() {
    }
    
    // The id is stored by the WCMApplication constructor.
    public WCMLayout(Long layout_id) {
        super(layout_id);
    }
    
    public String getLayoutFile() {
        return layoutFile;
    }
    
    public void setLayoutFile(String file) {
        this.layoutFile = file;
    }
    
    public Boolean getUiLayout() {
        return uiLayout;
    }
    
    public void setUiLayout(Boolean uiLayout) {
        this.uiLayout = uiLayout;
    }
    
    @Override
    public String toURI() {
        return "/" + getCode() + "/" + layoutFile;
    }
    
    public List<WCMLayoutSlot> getSlots() {
        return slots;
    }
    
    public void setSlots(List<WCMLayoutSlot> slots) {
        this.slots = slots;
    }

    public String getType() {
        return type;
    }
    
    @Override
    public String getSecurityCode() {
        return "layout." + getId();
    }
    
    @Override
    public String getResourceType() {
        return "layout";
    }
    
    @Override
    public String getResourceDescription() {
        return getDescription();
    }

    public List<WCMPageVersion> getPageVersion() {
        return pageVersion;
    }

    public void setPageVersion(List<WCMPageVersion> pageVersion) {
        this.pageVersion = pageVersion;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WCMLayout{");
        sb.append("layoutFile='")
          .append(layoutFile)
          .append('\'');
        sb.append(", code='")
          .append(super.getCode())
          .append('\'');
        sb.append(", uiLayout=")
          .append(uiLayout);
        sb.append(", type='")
          .append(type)
          .append('\'');
        // This list is loaded lazily, so it is printed only when it has already been loaded.
        sb.append(", pageVersion=")
          .append(Persistence.getPersistenceUtil().isLoaded(this, "pageVersion") ? pageVersion : "<not loaded>");
        sb.append('}');
        return sb.toString();
    }
}
