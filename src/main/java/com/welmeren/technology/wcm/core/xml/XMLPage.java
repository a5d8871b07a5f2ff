/*
 * Maps one <page> XML element through JAXB field access, so each non-static field is bound,
 * including the unannotated dependsOn, dependsOnApp and importingPage, which become elements named
 * after the field. Nested slots, data and permissions use wrapper elements; child pages repeat as
 * <pages> elements directly. Several fields start with defaults that stay in place when their
 * element is missing from the XML. Equality and hashing use only code and tenantCode.
 */
package com.welmeren.technology.wcm.core.xml;

import com.welmeren.technology.wcm.core.service.PageAuth;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root element name "page" is what a marshalled instance is written as.
 */
@XmlRootElement(name = "page")
@XmlAccessorType(XmlAccessType.FIELD)
public class XMLPage implements Serializable {

	/**
	 * Static fields like this one are not bound to XML under FIELD access.
	 */
	private static final long serialVersionUID = 1L;
	
	// Tags Xml
	public static final String LAYOUT = "layout";
	/**
	 * These constants repeat the tag names as strings, but the annotations below use their own
	 * literals, so renaming a constant does not change the binding.
	 */
	public static final String THEME = "theme";
	public static final String PARENT_CODE = "parentCode";
	public static final String MENU_GROUP = "menuGroup";
	// Colunas
	public static final String SLOT_LIST = "slots";
	// Nome da tag filha da slot
	public static final String SLOT_ITEM = "slot";
	// Dados de preferences
	public static final String PREFERENCE_LIST = "datas";
	// Nome da tag do conjunto de dados
	public static final String PREFERENCE_ITEM = "data";
	// Papeis que tem acesso a determinada página.
	public static final String PERMISSION_LIST = "permissions";
	// A tag que contem dados sobre a permissão
	public static final String PERMISSION_ITEM = "permission";
	// Lista de páginas filhas
	public static final String CHILDREN_PAGES = "pages";
	/**
	 * DEFAULT_LOCALE has the same text as the defaultLocale element name.
	 */
	public static final String DEFAULT_LOCALE = "defaultLocale";
	
	/**
	 * If the element is absent and no validation is applied, the field keeps its initial value,
	 * which is null for fields with no initializer.
	 */
	@XmlElement(name = "code", required = true)
	private String code;
	
	@XmlElement(name = "title", required = true)
	private String title;
	
	// Tag do XML de descrição da Página
	@XmlElement(name = "description")
	private String description;
	
	@XmlElement(name = "icon")
	private String icon;

	@XmlElement(name = "iconFont")
	private String iconFont;
	
	@XmlElement(name = "defaultLocale")
	private String defaultLocale;
	
	/**
	 * There is no initializer, so hidden stays null when the element is missing.
	 */
	@XmlElement(name = "hidden", required = true, type = Boolean.class)
	private Boolean hidden;
	
	/**
	 * The default is the ordinal of PageAuth.AUTHENTICATED, so reordering that enum changes this
	 * stored number.
	 */
	@XmlElement(name = "auth", required = true, type = Integer.class)
	private Integer authorization = PageAuth.AUTHENTICATED.ordinal();
	
	@XmlElement(name = "layout", required = true)
	private String layout;
	
	@XmlElement(name = "theme", required = true)
	private String theme;
	
	/**
	 * The enabledChildren, enabledPathParam and enabledMobileApp fields default to FALSE rather
	 * than null.
	 */
	@XmlElement(name = "enabledChildren", required = true, type = Boolean.class)
	private Boolean enabledChildren = Boolean.FALSE;
	
	@XmlElement(name = "enabledPathParam", required = true, type = Boolean.class)
	private Boolean enabledPathParam = Boolean.FALSE;
	
	@XmlElement(name = "enabledMobileApp", type = Boolean.class)
	private Boolean enabledMobileApp = Boolean.FALSE;
	
	@XmlElement(name = "parentCode")
	private String parentCode;
	
	@XmlElement(name = "tenantCode")
	private String tenantCode;
	
