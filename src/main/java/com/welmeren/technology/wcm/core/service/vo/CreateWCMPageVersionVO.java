/*
 * Carries the data for creating a page version as a serializable bean. It holds a version number,
 * tenant, code, title and description, the access settings and icon values, three feature flags, a
 * login, and references to a page entity and a layout entity. Each setter stores its argument as
 * given, null included, and returns the same instance, so a caller can fill it in one chained
 * expression. Nothing is validated or defaulted here.
 */
package com.welmeren.technology.wcm.core.service.vo;

import com.welmeren.technology.wcm.core.entity.WCMLayout;
import com.welmeren.technology.wcm.core.entity.WCMPage;
import com.welmeren.technology.wcm.core.service.PageAuth;

import java.io.Serializable;

public class CreateWCMPageVersionVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long is a wrapper type, so version and tenantId are null until set, unlike the primitive
     * flags below.
     */
    private Long version;
    private Long tenantId;
    private String code;
    private String title;
    private String description;
    private PageAuth auth;
    private String pageIcon;
    /**
     * Primitive booleans, so an instance whose setters were never called reports false for all
     * three flags.
     */
    private boolean enabledChildren;
    private boolean enablePathParam;
    private boolean enableMobileApp;
    /**
     * Serializing an instance also serializes the referenced auth, page and layout objects, so it
     * succeeds only if those types are serializable too.
     */
    private WCMPage wcmPage;
    private WCMLayout layout;
    private String iconFont;
    private String login;

    public Long getVersion() {
        return version;
    }

    /**
     * Returns this rather than void so calls chain, e.g. new
     * CreateWCMPageVersionVO().setVersion(2L).setCode(code) yields one object with both values
     * set.
     */
    public CreateWCMPageVersionVO setVersion(Long version) {
        this.version = version;
        return this;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public CreateWCMPageVersionVO setTenantId(Long tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public String getCode() {
        return code;
    }

    public CreateWCMPageVersionVO setCode(String code) {
        this.code = code;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CreateWCMPageVersionVO setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public CreateWCMPageVersionVO setDescription(String description) {
        this.description = description;
        return this;
    }

    public PageAuth getAuth() {
        return auth;
    }

    public CreateWCMPageVersionVO setAuth(PageAuth auth) {
        this.auth = auth;
        return this;
    }

    public String getPageIcon() {
        return pageIcon;
    }

    public CreateWCMPageVersionVO setPageIcon(String pageIcon) {
        this.pageIcon = pageIcon;
        return this;
    }

    public boolean isEnabledChildren() {
        return enabledChildren;
    }

    public CreateWCMPageVersionVO setEnabledChildren(boolean enabledChildren) {
        this.enabledChildren = enabledChildren;
        return this;
    }

    public boolean isEnablePathParam() {
        return enablePathParam;
    }

    public CreateWCMPageVersionVO setEnablePathParam(boolean enablePathParam) {
        this.enablePathParam = enablePathParam;
        return this;
    }

    public boolean isEnableMobileApp() {
        return enableMobileApp;
    }

    public CreateWCMPageVersionVO setEnableMobileApp(boolean enableMobileApp) {
        this.enableMobileApp = enableMobileApp;
        return this;
    }

    public WCMPage getWcmPage() {
        return wcmPage;
    }

    public CreateWCMPageVersionVO setWcmPage(WCMPage wcmPage) {
        this.wcmPage = wcmPage;
        return this;
    }

    public WCMLayout getLayout() {
        return layout;
    }

    public CreateWCMPageVersionVO setLayout(WCMLayout layout) {
        this.layout = layout;
        return this;
    }

    public String getIconFont() {
        return iconFont;
    }

    public CreateWCMPageVersionVO setIconFont(String iconFont) {
        this.iconFont = iconFont;
        return this;
    }

    public String getLogin() {
        return login;
    }

    public CreateWCMPageVersionVO setLogin(String login) {
        this.login = login;
        return this;
    }
}
