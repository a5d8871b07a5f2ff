/*
 * Holds the general settings row as a JPA entity: three feature flags with defaults, a required
 * server URL and optional deprecated default layout and theme links. The id is not generated, so
 * callers choose it through a constructor or setId. Two cached named queries return all rows or
 * one row by id. Equality and hashing use only the id.
 */
package com.welmeren.technology.wcm.core.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * This class maps the WCM_CONFIGURATION table. Stores the general configuration data.
 *
 * @see WCMLayout
 * @see WCMTheme
 */

@Entity
@Table(name = "WCM_CONFIGURATION")
@XmlRootElement
@NamedQueries({
               // findById binds its value as configurationId, not id, so callers must use that
               // parameter name.
               @NamedQuery(name = "WCMConfiguration.findAll",
                           query = "SELECT b FROM WCMConfiguration b",
                           hints = {
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")
                           }),
               @NamedQuery(name = "WCMConfiguration.findById",
                           query = "SELECT b FROM WCMConfiguration b WHERE b.id = :configurationId",
                           hints = {
                                     @QueryHint(name = "parameters",
                                                value = "java.lang.Long configurationId"),
                                     @QueryHint(name = "org.hibernate.cacheable",
                                                value = "true")
                           })
})
@Cacheable(true)
public class WCMConfiguration implements Serializable {

   private static final long serialVersionUID = 1L;

   // Has no @GeneratedValue, so a value must be assigned before persisting or the insert has no
   // key.
   @Id
   @Column(name = "CONFIGURATION_ID")
   private Long id;

   // New instances default to true, while the other two flags default to false. All three columns
   // are non-null, and validation rejects a null value.
   @Basic(optional = false)
   @NotNull
   @Column(name = "ALLOW_MULTIPLE_ORGANIZATION",
           nullable = false)
   private Boolean allowMultipleOrganization = true;

   @Basic(optional = false)
   @NotNull
   @Column(name = "ALLOW_SPACE",
           nullable = false)
   private Boolean allowSpace = false;

   @Basic(optional = false)
   @NotNull
   @Column(name = "ALLOW_PERFIL",
           nullable = false)
   private Boolean allowPerfil = false;

   // Has no default, so a new configuration must get a URL before saving, or validation rejects
   // it.
   @Basic(optional = false)
   @NotNull
   @Column(name = "SERVER_URL")
   private String serverURL;

   // Optional and loaded eagerly, with no cascade, so the referenced layout must already be saved.
   // The join targets the APPLICATION_ID column, the same key column the component mapping uses.
   @Deprecated
   @JoinColumn(name = "DEFAULT_LAYOUT_ID",
                    referencedColumnName = "APPLICATION_ID",
                    foreignKey = @ForeignKey(name = "FK_H4AFQSWKHTD1PHRO1UN0O2N6L"))
   @ManyToOne(optional = true,
                   fetch = FetchType.EAGER)
   private WCMLayout defaultLayout;

   // Follows the same rules as the default layout: optional, eager, no cascade, joined on the
   // theme's APPLICATION_ID.
   @Deprecated
   @JoinColumn(name = "DEFAULT_THEME_ID",
                    referencedColumnName = "APPLICATION_ID",
                    foreignKey = @ForeignKey(name = "FK_46GHE4JYDBY4NC49AE9598247"))
   @ManyToOne(optional = true,
                   fetch = FetchType.EAGER)
   private WCMTheme defaultTheme;

   // JPA needs a no-argument constructor, and the field initializers still apply the flag defaults
   // here.
   public WCMConfiguration() { }

   // Sets only the id, so the flags keep their defaults and serverURL stays null until it is set.
   public WCMConfiguration(Long id) {
      this.id = id;
   }

   // allowMultipleOrganization is not a parameter and keeps its default of true. Passing null for
   // either flag leaves an instance that fails validation on save.
   public WCMConfiguration(Long id,
                           Boolean allowSpace,
                           Boolean allowPerfil) {
      this.id = id;
      this.allowSpace = allowSpace;
      this.allowPerfil = allowPerfil;
   }

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   @Deprecated
   public Boolean getAllowMultipleOrganization() {
      return allowMultipleOrganization;
   }

   @Deprecated
   public void setAllowMultipleOrganization(Boolean allowMultipleOrganization) {
      this.allowMultipleOrganization = allowMultipleOrganization;
   }

   @Deprecated
   public Boolean getAllowSpace() {
      return allowSpace;
   }

   @Deprecated
   public void setAllowSpace(Boolean allowSpace) {
      this.allowSpace = allowSpace;
   }

   @Deprecated
   public Boolean getAllowPerfil() {
      return allowPerfil;
   }

   @Deprecated
   public void setAllowPerfil(Boolean allowPerfil) {
      this.allowPerfil = allowPerfil;
   }

   public String getServerURL() {
      return serverURL;
   }

   public void setServerURL(String serverURL) {
      this.serverURL = serverURL;
   }

   @Deprecated
   public WCMLayout getDefaultLayout() {
      return defaultLayout;
   }

   @Deprecated
   public void setDefaultLayout(WCMLayout defaultLayout) {
      this.defaultLayout = defaultLayout;
   }

   @Deprecated
   public WCMTheme getDefaultTheme() {
      return defaultTheme;
   }

   @Deprecated
   public void setDefaultTheme(WCMTheme defaultTheme) {
      this.defaultTheme = defaultTheme;
   }

   @Override
   public int hashCode() {
      // Returns the id's hash, or 0 while no id is assigned.
      int hash = 0;
      hash += (id != null ? id.hashCode() : 0);
      return hash;
   }

   @Override
   public boolean equals(Object object) {
      // TODO: Warning - this method won't work in the case the id fields are not set
      if(!( object instanceof WCMConfiguration )) {
         return false;
      }
      WCMConfiguration other = (WCMConfiguration) object;
      // Both ids null counts as equal, so two configurations built with the no-argument
      // constructor compare equal.
      if(( this.id == null && other.id != null ) || ( this.id != null && !this.id.equals(other.id) )) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
   final StringBuilder builder = new StringBuilder();
   // Renders the layout and theme through their own toString, which loads nothing extra because
   // both are fetched eagerly.
   builder.append("WCMConfiguration [id=")
          .append(id)
          .append(", allowMultipleOrganization=")
          .append(allowMultipleOrganization)
          .append(", allowSpace=")
          .append(allowSpace)
          .append(", allowPerfil=")
          .append(allowPerfil)
          .append(", serverURL=")
          .append(serverURL)
          .append(", defaultLayout=")
          .append(defaultLayout)
          .append(", defaultTheme=")
          .append(defaultTheme);
   return builder.toString();
   }

}
