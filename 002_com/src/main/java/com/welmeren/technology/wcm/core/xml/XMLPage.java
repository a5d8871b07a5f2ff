package com.welmeren.technology.wcm.core.xml;

import com.welmeren.technology.wcm.core.service.PageAuth;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * XML com os dados de página
 */
@XmlRootElement(name = "page")
@XmlAccessorType(XmlAccessType.FIELD)
public class XMLPage implements Serializable {

    /**
     * Versão de serialização da classe
     */
    private static final long serialVersionUID = 1L;

    /**
     * Element names used only by this class. MENU_GROUP has the same value as
     * XMLPageMappingConstants.MENU_GROUP. Keep the two equal or the menuGroup element name will
     * depend on which constant is used.
     */
    public static final String LAYOUT = "layout";
    public static final String THEME = "theme";
    public static final String PARENT_CODE = "parentCode";
    public static final String MENU_GROUP = "menuGroup";
    public static final String SLOT_LIST = "slots";
    public static final String SLOT_ITEM = "slot";
    public static final String PREFERENCE_LIST = "datas";
    public static final String PREFERENCE_ITEM = "data";
    public static final String PERMISSION_LIST = "permissions";
    public static final String PERMISSION_ITEM = "permission";
    public static final String CHILDREN_PAGES = "pages";
    public static final String DEFAULT_LOCALE = "defaultLocale";

    /**
     * These element names form the file format, so renaming one makes existing files stop
     * matching. The required flag only marks the element in a generated schema. Unmarshalling
     * without schema validation still accepts a document that lacks it.
     */
    @XmlElement(name = XMLPageMappingConstants.CODE, required = true)
    private String code;

    @XmlElement(name = XMLPageMappingConstants.TITLE, required = true)
    private String title;

    @XmlElement(name = XMLPageMappingConstants.DESCRIPTION)
    private String description;

    @XmlElement(name = XMLPageMappingConstants.ICON)
    private String icon;

    @XmlElement(name = DEFAULT_LOCALE)
    private String defaultLocale;

    /**
     * No initializer, so a page without a hidden element unmarshals with null here, not false.
     */
    @XmlElement(name = XMLPageMappingConstants.HIDDEN, required = true, type = Boolean.class)
    private Boolean hidden;

    /**
     * Stored as the PageAuth ordinal, so reordering or inserting PageAuth constants changes what
     * existing values mean. A missing auth element leaves this default of AUTHENTICATED, because
     * JAXB keeps field initializers for absent elements.
     */
    @XmlElement(name = XMLPageMappingConstants.AUTHORIZATION, required = true, type = Integer.class)
    private Integer authorization = PageAuth.AUTHENTICATED.ordinal();

    @XmlElement(name = LAYOUT, required = true)
    private String layout;

    @XmlElement(name = THEME, required = true)
    private String theme;

    /**
     * A missing element keeps FALSE. An element present but empty or unparsable may still set
     * null.
     */
    @XmlElement(name = XMLPageMappingConstants.ENABLE_CHILDREN, required = true, type = Boolean.class)
    private Boolean enabledChildren = Boolean.FALSE;

    @XmlElement(name = XMLPageMappingConstants.ENABLE_PATH_PARAM, required = true, type = Boolean.class)
    private Boolean enabledPathParam = Boolean.FALSE;

    @XmlElement(name = XMLPageMappingConstants.ENABLE_MOBILE_APP, type = Boolean.class)
    private Boolean enabledMobileApp = Boolean.FALSE;

    /**
     * Serialized as parentCode, which differs from XMLPageMappingConstants.PARENT_PAGE_CODE
     * ("parentPageCode").
     */
    @XmlElement(name = XMLPage.PARENT_CODE)
    private String parentCode;

    @XmlElement(name = XMLPageMappingConstants.TENANT_CODE)
    private String tenantCode;

    @XmlElement(name = XMLPageMappingConstants.EDITABLE, type = Boolean.class)
    private Boolean editable;

    @XmlElement(name = XMLPageMappingConstants.DISPLAY_ORDER, type = Integer.class)
    private Integer displayOrder;

    /**
     * Defaults to TRUE, unlike the other flags, so a page without this element counts as internal.
     */
    @XmlElement(name = XMLPageMappingConstants.IS_INTERNAL_PAGE, type = Boolean.class)
    private Boolean internalPage = Boolean.TRUE;

    /**
     * Produces <slots><slot/>...</slots>. Without the wrapper element the list stays null, so
     * callers of getSlots must handle null as well as empty.
     */
    @XmlElementWrapper(name = SLOT_LIST)
    @XmlElement(name = SLOT_ITEM)
    private List<XMLPageSlot> slots;

