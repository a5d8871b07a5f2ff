/*
 * Holds string constants for the rendering layer. Most are key names, one is an HTML content type
 * with its UTF-8 charset, and two are template file names ending in the FreeMarker .ftl extension.
 * The class is final and has a private constructor, so it is reached only through its static
 * fields. Several constant names differ from their values, so any code that reads these keys must
 * use the values exactly as written.
 */
package com.welmeren.technology.wcm.core.util;

public final class RendererConstants {

    /**
     * A full content-type header value with the charset included, not a key.
     */
    public static final String TEXT_HTML_UTF8 = "text/html; charset=UTF-8";

    public static final String SERVER_BASE_URL = "serverBaseURL";

    public static final String UPLOAD_URL = "uploadURL";

    public static final String SERVER_CONTEXT_URL = "serverContextURL";

    public static final String SERVER_CONTEXT_PATH = "serverContextPath";

    /**
     * The value carries a "bys_" prefix, unlike the other keys, so it cannot be derived from the
     * constant name.
     */
    public static final String DEFAULT_DOMAIN_URL = "bys_defaultDomainUrl";

    public static final String PORTAL_TITLE = "portalTitle";

    public static final String FAVICON = "favicon";

    public static final String RENDER_PORTAL_CSS = "renderPortalCSS";

    public static final String RENDER_PORTAL_JS = "renderPortalJS";

    public static final String CONTEXT_PATH = "contextPath";

    public static final String PROTECTED_CONTEXT_PATH = "protectedContextPath";

    /**
     * The value is plural ("wcmEnums") while the constant name is singular.
     */
    public static final String WCM_ENUM = "wcmEnums";

    public static final String VERSION_INFO = "wcmVersionInfo";

    public static final String PAGE_RENDER = "pageRender";

    public static final String WIDGET_RENDER = "widgetRender";

    public static final String EDIT_MODE = "editMode";

    public static final String MOBILEAPP_MODE = "mobileAppMode";

    public static final String PAGE_SKIN = "pageSkin";

    /**
     * The key is "skin", which is distinct from PAGE_SKIN's "pageSkin", so the two hold separate
     * entries.
     */
    public static final String SYSTEM_SKIN = "skin";

    public static final String LOCALE = "locale";

    public static final String SLOT = "slot";

    public static final String PAGE_TITLE = "pageTitle";

    public static final String PAGE_ID = "pageId";

    public static final String PAGE_CODE = "pageCode";

    public static final String PARENT_PAGE_CODE = "parentPageCode";

    /**
     * This key is dotted, unlike the camel-case keys here; APPLICATION_TITLE below is a separate
     * key, "applicationTitle".
     */
    public static final String APPLICATION_TITLE_KEY = "application.title";

    public static final String INSTANCE_ID = "instanceId";

    public static final String PREFS = "prefs";

    public static final String BASE_PATH = "basePath";

    public static final String APP_CODE = "appCode";

    public static final String WRITER = "writer";

    /**
     * The key is "i18n", so a lookup under the name "dictionary" finds nothing.
     */
    public static final String DICTIONARY = "i18n";

    public static final String RESPONSE_CODE = "responseCode";

    public static final String APPLICATION_INFO = "appInfo";

    public static final String SPACE_ID = "spaceId";

    public static final String PAGE_TYPE = "pageType";

    public static final String THEME_ID = "themeId";

    /**
     * The key is "layoutId", which differs from both LAYOUT_URI and LAYOUT_URL.
     */
    public static final String PAGE_LAYOUT = "layoutId";

    public static final String PAGE_FRI_URL = "pageFriendlyURL";

    public static final String WIDGET_PREFERENCES = "preferences";

    public static final String WIDGET_ENABLED_MOBILEAPP = "enabledMobileApp";

    public static final String USER = "user";

    public static final String TENANT_ID = "tenantId";

    public static final String TENANT_CODE = "tenantCode";

    public static final String TENANT_URL = "tenantURL";

    public static final String TENANT_URI = "tenantURI";

    public static final String THEME_URI = "themeURI";

    public static final String THEME_URL = "themeURL";

    public static final String LAYOUT_URI = "layoutURI";

    public static final String LAYOUT_URL = "layoutURL";

    public static final String WIDGET_URI = "widgetURI";

    public static final String WIDGET_URL = "widgetURL";

    /**
     * Despite the constant name, the key is "widgetDescription".
     */
    public static final String WIDGET_TITLE = "widgetDescription";

    public static final String APPLICATION_TITLE = "applicationTitle";

    public static final String APPLICATION_VERSION = "applicationVersion";

    public static final String WCM_SERVICE = "wcm";

    public static final String WIDGET_RENDER_MODE = "widgetRenderMode";

    /**
     * RENDER_MODE_VIEW and RENDER_MODE_EDIT are the only two render-mode values defined in this
     * class.
     */
    public static final String RENDER_MODE_VIEW = "view";

    public static final String RENDER_MODE_EDIT = "edit";

    public static final String COLOR_MENU = "colorMenu";

    public static final String COLOR_BACKGROUND = "colorBackground";

    public static final String COLOR_HEADER = "colorHeader";

    public static final String IMAGE_BACKGROUND = "imageBackground";

    public static final String IMAGE_BACKGROUND_PATH = "imageBackgroundPath";

    public static final String IMAGE_LOGO = "imageLogo";

    public static final String IMAGE_LOGO_PATH = "imageLogoPath";

    public static final String IMAGE_HEADER = "imageHeader";

    public static final String IMAGE_HEADER_PATH = "imageHeaderPath";

    /**
     * The value starts with "is" ("isSAMLEnabled"), unlike the constant name.
     */
    public static final String SAML_ENABLED = "isSAMLEnabled";

    public static final String IDP_HOMEPAGEURL = "idpHomePageURL";

    /**
     * These are file names, not keys, and they differ only by the "no" prefix.
     */
    public static final String DECORATION_FTL = "decoration.ftl";

    public static final String NO_DECORATION_FTL = "nodecoration.ftl";

    public static final String EDITABLE_SLOT = "editableSlot";

    public static final String EDITABLE_PAGE = "editablePage";

    public static final String GOOGLE_ANALYTICS_WELRELIA_ACCOUNT = "googleAnalyticsAccountWelrelia";

    public static final String GOOGLE_ANALYTICS_ACCOUNT = "googleAnalyticsAccount";

    public static final String GOOGLE_ANALYTICS_ENABLED = "googleAnalyticsEnabled";

    public static final String SHOW_USER_FIRST_ACCESS_WIZARD = "showUserFirstAccessWizard";

    public static final String WELRELIA_VERSION = "welreliaVersion";

    /**
     * The constructor is private so the class cannot be instantiated, since all its members are
     * static constants.
     */
    private RendererConstants() {
    }

}
