/*
 * Holds only static final values: mostly String keys, plus one boolean default and a few template
 * and image file names. Because the String and boolean constants are compile-time constants, Java
 * copies their values into every class that reads them, so changing a value only takes effect in
 * callers once they are recompiled. The constant's name often differs from its value (DICTIONARY
 * is "i18n", PAGE_LAYOUT is "layoutId"), so code that looks a key up by its literal text must use
 * the value, not the name.
 */
package com.welmeren.technology.wcm.core.util;

/**
 * Constants used by the renderer.
 */
public final class RendererConstants {
	
	/**
	 * The private constructor stops instances from being made, since every member is static.
	 */
	private RendererConstants(){}
	
	/**
	 * Content-Type header default value for rendering html.
	 */
	public static final String TEXT_HTML_UTF8 = "text/html; charset=UTF-8";

	/**
	 * These values are plain strings; nothing here checks them against where they are looked up,
	 * so a renamed value silently stops matching.
	 */
	public static final String SERVER_BASE_URL = "serverBaseURL";
	public static final String UPLOAD_URL = "uploadURL";
	public static final String SERVER_CONTEXT_URL = "serverContextURL";
	public static final String SERVER_CONTEXT_PATH = "serverContextPath";
	/**
	 * Unlike its neighbours, this value has a prefix and an underscore, so code matching it as a
	 * literal must include both exactly.
	 */
	public static final String DEFAULT_DOMAIN_URL = "bys_defaultDomainUrl";
	
	public static final String PORTAL_TITLE = "portalTitle";
	
	public static final String FAVICON = "favicon";
	
	public static final String RENDER_PORTAL_CSS = "renderPortalCSS";
	
	public static final String RENDER_PORTAL_JS = "renderPortalJS";
	
	public static final String CONTEXT_PATH = "contextPath";
	public static final String PROTECTED_CONTEXT_PATH = "protectedContextPath";
	public static final String WCM_ENUM = "wcmEnums";
	
	//WCM versionInfo
	public static final String VERSION_INFO = "wcmVersionInfo";
	
	// Controls how the template will be rendered.
	public static final String PAGE_RENDER = "pageRender";
	/**
	 * Rendering a whole page and rendering a single widget use separate keys.
	 */
	public static final String WIDGET_RENDER = "widgetRender";
	public static final String EDIT_MODE = "editMode";
	
	public static final String MOBILEAPP_MODE = "mobileAppMode";
	
	// Skin da pagina
	public static final String PAGE_SKIN = "pageSkin";
	// Skin global do sistema
	public static final String SYSTEM_SKIN = "skin";

	// Model Attributes
	public static final String LOCALE = "locale";
	/**
	 * The keys from here down are camelCase, except the two dotted ones below.
	 */
	public static final String SLOT = "slot";
	public static final String PAGE_TITLE = "pageTitle";
	public static final String PAGE_ID = "pageId";
	public static final String PAGE_CODE = "pageCode";
	public static final String PARENT_PAGE_CODE = "parentPageCode";
	/**
	 * These two values contain a dot, so they must be matched in that dotted form and not as
	 * camelCase names.
	 */
	public static final String APPLICATION_TITLE_KEY = "application.title";
	public static final String APPLICATION_DESCRIPTION_KEY = "application.description";
	public static final String INSTANCE_ID = "instanceId";
	public static final String PREFS = "prefs";
	public static final String BASE_PATH = "basePath";
	public static final String APP_CODE = "appCode";
	public static final String WRITER = "writer";
	/**
	 * The name says DICTIONARY but the value is "i18n"; lookups use the value.
	 */
	public static final String DICTIONARY = "i18n";
	
	public static final String RESPONSE_CODE = "responseCode";
	public static final String APPLICATION_INFO = "appInfo";
	public static final String SPACE_ID = "spaceId";
	public static final String PAGE_TYPE = "pageType";
	public static final String THEME_ID = "themeId";
	/**
	 * The constant is called PAGE_LAYOUT but its value is "layoutId".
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
	public static final String THEME_CODE = "themeCode";
	public static final String TENANT_PATH = "tenantPATH";
	public static final String THEME_URI = "themeURI";
	public static final String THEME_URL = "themeURL";
	public static final String LAYOUT_URI = "layoutURI";
	public static final String LAYOUT_URL = "layoutURL";
	public static final String WIDGET_URI = "widgetURI";
	public static final String WIDGET_URL = "widgetURL";
	/**
	 * The constant is called WIDGET_TITLE but its value is "widgetDescription".
	 */
	public static final String WIDGET_TITLE = "widgetDescription";
	public static final String APPLICATION_TITLE = "applicationTitle";
	public static final String APPLICATION_VERSION = "applicationVersion";
	public static final String WCM_SERVICE = "wcm";
	
