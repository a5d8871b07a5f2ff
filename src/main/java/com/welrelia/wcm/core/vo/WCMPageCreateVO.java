/*
 * Serializable request holder for creating a page, gathering tenant, text, layout, space, profile,
 * parent, widgets, permissions, icons, page data, display flags, friendly URL and category. Every
 * setter returns this so a request can be built as one chained expression. equals and hashCode
 * cover all fields except category, so two requests differing only in category are equal and hash
 * alike. toString prints only code and title.
 */
package com.welrelia.wcm.core.vo;

import com.welmeren.technology.foundation.sdk.service.vo.PermissionVO;
import com.welmeren.technology.wcm.common.WCMPageEditVO;
import com.welmeren.technology.wcm.core.entity.WCMPage;
import com.welmeren.technology.wcm.core.entity.WCMPageData;
import com.welmeren.technology.wcm.core.service.PageAuth;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class WCMPageCreateVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long tenantId;
    private String code;
    private String title;
    private String description;

    private boolean hidden;
    private boolean editable;

    private PageAuth auth;

    private Long layoutId;
    private Long themeId;
    private Long spaceId;
    private Long perfilId;
    /**
     * Holds the parent page entity itself; equals and hashCode delegate to that entity's own
     * equals and hashCode.
     */
    private WCMPage parentPage;

    private WCMPageEditVO widgets;

    /**
     * Kept as the list passed to the setter, so later changes to that list are seen here and in
     * equals.
     */
    private List<PermissionVO> permissions;
    private String iconFont;
    private String pageIcon;
    private List<WCMPageData> pageData;
    private boolean enabledChildren;

    private boolean enablePathParam;

    private boolean enableMobileApp;

    /**
     * An Integer object, so null means no display order was given.
     */
    private Integer displayOrder;

    private boolean internalPage;

    private boolean disableChildLevel;

    private boolean menuGroup;

    private String friendlyURL;

    /**
     * Starts true, so a request built without calling setEnabled creates an enabled page; the
     * other booleans start false.
     */
    private boolean enabled = true;

    private String category;

    public Long getTenantId() {
        return tenantId;
    }

    public WCMPageCreateVO setTenantId(Long tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public String getCode() {
        return code;
    }

    public WCMPageCreateVO setCode(String code) {
        this.code = code;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public WCMPageCreateVO setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public WCMPageCreateVO setDescription(String description) {
        this.description = description;
        return this;
    }

    public boolean isHidden() {
        return hidden;
    }

    public WCMPageCreateVO setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public boolean isEditable() {
        return editable;
    }

    public WCMPageCreateVO setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public PageAuth getAuth() {
        return auth;
    }

    public WCMPageCreateVO setAuth(PageAuth auth) {
        this.auth = auth;
        return this;
    }

    public Long getLayoutId() {
        return layoutId;
    }

    public WCMPageCreateVO setLayoutId(Long layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * Though deprecated, themeId still takes part in equals and hashCode.
     */
    @Deprecated
    public Long getThemeId() {
        return themeId;
    }

    @Deprecated
    public WCMPageCreateVO setThemeId(Long themeId) {
        this.themeId = themeId;
        return this;
    }

    public Long getSpaceId() {
        return spaceId;
    }

    public WCMPageCreateVO setSpaceId(Long spaceId) {
        this.spaceId = spaceId;
        return this;
    }

    public Long getPerfilId() {
        return perfilId;
    }

    public WCMPageCreateVO setPerfilId(Long perfilId) {
        this.perfilId = perfilId;
        return this;
    }

    public WCMPage getParentPage() {
        return parentPage;
    }

    public WCMPageCreateVO setParentPage(WCMPage parentPage) {
        this.parentPage = parentPage;
        return this;
    }

    public WCMPageEditVO getWidgets() {
        return widgets;
    }

    public WCMPageCreateVO setWidgets(WCMPageEditVO widgets) {
        this.widgets = widgets;
        return this;
    }

    public List<PermissionVO> getPermissions() {
        return permissions;
    }

    public WCMPageCreateVO setPermissions(List<PermissionVO> permissions) {
        this.permissions = permissions;
        return this;
    }

    public String getPageIcon() {
        return pageIcon;
    }

    public WCMPageCreateVO setPageIcon(String pageIcon) {
        this.pageIcon = pageIcon;
        return this;
    }

    public List<WCMPageData> getPageData() {
        return pageData;
    }

    public WCMPageCreateVO setPageData(List<WCMPageData> pageData) {
        this.pageData = pageData;
        return this;
    }

    public boolean isEnabledChildren() {
        return enabledChildren;
    }

    public WCMPageCreateVO setEnabledChildren(boolean enabledChildren) {
        this.enabledChildren = enabledChildren;
        return this;
    }

    public boolean isEnablePathParam() {
        return enablePathParam;
    }

    public WCMPageCreateVO setEnablePathParam(boolean enablePathParam) {
        this.enablePathParam = enablePathParam;
        return this;
    }

    public boolean isEnableMobileApp() {
        return enableMobileApp;
    }

    public WCMPageCreateVO setEnableMobileApp(boolean enableMobileApp) {
        this.enableMobileApp = enableMobileApp;
        return this;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public WCMPageCreateVO setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
        return this;
    }

    public boolean isInternalPage() {
        return internalPage;
    }

    public WCMPageCreateVO setInternalPage(boolean internalPage) {
        this.internalPage = internalPage;
        return this;
    }

    public boolean isDisableChildLevel() {
        return disableChildLevel;
    }

    public WCMPageCreateVO setDisableChildLevel(boolean disableChildLevel) {
        this.disableChildLevel = disableChildLevel;
        return this;
    }

    public boolean isMenuGroup() {
        return menuGroup;
    }

    public WCMPageCreateVO setMenuGroup(boolean menuGroup) {
        this.menuGroup = menuGroup;
        return this;
    }

    public String getFriendlyURL() {
        return friendlyURL;
    }

    public WCMPageCreateVO setFriendlyURL(String friendlyURL) {
        this.friendlyURL = friendlyURL;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public WCMPageCreateVO setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getIconFont() {
        return iconFont;
    }

    public WCMPageCreateVO setIconFont(String iconFont) {
        this.iconFont = iconFont;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public WCMPageCreateVO setCategory(String category) {
        this.category = category;
        return this;
    }
    /**
     * Compares the nine booleans first, then the object fields with Objects.equals, which treats
     * two nulls as equal; auth alone is compared with ==, so it matches only when both hold the
     * same PageAuth reference or both are null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        WCMPageCreateVO that = (WCMPageCreateVO) o;
        return hidden == that.hidden
                && editable == that.editable
                && enabledChildren == that.enabledChildren
                && enablePathParam == that.enablePathParam
                && enableMobileApp == that.enableMobileApp
                && internalPage == that.internalPage
                && disableChildLevel == that.disableChildLevel
                && menuGroup == that.menuGroup
                && enabled == that.enabled
                && Objects.equals(tenantId, that.tenantId)
                && Objects.equals(code, that.code)
                && Objects.equals(title, that.title)
                && Objects.equals(description, that.description)
                && auth == that.auth
                && Objects.equals(layoutId, that.layoutId)
                && Objects.equals(themeId, that.themeId)
                && Objects.equals(spaceId, that.spaceId)
                && Objects.equals(perfilId, that.perfilId)
                && Objects.equals(parentPage, that.parentPage)
                && Objects.equals(widgets, that.widgets)
                && Objects.equals(permissions, that.permissions)
                && Objects.equals(iconFont, that.iconFont)
                && Objects.equals(pageIcon, that.pageIcon)
                && Objects.equals(pageData, that.pageData)
                && Objects.equals(displayOrder, that.displayOrder)
                && Objects.equals(friendlyURL, that.friendlyURL);
    }

    /**
     * Hashes the same 26 fields that equals compares, so equal requests get equal hash codes;
     * since setters change these fields, an instance should not be changed while it sits in a
     * hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects
                .hash(tenantId, code, title, description, hidden, editable, auth, layoutId, themeId, spaceId, perfilId, parentPage,
                        widgets, permissions, iconFont, pageIcon, pageData, enabledChildren, enablePathParam, enableMobileApp,
                        displayOrder, internalPage, disableChildLevel, menuGroup, friendlyURL, enabled);
    }

    /**
     * Limited to code and title, so permissions, page data and the parent entity are not rendered
     * when the request is logged.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WCMPageCreateVO{");
        sb.append("code='").append(code).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