    @XmlElementWrapper(name = PREFERENCE_LIST)
    @XmlElement(name = PREFERENCE_ITEM)
    private List<XMLPageData> data;

    @XmlElementWrapper(name = PERMISSION_LIST)
    @XmlElement(name = PERMISSION_ITEM)
    private List<XMLPermission> permissions;
    
    /**
     * No wrapper, so each child is a <pages> element holding an XMLPages with its own <page>
     * items. Nesting runs page > pages > page, and the list is null when no children are present.
     */
    @XmlElement(name = CHILDREN_PAGES)
    private List<XMLPages> pages;

    @XmlElement(name = XMLPageMappingConstants.DISABLE_CHILD_LEVEL, type = Boolean.class)
    private Boolean disableChildLevel = false;

    @XmlElement(name = XMLPage.MENU_GROUP, type = Boolean.class)
    private Boolean menuGroup = false;

    /**
     * Not annotated, but FIELD access still binds these two non-transient fields as elements named
     * dependsOn and importingPage.
     */
    private String dependsOn;
    private Boolean importingPage;

    /**
     * Retorna o menuGroup
     * 
     * @return {@link Boolean}
     */
    public Boolean getMenuGroup() {
        return menuGroup;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code
     *                 the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title
     *                  the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description
     *                        the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the icon
     */
    public String getIcon() {
        return icon;
    }

    /**
     * @param icon
     *                 the icon to set
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Retorna o defaultLocale
     * 
     * @return {@link String}
     */
    public String getDefaultLocale() {
        return defaultLocale;
    }

    /**
     * Define o defaultLocale
     * 
     * @param {@link String} defaultLocale
     */
    public void setDefaultLocale(final String defaultLocale) {
        this.defaultLocale = defaultLocale;
    }

    /**
     * @return the hidden
     */
    public Boolean getHidden() {
        return hidden;
    }

    /**
     * @param hidden
     *                   the hidden to set
     */
    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * @return the authorization
     */
    public Integer getAuthorization() {
        return authorization;
    }

    /**
     * @param authorization
     *                          the authorization to set
     */
    public void setAuthorization(Integer authorization) {
        this.authorization = authorization;
    }

    /**
     * @return the layout
     */
    public String getLayout() {
        return layout;
    }

    /**
     * @param layout
     *                   the layout to set
     */
    public void setLayout(String layout) {
        this.layout = layout;
    }

    /**
     * @return the theme
     */
    public String getTheme() {
        return theme;
    }

    /**
     * @param theme
     *                  the theme to set
     */
    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * @return the enabledChildren
     */
    public Boolean getEnabledChildren() {
        return enabledChildren;
    }

    /**
     * @param enabledChildren
     *                            the enabledChildren to set
     */
    public void setEnabledChildren(Boolean enabledChildren) {
        this.enabledChildren = enabledChildren;
    }

    /**
     * Retorna o enabledPathParam
     * 
     * @return {@link Boolean}
     */
    public Boolean getEnabledPathParam() {
        return enabledPathParam;
    }

    /**
     * Define o enabledPathParam
     * 
     * @param {@link Boolean} enabledPathParam
     */
    public void setEnabledPathParam(final Boolean enabledPathParam) {
        this.enabledPathParam = enabledPathParam;
    }

    /**
     * Retorna o enabledMobileApp
     *
     * @return {@link Boolean}
     */
    public Boolean getEnabledMobileApp() {
        return enabledMobileApp;
    }

    /**
     * Define o enabledMobileApp
     *
     * @param {@link Boolean} enabledMobileApp
     */
    public void setEnabledMobileApp(final Boolean enabledMobileApp) {
        this.enabledMobileApp = enabledMobileApp;
    }

    /**
     * @return the parentCode
     */
    public String getParentCode() {
        return parentCode;
    }

    /**
     * @param parentCode
     *                       the parentCode to set
     */
    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * @return the tenantCode
     */
    public String getTenantCode() {
        return tenantCode;
    }

    /**
     * @param tenantCode
     *                       the tenantCode to set
     */
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * @return the editable
     */
    public Boolean getEditable() {
        return editable;
    }

    /**
     * @param editable
     *                     the editable to set
     */
    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    /**
     * @return the slots
     */
    public List<XMLPageSlot> getSlots() {
        return slots;
    }

    /**
     * @param slots
     *                  the slots to set
     */
    public void setSlots(List<XMLPageSlot> slots) {
        this.slots = slots;
    }

    /**
     * @return the data
     */
    public List<XMLPageData> getData() {
        return data;
    }

    /**
     * @param data
     *                 the data to set
     */
    public void setData(List<XMLPageData> data) {
        this.data = data;
    }

    /**
     * @return the permissions
     */
    public List<XMLPermission> getPermissions() {
        return permissions;
    }

    /**
     * @param permissions
     *                        the permissions to set
     */
    public void setPermissions(List<XMLPermission> permissions) {
        this.permissions = permissions;
    }

    /**
     * @return the pages
     */
    public List<XMLPages> getPages() {
        return pages;
    }

    /**
     * @param pages
     *                  the pages to set
     */
    public void setPages(List<XMLPages> pages) {
        this.pages = pages;
    }

    /**
     * Retorna o displayOrder
     * 
     * @return {@link Integer}
     */
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    /**
     * Define o displayOrder
     * 
     * @param {@link Integer} displayOrder
     */
    public void setDisplayOrder(final Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * @return the internalPage
     */
    public Boolean isInternalPage() {
        return internalPage;
    }

    /**
     * @param internalPage
     *                         the internalPage to set
     */
    public void setInternalPage(Boolean internalPage) {
        this.internalPage = internalPage;
    }

    /**
     * Retorna o disableChildLevel
     * 
     * @return {@link Boolean}
     */
    public Boolean getDisableChildLevel() {
        return disableChildLevel;
    }

    /**
     * Define o disableChildLevel
     * 
     * @param {@link Boolean} disableChildLevel
     */
    public void setDisableChildLevel(final Boolean disableChildLevel) {
        this.disableChildLevel = disableChildLevel;
    }

    /**
     * Define o menuGroup
     * 
     * @param {@link Boolean} menuGroup
     */
    public void setMenuGroup(final Boolean menuGroup) {
        this.menuGroup = menuGroup;
    }

	/**
	 * Same field as isInternalPage. For a Boolean wrapper, java.beans introspection recognizes
	 * only the get prefix, not is.
	 */
	public Boolean getInternalPage() {
		return internalPage;
	}

	/**
	 * @return the dependsOn
	 */
	public String getDependsOn() {
		return dependsOn;
	}

	/**
	 * @param dependsOn
	 *            the dependsOn to set
	 */
	public void setDependsOn(String dependsOn) {
		this.dependsOn = dependsOn;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
    @Override
    public int hashCode() {
        // Uses only code and tenantCode, matching equals; any field added to equals must be added
        // here too. With both null the result is 31 * (31 * 1 + 0) + 0 = 961.
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((code == null) ? 0 : code.hashCode());
        result = (prime * result) + ((tenantCode == null) ? 0 : tenantCode.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Identity is code plus tenantCode. The same code under two tenants gives unequal pages,
        // and two null codes with null tenants are equal.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass rather than instanceof, so a subclass instance is never equal to an XMLPage.
        if (getClass() != obj.getClass()) {
            return false;
        }
        XMLPage other = (XMLPage) obj;
        if (code == null) {
            if (other.code != null) {
                return false;
            }
        } else if (!code.equals(other.code)) {
            return false;
        }
        if (tenantCode == null) {
            if (other.tenantCode != null) {
                return false;
            }
        } else if (!tenantCode.equals(other.tenantCode)) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // dependsOn and importingPage are left out of this text.
        return "XMLPage [code=" + code + ", title=" + title + ", description=" + description + ", icon=" + icon
                + ", defaultLocale=" + defaultLocale + ", hidden=" + hidden + ", authorization=" + authorization
                + ", layout=" + layout + ", theme=" + theme + ", enabledChildren=" + enabledChildren
                + ", enabledPathParam=" + enabledPathParam + ", enabledMobileApp=" + enabledMobileApp + ", parentCode="
                + parentCode + ", tenantCode=" + tenantCode + ", editable=" + editable + ", displayOrder="
                + displayOrder + ", internalPage=" + internalPage + ", slots=" + slots + ", data=" + data
                + ", permissions=" + permissions + ", pages=" + pages + ", disableChildLevel=" + disableChildLevel
                + ", menuGroup=" + menuGroup + "]";
    }

	/**
	 * @return the importingPage
	 */
	public Boolean isImportingPage() {
		// An unset flag reads as false, so this getter never returns null.
		if (importingPage == null) {
			return false;
		}
		return importingPage;
	}

	/**
	 * @param importingPage
	 *            the importingPage to set
	 */
	public void setImportingPage(Boolean importingPage) {
		this.importingPage = importingPage;
	}

}
