/*
 * A serializable, XML-bindable value object describing one page: its title, layout, parent link,
 * icons, permissions, display flags, child pages and string preferences. Setters return the same
 * instance, so calls can be chained. The page key feeds the security code exposed through
 * Securable. Pages form a tree through childrens and parentVO. Equality and hashing descend into
 * the children but take only the parent's key, so comparing a child never re-enters a full
 * comparison of its parent. Some fields get defaults at construction: editable and enabled true,
 * hidden and opened false, depthLevel -1, and preferences an empty HashMap.
 */
package com.welmeren.technology.wcm.core.service.vo;

import com.welmeren.technology.foundation.common.Securable;
import com.welmeren.technology.foundation.sdk.service.vo.PermissionVO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class WCMPageVO implements Serializable, Securable {
	private static final long serialVersionUID = -3412510366877947801L;
	public static final String CLAZZ_ROOT_NODE = "root-node";
	public static final Long CLUSTERING_NODE_ID = -1l;
	private String title;
	private String description;
	private Long layout;
	private String layoutTitle;
	private String layoutCode;
	private String layoutDescription;
	private String pageIcon;
	private String iconFont;
	private WCMPageKeyVO pageKey;
	private Long parent;
	private String parentCode;
	private Integer authorization;
	private List<PermissionVO> permissions;
	private Integer displayOrder;
	/**
	 * Child pages. equals compares them element by element and hashCode hashes each one, so both
	 * cost grows with the size of the subtree.
	 */
	private List<WCMPageVO> childrens;
	private boolean enabledChildren;
	private boolean enabledPathParam;
	private boolean enabledMobileApp;
	/**
	 * Boxed, so setEditable(null) is accepted and getEditable then returns null rather than a
	 * default.
	 */
	private Boolean editable = true;
	private boolean disableChildLevel = false;
	private boolean menuGroup = false;
	private boolean iconUploaded;
	/**
	 * Direct reference to the parent page object, kept alongside the parent id. Only its page key,
	 * via parentVOKey, takes part in equals and hashCode.
	 */
	private WCMPageVO parentVO;
	/**
	 * Boxed like editable and opened. It starts false but may be set to null.
	 */
	private Boolean hidden = false;
	private boolean enabled = true;
	private Boolean opened = false; 		 

 	private String clazz = null;
 	private String friendlyURL;
 	private String uri;
 	/**
 	 * Stays -1 until setDepthLevel is called.
 	 */
 	private Integer depthLevel = -1;
 	private Long themeId;
 	private String themeCode;
	/**
	 * Created eagerly so addPreference can put without a null check. There is no setter; the map
	 * changes only through addPreference or through the map returned by getPreferences.
	 */
	private Map<String,String> preferences = new HashMap<>();

 	public WCMPageVO() {

 	}

	public WCMPageVO(WCMPageKeyVO pageKey) {
		this.pageKey = pageKey;
	}
	
	/**
	 * Leaves every field not passed at its declared default. For example, iconUploaded is false,
	 * enabled is true, depthLevel is -1 and childrens is null.
	 */
	@Deprecated
	public WCMPageVO(WCMPageKeyVO pageKey, String title, String description, Long layout, String layoutDescription, Long parent) {
		this.pageKey = pageKey;
		this.title = title;
		this.description = description;
		this.layout = layout;
		this.layoutDescription = layoutDescription;
		this.parent = parent;
	}
	
	/**
	 * Stores the permissions list as given. Fields not passed, such as iconFont, clazz, uri, the
	 * theme and layout code fields, and iconUploaded, keep their declared defaults.
	 */
	@Deprecated
	public WCMPageVO(WCMPageKeyVO pageKey, String title, String description, Long layout, String layoutDescription, Long parent, Integer authorization, List<PermissionVO> permissions, String pageIcon, Integer displayOrder, boolean enabledChildren, boolean enabledPathParam, boolean enabledMobileApp, boolean disableChildLevel, boolean menuGroup, String friendlyURL) {
		this.pageKey = pageKey;
		this.title = title;
		this.description = description;
		this.layout = layout;
		this.layoutDescription = layoutDescription;
		this.parent = parent;
		this.authorization = authorization;
		this.permissions = permissions;
		this.pageIcon = pageIcon;
		this.displayOrder = displayOrder;
		this.enabledChildren = enabledChildren;
		this.enabledPathParam = enabledPathParam;
		this.enabledMobileApp = enabledMobileApp;
		this.disableChildLevel = disableChildLevel;
		this.menuGroup = menuGroup;
		this.friendlyURL=friendlyURL;
	}

	/**
	 * Delegates every other argument to the sixteen-argument constructor, then adds the
	 * icon-uploaded flag on top.
	 */
	@Deprecated
	public WCMPageVO(WCMPageKeyVO pageKey, String title, String description, Long layout, String layoutDescription, Long parent, Integer authorization, List<PermissionVO> permissions, String pageIcon, Integer displayOrder, boolean enabledChildren, boolean enabledPathParam, boolean enabledMobileApp, boolean disableChildLevel, boolean menuGroup, String friendlyURL, boolean iconUploaded) {
		this(pageKey, title, description, layout, layoutDescription, parent, authorization, permissions, pageIcon, displayOrder, enabledChildren, enabledPathParam, enabledMobileApp, disableChildLevel, menuGroup, friendlyURL);
		this.iconUploaded = iconUploaded;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}
	
	public Boolean getEditable() {
		return editable;
	}

	public WCMPageVO setEditable(Boolean editable) {
		this.editable = editable;
		return this;		
	}

	public Long getLayout() {
		return layout;
	}
	
	public WCMPageVO setLayoutDescription(String layoutDescription) {
		this.layoutDescription = layoutDescription;
		return this;
	}
	
	public String getLayoutDescription() {
		return layoutDescription;
	}
	
	public WCMPageVO setParent(Long parent) {
		this.parent = parent;
		return this;
	}

	public Long getParent() {
		return parent;
	}

	public WCMPageKeyVO getPageKey() {
		return pageKey;
	}

	/**
	 * Builds the code from the page key's id: id 42 gives "page.42". A missing key gives "page.0",
	 * so all keyless pages share one code. A key with a null id gives "page.null".
	 */
	@Override
	public String getSecurityCode() {
		return "page." + (pageKey != null ? pageKey.getId() : 0);
	}

	@Override
	public String getResourceType() {
		return "page";
	}

	/**
	 * Returns the title, which may be null if it was never set.
	 */
	@Override
	public String getResourceDescription() {
		return title;
	}
	
	public List<PermissionVO> getPermissions() {
		return permissions;
	}

	public WCMPageVO setAuthorization(Integer authorization) {
		this.authorization = authorization;
		return this;
	}

	public Integer getAuthorization() {
		return authorization;
	}

	public WCMPageVO setPermissions(List<PermissionVO> permissions) {
		this.permissions = permissions;
		return this;
	}

	public String getPageIcon() {
		return pageIcon;
	}

	public WCMPageVO setPageIcon(String pageIcon) {
		this.pageIcon = pageIcon;
		return this;
	}

	/**
	 * Prefixes the given icon with the page key's code and a dot: code "home" and icon "logo.png"
	 * give "home.logo.png". pageKey must be set first, since it is dereferenced without a check
	 * and a null key throws NullPointerException.
	 */
	public WCMPageVO setPageIconPatterned(String pageIcon) {
		this.pageIcon = pageKey.getCode() + "." + pageIcon; 
		return this;
	}
	
	public WCMPageVO setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
		return this;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public List<WCMPageVO> getChildrens() {
		return childrens;
	}

	public WCMPageVO setChildrens(List<WCMPageVO> childrens) {
		this.childrens = childrens;
		return this;
	}

	public boolean getEnabledChildren() {
		return enabledChildren;
	}

	public WCMPageVO setEnabledChildren(boolean enabledChildren) {
		this.enabledChildren = enabledChildren;
		return this;
	}

	public boolean isEnabledPathParam() {
		return enabledPathParam;
	}

	public WCMPageVO setEnabledPathParam(boolean enabledPathParam) {
		this.enabledPathParam = enabledPathParam;
		return this;
	}
	
	public WCMPageVO setEnabledMobileApp(boolean enabledMobileApp) {
		this.enabledMobileApp = enabledMobileApp;
		return this;
	}

	public boolean isEnabledMobileApp() {
		return enabledMobileApp;
	}
	
	public Boolean getHidden() {
		return hidden;
	}

	public WCMPageVO setHidden(Boolean hidden) {
		this.hidden = hidden;
		return this;
	}

	public boolean isDisableChildLevel() {
		return disableChildLevel;
	}

	public WCMPageVO setDisableChildLevel(boolean disableChildLevel) {
		this.disableChildLevel = disableChildLevel;
		return this;
	}

	public boolean isMenuGroup() {
		return menuGroup;
	}

	public WCMPageVO setMenuGroup(boolean menuGroup) {
		this.menuGroup = menuGroup;
		return this;
	}

	public WCMPageVO getParentVO() {
		return parentVO;
	}

	public WCMPageVO setParentVO(WCMPageVO vo) {
		this.parentVO = vo;
		return this;
	}

	public Map<String, String> getPreferences() {
		return preferences;
	}

	/**
	 * Returns the preference map rather than this, so it cannot be chained with the setters.
	 * Putting an existing key replaces its earlier value.
	 */
	public Map<String, String> addPreference(String key, String value) {
		this.preferences.put(key, value);
		return this.getPreferences();
	}

	public WCMPageVO setTitle(String title) {
		this.title = title;
		return this;
	}

	public WCMPageVO setLayout(Long layout) {
		this.layout = layout;
		return this;
	}

	public WCMPageVO setDescription(String description) {
		this.description = description;
		return this;
	}

	public boolean isIconUploaded() {
		return iconUploaded;
	}

	public WCMPageVO setIconUploaded(boolean iconUploaded) {
		this.iconUploaded = iconUploaded;
		return this;
	}


	/**
	 * Returns the boxed value, so callers that unbox it get a NullPointerException if
	 * setOpened(null) was called.
	 */
	public Boolean isOpened() {
		return opened;
	}

	public WCMPageVO setOpened(Boolean opened) {
		this.opened = opened;
		return this;
	}

	public String getClazz() {
		return clazz;
	}

	public WCMPageVO setClazz(String clazz) {
		this.clazz = clazz;
		return this;
	}

	public String getFriendlyURL() {
		return friendlyURL;
	}

	public WCMPageVO setFriendlyURL(String friendlyURL) {
		this.friendlyURL = friendlyURL;
		return this;
	}

	public String getUri() {
		return uri;
	}

	public WCMPageVO setUri(String uri) {
		this.uri = uri;
		return this;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public WCMPageVO setEnabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public Integer getDepthLevel() {
		return depthLevel;
	}

	public WCMPageVO setDepthLevel(Integer depthLevel) {
		this.depthLevel = depthLevel;
		return this;
	}


	public String getIconFont() {
		return iconFont;
	}

	public WCMPageVO setIconFont(String iconFont) {
		this.iconFont = iconFont;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Uses an exact class match, so an instance of a subclass is never equal to a plain
		// WCMPageVO, even with identical fields.
		if (o == null || getClass() != o.getClass()) return false;
		WCMPageVO wcmPageVO = (WCMPageVO) o;
		// layoutTitle, layoutCode, parentCode, themeId and themeCode take no part in equality.
		// Pages that differ only in those fields are equal. childrens are compared by value, so
		// comparing two pages also compares their child pages; parentVO is compared by page key only.
		return enabledChildren == wcmPageVO.enabledChildren &&
					 enabledPathParam == wcmPageVO.enabledPathParam &&
					 enabledMobileApp == wcmPageVO.enabledMobileApp &&
					 disableChildLevel == wcmPageVO.disableChildLevel &&
					 menuGroup == wcmPageVO.menuGroup &&
					 iconUploaded == wcmPageVO.iconUploaded &&
					 enabled == wcmPageVO.enabled &&
					 Objects.equals(title, wcmPageVO.title) &&
					 Objects.equals(description, wcmPageVO.description) &&
					 Objects.equals(layout, wcmPageVO.layout) &&
					 Objects.equals(layoutDescription, wcmPageVO.layoutDescription) &&
					 Objects.equals(pageIcon, wcmPageVO.pageIcon) &&
					 Objects.equals(iconFont, wcmPageVO.iconFont) &&
					 Objects.equals(pageKey, wcmPageVO.pageKey) &&
					 Objects.equals(parent, wcmPageVO.parent) &&
					 Objects.equals(authorization, wcmPageVO.authorization) &&
					 Objects.equals(permissions, wcmPageVO.permissions) &&
					 Objects.equals(displayOrder, wcmPageVO.displayOrder) &&
					 Objects.equals(childrens, wcmPageVO.childrens) &&
					 Objects.equals(editable, wcmPageVO.editable) &&
					 Objects.equals(parentVOKey(), wcmPageVO.parentVOKey()) &&
					 Objects.equals(hidden, wcmPageVO.hidden) &&
					 Objects.equals(opened, wcmPageVO.opened) &&
					 Objects.equals(clazz, wcmPageVO.clazz) &&
					 Objects.equals(friendlyURL, wcmPageVO.friendlyURL) &&
					 Objects.equals(uri, wcmPageVO.uri) &&
					 Objects.equals(depthLevel, wcmPageVO.depthLevel) &&
					 Objects.equals(preferences, wcmPageVO.preferences);
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, including the parent's key rather than the
		// parent, so equal pages hash alike. Every field is mutable, so changing one after the
		// page is stored in a hash-based collection changes its hash.
		return Objects.hash(title, description, layout, layoutDescription, pageIcon, iconFont, pageKey, parent, authorization, permissions, displayOrder, childrens, enabledChildren, enabledPathParam, enabledMobileApp, editable, disableChildLevel, menuGroup, iconUploaded, parentVOKey(), hidden, enabled, opened, clazz, friendlyURL, uri, depthLevel, preferences);
	}

	/**
	 * Returns null both when no parent object is linked and when the linked parent has no key.
	 * equals and hashCode treat those two cases the same.
	 */
	private WCMPageKeyVO parentVOKey() {
		return parentVO != null ? parentVO.pageKey : null;
	}

	@Override
	public String toString() {
		// Prints only a fixed subset of fields, leaving out the page key, parent and children. Two
		// different pages with the same title and flags therefore print identically.
		final StringBuilder sb = new StringBuilder("WCMPageVO{");
		sb.append("title='").append(title).append('\'');
		sb.append(", displayOrder=").append(displayOrder);
		sb.append(", enabledMobileApp=").append(enabledMobileApp);
		sb.append(", editable=").append(editable);
		sb.append(", hidden=").append(hidden);
		sb.append(", enabled=").append(enabled);
		sb.append(", opened=").append(opened);
		sb.append(", uri='").append(uri).append('\'');
		sb.append('}');
		return sb.toString();
	}

	public String getLayoutCode() {
		return layoutCode;
	}

	public WCMPageVO setLayoutCode(String layoutCode) {
		this.layoutCode = layoutCode;
		return this;
	}

	public String getParentCode() {
		return parentCode;
	}

	public WCMPageVO setParentCode(String parentCode) {
		this.parentCode = parentCode;
		return this;
	}

	public Long getThemeId() {
		return themeId;
	}

	public WCMPageVO setThemeId(Long themeId) {
		this.themeId = themeId;
		return this;
	}

	public String getThemeCode() {
		return themeCode;
	}

	public WCMPageVO setThemeCode(String themeCode) {
		this.themeCode = themeCode;
		return this;
	}

	public String getLayoutTitle() {
		return layoutTitle;
	}

	public WCMPageVO setLayoutTitle(String layoutTitle) {
		this.layoutTitle = layoutTitle;
		return this;
	}
}
