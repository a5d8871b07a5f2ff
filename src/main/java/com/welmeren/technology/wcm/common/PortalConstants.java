/*
 * Shared string constants: page names, an admin category, context path prefixes, global script and
 * style file names, the default theme code, the user-language cookie name and the default landing
 * URI.
 */
package com.welmeren.technology.wcm.common;

public class PortalConstants {
	public static final String I18N_BASE = "application";
	public static final String PAGE_ADMIN = "pageadmin";
	public static final String PAGE_HOME = "home";
	public static final String PAGE_ERROR = "errorPage";
	public static final String NO_CONTENT_PAGE = "noContentPage";

	public static final String ADMIN_CATEGORY = "ADMIN";
	
	public static final String SHAREPLACE = "wcmshareplace";
	
	public static final String PROTECTED_CONTEXT= "/p";
	
	public static final String DEFAULT_DIR_PAGEICON = "pageIcon";
	
	public static final String WCM_GLOBAL_JS = "wcm_global.js";
	public static final String WCM_GLOBAL_CSS = "wcm_global.css";
	
	public static final String DEFAULT_THEME_CODE = "themedefault";
	
	public static final String COOKIE_USER_LANG = "WCMUserLang";
	
	public static final String NOLOGIN_CONTEXT = "/nologin";
	public static final String PAGE_WELCOME = "welcome";
	/**
	 * A full URI path, unlike the page constants above, which are bare names.
	 */
	public static final String DEFAULT_LANDING_URI = "/portal/home";
}