	@XmlElement(name = "editable", type = Boolean.class)
	private Boolean editable;
	
	@XmlElement(name = "enabled", type = Boolean.class)
	private Boolean enabled;
	
	@XmlElement(name = "displayOrder", type = Integer.class)
	private Integer displayOrder;
	
	/**
	 * This defaults to TRUE, unlike the other Boolean flags.
	 */
	@XmlElement(name = "internalPage", type = Boolean.class)
	private Boolean internalPage = Boolean.TRUE;
	
	/**
	 * The expected shape is <slots><slot>…</slot></slots>; the list stays null if <slots> is
	 * absent.
	 */
	@XmlElementWrapper(name = "slots")
	@XmlElement(name = "slot")
	private List<XMLPageSlot> slots;
	
	@XmlElementWrapper(name = "datas")
	@XmlElement(name = "data")
	private List<XMLPageData> data;
	
	@XmlElementWrapper(name = "permissions")
	@XmlElement(name = "permission")
	private List<XMLPermission> permissions;

	/**
	 * There is no wrapper here: each <pages> element becomes one entry of this list.
	 */
	@XmlElement(name = "pages")
	private List<XMLPages> pages;
	
	@XmlElement(name = "disableChildLevel", type = Boolean.class)
	private Boolean disableChildLevel = false;
	
	@XmlElement(name = "menuGroup", type = Boolean.class)
	private Boolean menuGroup = false;
	

	/**
	 * This starts as an empty list, so the getter returns a non-null list unless the setter stores
	 * null.
	 */
	@XmlElementWrapper(name = "permissionMappings")
	@XmlElement(name = "permissionMapping")
	private List<XMLPermissionMapping> permissionMappings = new ArrayList<>();
	
	@XmlElement(name = "category")
	private String category;
	
	/**
	 * dependsOn has no annotation, but under FIELD access it is still read and written as element
	 * "dependsOn".
	 */
	private String dependsOn;

	private String dependsOnApp;

	/**
	 * importingPage can stay null; isImportingPage turns null into false.
	 */
	private Boolean importingPage;
	
