/*
 * Stores applications whose discriminator value is "component" as a subclass of WCMApplication. It
 * adds a page file name, which defaults to "pages.xml", and a large-object page descriptor. It
 * implements Securable by building its security identifiers from the inherited id, title and
 * description. The named queries look components up by id, code or developer fields, and all of
 * them except findAll carry the Hibernate query-cache hint.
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
 *
 * This class maps the applications of type "component".
 *
 */

@Entity
@DiscriminatorValue("component")
@XmlRootElement
@NamedQueries({
               // Each lookup except findAll is an exact equality match on one field of the
               // inherited mapping. Because these queries name WCMComponent rather than
               // WCMApplication, they return only rows with the component discriminator.
               @NamedQuery(name = "WCMComponent.findAll",
                           query = "SELECT b FROM WCMComponent b"),
               @NamedQuery(name = "WCMComponent.findById",
                           query = "SELECT b FROM WCMComponent b WHERE b.id = :id",
                           hints = {
                                     @QueryHint(name = "parameters",
                                                value = "java.lang.Long id"),
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")
                           }),
               @NamedQuery(name = "WCMComponent.findByCode",
                           query = "SELECT b FROM WCMComponent b WHERE b.code = :code",
                           hints = {
                                     @QueryHint(name = "parameters",
                                                value = "java.lang.String code"),
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")}),
               @NamedQuery(name = "WCMComponent.findByDeveloperCode",
                           query = "SELECT b FROM WCMComponent b WHERE b.developerCode = :developerCode",
                           hints = {
                                     @QueryHint(name = "parameters",
                                                value = "java.lang.String developerCode"),
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")}),
               @NamedQuery(name = "WCMComponent.findByDeveloperName",
                           query = "SELECT b FROM WCMComponent b WHERE b.developerName = :developerName",
                           hints = {
                                     @QueryHint(name = "parameters",
                                                value = "java.lang.String developerName"),
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")}),
               @NamedQuery(name = "WCMComponent.findByDeveloperUrl",
                           query = "SELECT b FROM WCMComponent b WHERE b.developerUrl = :developerUrl",
                           hints = {
                                     @QueryHint(name = "parameters",
                                                value = "java.lang.String developerUrl"),
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")})})
@Cacheable(true)
public class WCMComponent extends WCMApplication implements Securable {

   private static final long serialVersionUID = 1L;

   // A new instance starts with "pages.xml". Null passes validation because @Size skips nulls, but
   // an empty string fails the minimum of 1, and the column holds at most 40 characters.
   @Size(min = 1,
         max = 40)
   @Basic(optional = true)
   @Column(name = "APPLICATION_FILE",
           length = 40,
           nullable = true)
   private String pageFile = "pages.xml";

   // Stored as a LOB. The size limit equals Integer.MAX_VALUE, so in practice only String length
   // bounds it, and null is allowed.
   @Lob
   @Size(max = 2147483647)
   @Column(name = "PAGE_DESCRIPTOR",
           nullable = true)
   private String pageDescriptor;

   // Not persisted. Every instance, including one just loaded from the database, starts as
   // "component" through this initializer, whatever setType was given earlier.
   @Transient
   private String type = "component";

   public WCMComponent() { }

   /**
    * @return the pageDescriptor
    */
   public String getPageDescriptor() {
      return pageDescriptor;
   }

   /**
    * @param pageDescriptor
    *           the pageDescriptor to set
    */
   public void setPageDescriptor(String pageDescriptor) {
      this.pageDescriptor = pageDescriptor;
   }

   public String getType() {
      return this.type;
   }

   // Changes only this in-memory copy. The stored discriminator and getResourceType still report
   // "component".
   public void setType(String type) {
      this.type = type;
   }

   public String getPageFile() {
      return pageFile;
   }

   public void setPageFile(String pageFile) {
      this.pageFile = pageFile;

   }

   @Override
   public String getSecurityCode() {
      // Concatenates the prefix with the inherited id: id 42 gives "component.42", and an unsaved
      // instance gives "component.null".
      return "component." + this.getId();
   }

   @Override
   public String getResourceType() {
      // Returns a fixed value equal to the discriminator, whatever the transient type field holds.
      return "component";
   }

   @Override
   public String getResourceDescription() {
      // Uses the inherited title as the short description, so it is null when no title is set.
      return getTitle();
   }

   public String getResourceLongDescription() {
      return getDescription();
   }

   @Override
   public String toString() {
      // Includes the full page descriptor text, so the result grows with the size of the LOB.
      return "WCMComponent [pageDescriptor=" + pageDescriptor
             + ", type=" + type
             + ", getId()=" + getId()
             + ", getCode()=" + getCode()
             + ", getLocaleFileBaseName()=" + getLocaleFileBaseName()
             + ", getIcon()=" + getIcon()
             + ", getApplicationVersion()=" + getApplicationVersion()
             + ", getRenderer()=" + getRenderer()
             + ", getTitle()=" + getTitle()
             + ", getDescription()=" + getDescription()
             + ", getContext()=" + getContext()
             + ", getDeveloperCode()=" + getDeveloperCode()
             + ", getDeveloperName()=" + getDeveloperName()
             + ", getDeveloperUrl()=" + getDeveloperUrl() + "]";
   }
}
