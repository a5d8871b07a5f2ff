/*
 * Component kind of WCMApplication, stored in the parent's inheritance mapping under the
 * discriminator value "component". It adds a page file name with a default and a large page
 * descriptor text, and keeps a type label that is never persisted. Through Securable it describes
 * itself to the security layer: the code is built from the inherited id, the type is a fixed
 * string and the description comes from the inherited getDescription. Its named queries look
 * components up by id, code or one developer field, and all but findAll are cacheable.
 */
package com.welmeren.technology.wcm.core.entity;

import com.welmeren.technology.foundation.common.Securable;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Transient;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Common data base attributes of a component.
 */
@Entity
@DiscriminatorValue("component")
@XmlRootElement
@NamedQueries({
    // Each lookup matches one column exactly; the "parameters" hint names the Java type of the
    // single bound parameter.
    @NamedQuery(name = "WCMComponent.findAll", query = "SELECT b FROM WCMComponent b"),
    @NamedQuery(name = "WCMComponent.findById", query = "SELECT b FROM WCMComponent b WHERE b.id = :id", hints = { @QueryHint(name = "parameters", value = "java.lang.Long id"), @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
    @NamedQuery(name = "WCMComponent.findByCode", query = "SELECT b FROM WCMComponent b WHERE b.code = :code", hints = { @QueryHint(name = "parameters", value = "java.lang.String code"), @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
    @NamedQuery(name = "WCMComponent.findByDeveloperCode", query = "SELECT b FROM WCMComponent b WHERE b.developerCode = :developerCode", hints = { @QueryHint(name = "parameters", value = "java.lang.String developerCode"), @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
    @NamedQuery(name = "WCMComponent.findByDeveloperName", query = "SELECT b FROM WCMComponent b WHERE b.developerName = :developerName", hints = { @QueryHint(name = "parameters", value = "java.lang.String developerName"), @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
    @NamedQuery(name = "WCMComponent.findByDeveloperUrl", query = "SELECT b FROM WCMComponent b WHERE b.developerUrl = :developerUrl", hints = { @QueryHint(name = "parameters", value = "java.lang.String developerUrl"), @QueryHint(name = "org.hibernate.cacheable", value = "true") })
})
@Cacheable(value = true)
public class WCMComponent extends WCMApplication implements Securable {
	private static final long serialVersionUID = 1L;
	
	// New instances start with "pages.xml". The column accepts null, and Bean Validation's @Size
	// passes null, but any value that is set must be 1 to 40 characters long.
	@Size(min = 1, max = 40)
    @Basic(optional = true)
    @Column(name = "APPLICATION_FILE", nullable = true, length = 40)
    private String pageFile = "pages.xml";

	// Stored as a LOB; the @Size maximum equals Integer.MAX_VALUE, so in practice it only bounds
	// the length by what a Java String can hold.
	@Lob
	@Size(max = 2147483647)
	@Column(name = "PAGE_DESCRIPTOR", nullable = true)
	private String pageDescriptor;
	
	// Not stored in the database, so it falls back to "component" on every new instance, including
	// instances the provider loads, and setType changes it only in memory.
	@Transient
	private String type = "component";
	
	/**
	 * Gets the page descriptor.
	 * 
	 * @return the pageDescriptor
	 */
	public String getPageDescriptor() {
		return pageDescriptor;
	}

	/**
	 * Sets the page descriptor.
	 * 
	 * @param pageDescriptor
	 *            the pageDescriptor to set
	 */
	public void setPageDescriptor(String pageDescriptor) {
		this.pageDescriptor = pageDescriptor;
	}
	
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	
	/**
	 * @return the pageFile
	 */
	public String getPageFile() {
		return pageFile;
	}

	/**
	 * @param pageFile the pageFile to set
	 */
	public void setPageFile(String pageFile) {
		this.pageFile = pageFile;
	}
	// Built from the inherited id: an id of 42 yields "component.42", and an unsaved component
	// yields "component.null".
	@Override
	public String getSecurityCode() {
	    return "component."+this.getId();
	}

	@Override
	public String getResourceType() {
	    return "component";
	}

	@Override
	public String getResourceDescription() {
	    return this.getDescription();
	}
	
	@Override
    public String toString() {
        // Includes the full page descriptor text, which can be long, but leaves out pageFile.
        return "WCMComponent [pageDescriptor=" + pageDescriptor + ", type=" + type + ", getId()=" + getId() + ", getCode()=" + getCode() + ", getLocaleFileBaseName()=" + getLocaleFileBaseName() + ", getIcon()=" + getIcon() + ", getApplicationVersion()=" + getApplicationVersion()
                + ", getRenderer()=" + getRenderer() + ", getTitle()=" + getTitle() + ", getDescription()=" + getDescription() + ", getContext()=" + getContext() + ", getDeveloperCode()=" + getDeveloperCode() + ", getDeveloperName()=" + getDeveloperName()
                + ", getDeveloperUrl()=" + getDeveloperUrl() + "]";
    }
}