	public Boolean getMenuGroup() {
		return menuGroup;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getDefaultLocale() {
		return defaultLocale;
	}

	public void setDefaultLocale(String defaultLocale) {
		this.defaultLocale = defaultLocale;
	}

	public Boolean getHidden() {
		return hidden;
	}

	public void setHidden(Boolean hidden) {
		this.hidden = hidden;
	}

	public Integer getAuthorization() {
		return authorization;
	}

	public void setAuthorization(Integer authorization) {
		this.authorization = authorization;
	}

	public String getLayout() {
		return layout;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public String getTheme() {
		return theme;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}
	
	public Boolean getEnabledChildren() {
		return enabledChildren;
	}

	public void setEnabledChildren(Boolean enabledChildren) {
		this.enabledChildren = enabledChildren;
	}

	public Boolean getEnabledPathParam() {
		return enabledPathParam;
	}

	public void setEnabledPathParam(Boolean enabledPathParam) {
		this.enabledPathParam = enabledPathParam;
	}
	
	public Boolean getEnabledMobileApp() {
    	return enabledMobileApp;
    }

	public void setEnabledMobileApp(Boolean enabledMobileApp) {
    	this.enabledMobileApp = enabledMobileApp;
    }

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
	
	public Boolean getEditable() {
		return editable;
	}

	public void setEditable(Boolean editable) {
		this.editable = editable;
	}
	
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public List<XMLPageSlot> getSlots() {
		return slots;
	}

	public void setSlots(List<XMLPageSlot> slots) {
		this.slots = slots;
	}

	public List<XMLPageData> getData() {
		return data;
	}

	public void setData(List<XMLPageData> data) {
		this.data = data;
	}

	public List<XMLPermission> getPermissions() {
		return permissions;
	}

	public void setPermissions(List<XMLPermission> permissions) {
		this.permissions = permissions;
	}
	
	public List<XMLPages> getPages() {
		return pages;
	}

	public void setPages(List<XMLPages> pages) {
		this.pages = pages;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}
	
	/**
	 * isInternalPage and getInternalPage return the same field, and either can return null if null
	 * was set.
	 */
	public Boolean isInternalPage() {
		return internalPage;
	}

	public void setInternalPage(Boolean internalPage) {
		this.internalPage = internalPage;
	}

	public Boolean getDisableChildLevel() {
		return disableChildLevel;
	}

	public void setDisableChildLevel(Boolean disableChildLevel) {
		this.disableChildLevel = disableChildLevel;
	}

	public void setMenuGroup(Boolean menuGroup) {
	    this.menuGroup = menuGroup;
    }	

	/**
	 * For internal use only.
	 */
	public Boolean getInternalPage() {
		return internalPage;
	}

	/**
	 * For internal use only.
	 */
	public String getDependsOn() {
		return dependsOn;
	}

	/**
	 * For internal use only.
	 */
	public void setDependsOn(String dependsOn) {
		this.dependsOn = dependsOn;
	}

	/**
	 * For internal use only.
	 */
	public String getDependsOnApp(){
		return dependsOnApp;
	}

	/**
	 * For internal use only.
	 */
	public void setDependsOnApp(String dependsOnApp){
		this.dependsOnApp = dependsOnApp;
	}

	/**
	 * For internal use only.
	 */
	public Boolean isImportingPage(){
		// The getter returns false, not null, when the flag was never set.
		if(importingPage == null){
			return false;
		}
		return importingPage;
	}

	/**
	 * For internal use only.
	 */
	public void setImportingPage(Boolean importingPage){
		this.importingPage = importingPage;
	}

	public List<XMLPermissionMapping> getPermissionMappings() {
		return permissionMappings;
	}

	public void setPermissionMappings(List<XMLPermissionMapping> permissionMappings) {
		this.permissionMappings = permissionMappings;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
	
	/**
	 * Only code and tenantCode feed the hash, matching equals. With both null, result goes 1 → 31
	 * → 961. Changing either field while the page sits in a hash-based collection makes it
	 * unreachable there.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((code == null) ? 0 : code.hashCode());
		result = prime * result + ((tenantCode == null) ? 0 : tenantCode.hashCode());
		return result;
	}

	/**
	 * The getClass check means a subclass instance never equals an XMLPage, even with the same
	 * code and tenantCode.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		XMLPage other = (XMLPage) obj;
		if (code == null) {
			if (other.code != null)
				return false;
		} else if (!code.equals(other.code))
			return false;
		if (tenantCode == null) {
			if (other.tenantCode != null)
				return false;
		} else if (!tenantCode.equals(other.tenantCode))
			return false;
		return true;
	}

	/**
	 * The output leaves out iconFont, enabled, dependsOn, dependsOnApp and importingPage.
	 */
	@Override
	public String toString() {
		return "XMLPage [code=" + code + ", title=" + title + ", description=" + description + ", icon=" + icon
				+ ", defaultLocale=" + defaultLocale + ", hidden=" + hidden + ", authorization=" + authorization
				+ ", layout=" + layout + ", theme=" + theme + ", enabledChildren=" + enabledChildren
				+ ", enabledPathParam=" + enabledPathParam + ", enabledMobileApp=" + enabledMobileApp + ", parentCode=" + parentCode
				+ ", tenantCode=" + tenantCode + ", editable=" + editable + ", displayOrder=" + displayOrder
				+ ", internalPage=" + internalPage + ", slots=" + slots + ", data=" + data + ", permissions="
				+ permissions + ", pages=" + pages + ", disableChildLevel=" + disableChildLevel + ", menuGroup="
				+ menuGroup + ", category=" + category + ", permissionMappings=" + permissionMappings + "]";
	}

    public String getIconFont() {
        return iconFont;
    }

    /**
     * This is the only setter that returns this, so calls to it can be chained.
     */
    public XMLPage setIconFont(String iconFont) {
        this.iconFont = iconFont;
        return this;
    }

}
