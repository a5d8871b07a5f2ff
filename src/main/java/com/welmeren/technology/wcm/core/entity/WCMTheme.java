/*
 * Defines the theme kind of application, stored as WCMApplication rows with the discriminator
 * value "theme" and resolved by id, code, developer code or owning page through its named queries.
 * A theme is addressed by its code and template file, combined by toURI into a path, and is also a
 * securable resource keyed by its id.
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

@Entity
@DiscriminatorValue(value = "theme")
@XmlRootElement
@NamedQueries({
        // findAll skips extension rows, while findAllWithExtensions returns them all. In the
        // queries below, the "parameters" hint lists the bind variable types and the CACHEABLE
        // hint allows the results to be kept in the query cache.
        @NamedQuery(name = "WCMTheme.findAll", query = "SELECT b FROM WCMTheme b WHERE b.isExtension = 0"),
        @NamedQuery(name = "WCMTheme.findAllWithExtensions", query = "SELECT b FROM WCMTheme b"),
        @NamedQuery(name = "WCMTheme.findById", query = "SELECT b FROM WCMTheme b WHERE b.id = :id",
                    hints = {@QueryHint(name = "parameters", value = "java.lang.Long id"),
                             @QueryHint(
                                     name = org.hibernate.annotations.QueryHints.CACHEABLE,
                                     value = "true")}),
        @NamedQuery(name = WCMTheme.FIND_BY_CODE, query = "SELECT b FROM WCMTheme b WHERE b.code = :code",
                    hints = {@QueryHint(name = "parameters", value = "java.lang.String code"),
                             @QueryHint(
                                     name = org.hibernate.annotations.QueryHints.CACHEABLE,
                                     value = "true")}),
        @NamedQuery(name = WCMTheme.FIND_BY_PAGE, query = "SELECT p.theme FROM WCMPage p WHERE p.id = :pageId"),
        @NamedQuery(name = "WCMTheme.findByDeveloperCode",
                    query = "SELECT b FROM WCMTheme b WHERE b.developerCode = :developerCode",
                    hints = {@QueryHint(name = "parameters", value = "java.lang.String developerCode"),
                             @QueryHint(
                                     name = org.hibernate.annotations.QueryHints.CACHEABLE,
                                     value = "true")})

})
@Cacheable(true)
public class WCMTheme extends WCMApplication implements Securable {
    private static final long serialVersionUID = 1L;

    public static final String FIND_BY_PAGE = "WCMTheme.findByPage";
    public static final String FIND_BY_CODE = "WCMTheme.findByCode";

    // Stored in APPLICATION_FILE, the same column that WCMWidget maps as its view file, and
    // defaults to "theme.ftl".
    @NotNull
    @Size(min = 1, max = 40)
    @Basic(optional = false)
    @Column(name = "APPLICATION_FILE", nullable = false, length = 40)
    private String themeFile = "theme.ftl";
    // Not persisted, and has no setter, so it always reads "theme".
    @Transient
    private String type = "theme";
    public WCMTheme() {
    }

    public WCMTheme(Long id) {
        super(id);
    }

    public String getThemeFile() {
        return themeFile;
    }

    public void setThemeFile(String themeFile) {
        this.themeFile = themeFile;
    }

    // For example, code "dark" with the default file gives "/dark/theme.ftl".
    public String toURI() {
        return "/" + getCode() + "/" + this.themeFile;
    }

    @Override
    public String toString() {
        return "WCMTheme {" + "id=" + getId() + ", code=" + getCode() + ", title=" + getTitle() + ", themeFile=" + themeFile
                + ", localeFileBaseName=" + getLocaleFileBaseName() + ", icon=" + getIcon() + ", renderer=" + getRenderer()
                + ", description=" + getDescription() + ", developerCode=" + getDeveloperCode() + ", developerName="
                + getDeveloperName() + ", developerUrl=" + getDeveloperUrl() + '}';
    }

    public String getType() {
        return this.type;
    }

    // Uses the "theme." prefix, which keeps theme codes apart from widget codes with the same id.
    @Override
    public String getSecurityCode() {
        return "theme." + this.getId();
    }

    @Override
    public String getResourceType() {
        return "theme";
    }

    @Override
    public String getResourceDescription() {
        return this.getTitle();
    }

    public String getResourceLongDescription() {
        return this.getDescription();
    }
}
