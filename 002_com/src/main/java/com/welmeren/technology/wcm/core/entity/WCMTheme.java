/*
 * Theme entity stored in the shared application hierarchy under the discriminator "theme". It adds
 * a template file name, which defaults to theme.ftl, and builds a path from the theme code and
 * that file. findAll leaves out rows flagged as extensions. The lookups by id, code and developer
 * code carry a Hibernate hint that marks their results as cacheable.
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
@DiscriminatorValue("theme")
@XmlRootElement
@NamedQueries({ @NamedQuery(name = "WCMTheme.findAll", query = "SELECT b FROM WCMTheme b WHERE b.isExtension = 0"),
		@NamedQuery(name = "WCMTheme.findAllWithExtensions", query = "SELECT b FROM WCMTheme b"),
		@NamedQuery(name = "WCMTheme.findById", query = "SELECT b FROM WCMTheme b WHERE b.id = :id", 
			hints = { @QueryHint(name="parameters",value="java.lang.Long id"), 
					@QueryHint(name="org.hibernate.cacheable", value="true") }),
		@NamedQuery(name = "WCMTheme.findByCode", query = "SELECT b FROM WCMTheme b WHERE b.code = :code",
			hints = { @QueryHint(name="parameters",value="java.lang.String code"), 
					@QueryHint(name="org.hibernate.cacheable", value="true") }),
		@NamedQuery(name = "WCMTheme.findByDeveloperCode", query = "SELECT b FROM WCMTheme b WHERE b.developerCode = :developerCode",
			hints = { @QueryHint(name="parameters",value="java.lang.String developerCode"), 
					@QueryHint(name="org.hibernate.cacheable", value="true") }) })
@Cacheable(true)
public class WCMTheme extends WCMApplication implements Securable {

	private static final long serialVersionUID = 1L;

	// Stored in the APPLICATION_FILE column and limited to 40 characters.
	@NotNull
	@Size(min = 1, max = 40)
	@Basic(optional = false)
	@Column(name = "APPLICATION_FILE", length = 40, nullable = false)
	private String themeFile = "theme.ftl";

	// Not persisted: it is always "theme" and is exposed only through getType.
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

	public String toURI() {
		// For a theme with code "dark" and the default file, the result is "/dark/theme.ftl".
		return "/" + getCode() + "/" + themeFile;
	}

	@Override
	public String toString() {
		return "WCMTheme {id=" + this.getId() + ", code=" + this.getCode() + ", title=" + this.getTitle()
			+ ", themeFile=" + this.themeFile + ", localeFileBaseName=" + this.getLocaleFileBaseName()
			+ ", icon=" + this.getIcon() + ", renderer=" + this.getRenderer()
			+ ", description=" + this.getDescription() + ", developerCode=" + this.getDeveloperCode()
			+ ", developerName=" + this.getDeveloperName() + ", developerUrl=" + this.getDeveloperUrl() + '}';
	}

	public String getType() {
		return type;
	}

	@Override
	public String getSecurityCode() {
		// The prefix "theme." keeps these codes apart from other Securable resources, such as
		// "widgetInstance.".
		return "theme." + getId();
	}

	@Override
	public String getResourceType() {
		return "theme";
	}

	@Override
	public String getResourceDescription() {
		// Uses the inherited description, unlike WCMPageWidget, which uses the widget's title.
		return getDescription();
	}

}