	// Attributos relacionados ao servidor de replicacao.
	public static final String REPLICATION_SERVER_ENABLED = "replicationServerEnabled";
    public static final String REPLICATION_SERVER_CENTRALIZED = "replicationServerCentralized";
    public static final String SITE_CODE = "siteCode";
    public static final String SITE_URL = "siteUrl";

	/**
	 * WIDGET_RENDER_MODE is the key, and the next two constants are the values it can hold here.
	 */
	public static final String WIDGET_RENDER_MODE = "widgetRenderMode";
	public static final String RENDER_MODE_VIEW = "view";
	public static final String RENDER_MODE_EDIT = "edit";

	// Layout colors and image attributes
	public static final String COLOR_MENU = "colorMenu";
	public static final String COLOR_BACKGROUND = "colorBackground";
	public static final String COLOR_HEADER = "colorHeader";
	public static final String IMAGE_BACKGROUND = "imageBackground";
	/**
	 * Each Path key is its image key with "Path" added, so "imageBackground" gives
	 * "imageBackgroundPath"; the result is still a compile-time constant.
	 */
	public static final String IMAGE_BACKGROUND_PATH = IMAGE_BACKGROUND + "Path";
	public static final String IMAGE_LOGO = "imageLogo";
	public static final String IMAGE_LOGO_PATH = IMAGE_LOGO + "Path";
	public static final String IMAGE_HEADER = "imageHeader";
	public static final String IMAGE_HEADER_PATH = IMAGE_HEADER + "Path";
	public static final String IMAGE_HEADER_REPEAT = "imageHeaderRepeat";
	/**
	 * This is a value, not a key; it is the only boolean in the class.
	 */
	public static final boolean IMAGE_HEADER_REPEAT_DEFAULT_VALUE = true;
	/**
	 * This is a file name, while FAVICON above is the key "favicon"; the two are separate
	 * constants.
	 */
	public static final String FAVICON_IMAGE = "favicon_image.ico";

	// Constants for taglibs templates
	public static final String SAML_ENABLED = "isSAMLEnabled";
	public static final String IDP_HOMEPAGEURL = "idpHomePageURL";
	/**
	 * DECORATION_FTL and NO_DECORATION_FTL are template file names, not keys.
	 */
	public static final String DECORATION_FTL = "decoration.ftl";

	public static final String NO_DECORATION_FTL = "nodecoration.ftl";

	public static final String EDITABLE_SLOT = "editableSlot";
	public static final String EDITABLE_PAGE = "editablePage";

	/**
	 * There are two separate account keys; the first has a suffix added to the shared name.
	 */
	public static final String GOOGLE_ANALYTICS_WELRELIA_ACCOUNT = "googleAnalyticsAccountWelrelia";
	public static final String GOOGLE_ANALYTICS_ACCOUNT = "googleAnalyticsAccount";
	
	// Enable/disable google collect data
	public static final String GOOGLE_ANALYTICS_ENABLED = "googleAnalyticsEnabled";

	public static final String SHOW_USER_FIRST_ACCESS_WIZARD = "showUserFirstAccessWizard";
	
	public static final String WELRELIA_VERSION = "welreliaVersion";

	public static final String WELRELIA_PAAS = "welreliaPaas";

	/**
	 * FEATURE_FLAGS is a key whose value is "enabledFeatures", not "featureFlags".
	 */
	public static final String FEATURE_SERVER_ENABLED = "isFeatureServerEnabled";
	public static final String FEATURE_FLAGS = "enabledFeatures";
	
	/**
	 * The value is all lowercase ("timezone"), unlike the camelCase used by most keys.
	 */
	public static final String TIME_ZONE = "timezone";
	
	public static final String APPLICATION_CODE = "applicationCode";
	public static final String HOME_PAGE_CODE = "homePageCode";
	
	/**
	 * Both flags follow the "is..." prefix used by SAML_ENABLED and FEATURE_SERVER_ENABLED.
	 */
	public static final String LEGACY_LMS_ENABLED = "isLegacyLMSEnabled";
	public static final String LEGACY_APPS_ENABLED = "isLegacyAppsEnabled";
}
