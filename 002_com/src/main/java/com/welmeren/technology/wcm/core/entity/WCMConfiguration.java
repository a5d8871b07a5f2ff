/*
 * JPA entity holding application settings: three boolean flags, a server URL, and an optional
 * default layout and theme, each joined through the APPLICATION_ID column. The id is not
 * generated, so the caller supplies it through a constructor or setId before persisting. The named
 * queries list all rows or fetch one by id, and both are marked cacheable. Equality and hashing
 * use the id alone.
 */
package com.welmeren.technology.wcm.core.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "WCM_CONFIGURATION")
@XmlRootElement

@NamedQueries({
        @NamedQuery(name = "WCMConfiguration.findAll", query = "SELECT b FROM WCMConfiguration b", 
        		 hints = @QueryHint(name = "org.hibernate.cacheable", value = "true")),
        @NamedQuery(name = "WCMConfiguration.findById", query = "SELECT b FROM WCMConfiguration b WHERE b.id = :configurationId", 
        								      hints = { @QueryHint(name = "parameters", value = "java.lang.Long configurationId"),
        								                @QueryHint(name = "org.hibernate.cacheable", value = "true") })
        })

@Cacheable(true)
public class WCMConfiguration implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    // This field has no @GeneratedValue, so a null id at persist time is not filled in by the
    // provider.
    @Id
    @Column(name = "CONFIGURATION_ID")
    private Long id;
    
    // Starts as true. Both @NotNull and the non-nullable column reject null.
    @Basic(optional = false)
    @NotNull
    @Column(name = "ALLOW_MULTIPLE_ORGANIZATION", nullable = false)
    private Boolean allowMultipleOrganization = true;
    
    // Starts as false. The two- and three-argument constructors differ in whether they overwrite
    // this default.
    @Basic(optional = false)
    @NotNull
    @Column(name = "ALLOW_SPACE", nullable = false)
    private Boolean allowSpace = false;
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "ALLOW_PERFIL", nullable = false)
    private Boolean allowPerfil = false;
    
    // @NotNull makes Bean Validation reject a null URL when validation runs. The column gives no
    // length, so the JPA default of 255 applies.
    @Basic(optional = false)
    @NotNull
    @Column(name = "SERVER_URL")
    private String serverURL;
    
    // Optional and loaded eagerly. The foreign key points at the layout's APPLICATION_ID, which is
    // the same key column that layouts and themes share.
    @JoinColumn(name = "DEFAULT_LAYOUT_ID", referencedColumnName = "APPLICATION_ID")
    @ManyToOne(optional = true, fetch=FetchType.EAGER)
    private WCMLayout defaultLayout;

    @JoinColumn(name = "DEFAULT_THEME_ID", referencedColumnName = "APPLICATION_ID")
    @ManyToOne(optional = true, fetch=FetchType.EAGER)    
    private WCMTheme defaultTheme;
    
    public WCMConfiguration() {
    }
    
    // Only the id is set here, so the flags keep their field defaults: multiple organizations
    // true, space false and perfil false.
    public WCMConfiguration(Long configuration_id) {
        this.id = configuration_id;
    }
    
    // allowMultipleOrganization is left at its default of true. Passing null for either flag fails
    // the @NotNull check at persist.
    public WCMConfiguration(Long configuration_id, Boolean allow_space, Boolean allow_perfil) {
        this.id = configuration_id;
        this.allowSpace = allow_space;
        this.allowPerfil = allow_perfil;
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
    public void setAllowMultipleOrganization(Boolean allow_multiple_organization) {
        this.allowMultipleOrganization = allow_multiple_organization;
    }
    
    @Deprecated
    public Boolean getAllowSpace() {
        return allowSpace;
    }
    
    @Deprecated
    public void setAllowSpace(Boolean allow_space) {
        this.allowSpace = allow_space;
    }
    
    @Deprecated
    public Boolean getAllowPerfil() {
        return allowPerfil;
    }
    
    @Deprecated
    public void setAllowPerfil(Boolean allow_perfil) {
        this.allowPerfil = allow_perfil;
    }
    
    public String getServerURL() {
        return serverURL;
    }
    
    public void setServerURL(String server_url) {
        this.serverURL = server_url;
    }

    public WCMLayout getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(WCMLayout DefaultLayout) {
        this.defaultLayout = DefaultLayout;
    }

    public WCMTheme getDefaultTheme() {
        return defaultTheme;
    }
    
    public void setDefaultTheme(WCMTheme DefaultTheme) {
        this.defaultTheme = DefaultTheme;
    }
    
    // A Long id hashes to its low and high 32 bits XORed, so an id of 5 gives 5; a null id gives
    // 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }
    
    // Because this uses instanceof, a null argument returns false and subclass instances can
    // compare equal. Two instances with null ids are also equal.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof WCMConfiguration)) {
            return false;
        }
        WCMConfiguration other = (WCMConfiguration) object;
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        // The output includes the default layout and theme through their own toString methods.
        StringBuilder builder = new StringBuilder();
        builder.append("WCMConfiguration [")
               .append("id=")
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
