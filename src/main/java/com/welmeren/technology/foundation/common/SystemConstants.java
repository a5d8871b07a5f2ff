/*
 * Holds shared constants as plain String, Long and int fields: tenant markers, role and login
 * names, directory and parameter keys, widget identifiers, and server file and property names. The
 * class has no state or behaviour, and the private constructor with the final modifier means it
 * can be neither instantiated nor subclassed. The String and int fields are compile-time
 * constants, so the compiler copies their values into each class that reads them, and changing one
 * needs those callers recompiled.
 */
package com.welmeren.technology.foundation.common;

public final class SystemConstants {

	private SystemConstants() {
	}

	/**
	 * Boxed Long holding 0, while NULL_TENANT_ID below holds -1, so the two markers never compare
	 * equal.
	 */
	public static final Long ADMIN_TENANT_ID = 0L;

	public static final String ADMIN_TENANT_CODE = "wcm";

	/**
	 * The three role names here are distinct strings, so a role check by string equality cannot
	 * mistake one for another.
	 */
	public static final String SYSTEM_ADMIN_ROLE = "sysadmin";

	/**
	 * Kept apart from WELRELIA_DEFAULT_ADMIN_LOGIN further down, and the two strings differ, so
	 * one login does not match the other.
	 */
	public static final String SYSTEM_ADMIN_LOGIN = "wcmadmin";

	public static final String TENANT_ADMIN_ROLE = "admin";

	public static final String DEFAULT_ROLE = "user";

	public static final String JAAS_GROUP = "totvstech";

	public static final String DEFAULT_DIR = "dirDefault";

	public static final String UPLOAD_DIR = "dirUpload";

	public static final String UPLOAD_CONNECT_DIR = "dirUploadConnect";

	public static final String CUSTOM_DIR = "dirCustom";

	public static final String ENABLE_DOWNLOAD_QUEUE = "enableDownloadQueue";

	/**
	 * This key and DEFAULT_DIR_USERPICTURE_FINAL are different strings, so the temporary and the
	 * final picture locations get separate names.
	 */
	public static final String DEFAULT_DIR_USERPICTURE = "tmpUserPicture";

	public static final String DEFAULT_DIR_USERPICTURE_FINAL = "user";

	public static final String PARAM_WELRELIA_DEPLOY_DIR = "welrelia.deploy.dir";

	/**
	 * Contains a slash, so unlike the other keys it reads as a two-part path.
	 */
	public static final String FIRST_ACCESS_WIDGET = "wcm/firstAccessWidget";

	public static final String DIR_DIGITAL_SIGNATURE = "dirSignature";

	public static final String CERTIFICATES_FOLDER = "certs";

	public static final String USER_EXPERIENCE = "USER-EXPERIENCE-ACTIVE";

	public static final String EDITABLE_PROFILE = "editableProfile";

	public static final Long NULL_TENANT_ID = -1L;

	/**
	 * The four-letter text "null", not a null reference, so it can be stored or compared where a
	 * real null cannot.
	 */
	public static final String NULL_TENANT_CODE = "null";

	public static final String DEFAULT_THEME = "defaultTheme";

	public static final String DEFAULT_SKIN = "defaultSkin";

	public static final String DEFAULT_LAYOUT = "defaultLayout";

	public static final String PAGE_ICON_TMP = "pageIconTmp";

	public static final String ADMIN_WARNING_WIDGET = "wcm_adminwarning";

	public static final String UPDATE_WIDGET = "wcm_warningupdate";

	public static final String ADMIN_WARNING_VERSION = "WCM_adminwarning_VERSION";

	public static final String ADMIN_WARNING = "ADM_WARN";

	public static final String VERIFY_BROWSER = "wcm_verifybrowser";

	public static final String VERIFY_BROWSER_VERSION = "wcm_verifybrowser_VERSION";

	public static final String GOOGLE_ANALYTICS_ACCOUNT = "googleAnalyticsAccount";

	public static final String DISABLE_GOOGLE_ANALYTICS = "googleAnalyticsDisabled";

	public static final String CONVERTION_RUNNING = "welrelia.convertion.running";

	public static final String EXECUTE_LOGIN_EVENTS = "welrelia.loginEvents.execute";

	public static final String AUTH_LDAP = "welrelia.auth.ldap";

	public static final String AUTH_PROTOCOL = "com.welmeren.technology.security.protocol";

	public static final String UX_COMPANY_KEY = "UX-APP-COMPANY";

	public static final String IDP_APPLICATION_ID_KEY = "IDENTITY-APPLICATION-ID";

	/**
	 * Holds a file name, not key material, and the .pk8 suffix is part of that name.
	 */
	public static final String IDP_PRIVATE_KEY_NAME = "identityApiV2Key.pk8";

	public static final String SITE_LOCAL = "local";

	public static final String SITE_WELRELIA = "Welrelia";

	public static final String VOLUME_DEFAULT = "Default";

	public static final String FDN_PARAM_GERAL_TENANT_FIRST_ACCESS = "FDN_TenantFirstAccess";

	public static final String FDN_TENANT_DATA_WIZARD = "wizard";

	public static final String PARAM_GERAL_ECM_DISABLE_SERVICES = "ECM_DisableServices";

	public static final String FDN_PARAM_GERAL_WIZARD_PCT_IMPORTED = "FDN_WizardPctImported";

	public static final String IDENTITY_DEFAULT_USER_LOGIN = "IDENTITY-DEFAULT-LOGIN";

	public static final String IDENTITY_IDP_ID = "ipd_id";

	public static final String LEGACY_UPDATE = "welrelia.legacy.update";

	public static final String FDN_PARAM_GERAL_DEVELOPMENT_MODE = "welrelia.development.mode";

	public static final String FDN_PARAM_GERAL_DEFAULT_TENANT_ID = "welrelia.default.tenant.id";

	public static final String FDN_PARAM_GERAL_DEFAULT_SUPPORT_MESSAGING_USER = "welrelia.default.support.user";

	public static final String WELRELIA_DEFAULT_ADMIN_LOGIN = "Admin";

	public static final String WELRELIA_VERSION = "welrelia.version";

	/**
	 * The four status codes run from 1 to 4 and are all distinct, so a single int shows which up
	 * or down state was reached.
	 */
	public static final int LICENSE_SERVER_DOWN_CODE = 1;

	public static final int LICENSE_SERVER_UP_CODE = 2;

	public static final int ASYNC_ENVIRONMENT_UP_CODE = 3;

	public static final int ASYNC_ENVIRONMENT_DOWN_CODE = 4;

	/**
	 * Bare file names with no directory part, so on their own they name no location.
	 */
	public static final String JBOSS_STANDALONE_XML = "standalone.xml";
	
	public static final String JBOSS_DOMAIN_XML = "domain.xml";
	
	public static final String JBOSS_HOST_XML = "host.xml";

	public static final String JBOSS_SERVER_BASE_DIR = "jboss.server.base.dir";

	public static final String JBOSS_DOMAIN_BASE_DIR = "jboss.domain.base.dir";
	
	public static final String JBOSS_MANAGEMENT_NATIVE_PORT = "jboss.management.native.port";

	/**
	 * Ends with an underscore, so an appended suffix stays separated: this prefix plus 42 gives
	 * LS_STATE_TENANT_42. MONITOR_ASYNC_ENVIRONMENT below has the same form.
	 */
	public static final String OBJ_CACHE_LS_STATE_TENANT = "LS_STATE_TENANT_";

	public static final String MONITOR_ASYNC_ENVIRONMENT = "MONITOR_ASYNC_ENVIRONMENT_";

	public static final String JBOSS_SOCKET_OFFSET_PORT = "jboss.socket.binding.port-offset";

	public static final String CREATE_SIMPLE_PASSWORD = "create.simple.password";
	
	public static final String ASYNC_PROFILE = "async";
	
	/**
	 * The fully qualified class name is kept as a string, so this class needs no compile-time
	 * dependency on the JBoss naming client.
	 */
	public static final String JBOSS_NAMING_REMOTE_CLIENT_INITIAL_CONTEXT_FACTORY = "org.jboss.naming.remote.client.InitialContextFactory";
	
	/**
	 * A package name rather than a class name, unlike the factory constant above.
	 */
	public static final String ORG_JBOSS_EJB_CLIENT_NAMING = "org.jboss.ejb.client.naming";

	public static final String WELMEREN_TECH_CONNECTION_FACTORY = "WELMERENTechConnectionFactory";

	public static final String DEFAULT_JBOSS_CLI_PW = "<jboss-cli-password>";

	public static final String DEFAULT_JBOSS_CLI_USER = "welrelia";
	
	public static final String MAIL_TEMPLATE_UPDATED = "welrelia.mail.template.updated";
    
    public static final String FULL_PROFILE = "full";
    
    public static final String WELRELIA_CACHE_WEBDAV = "welrelia.cache.webdav";
    
    public static final String SHOW_USER_FIRST_ACCESS_WIZARD = "showUserFirstAccessWizard";

    public static final String INTERNAL_VISUALIZER_SERVER = "internalVisualizerServer";

    public static final String OLD_VIEWER = "oldViewer";

}
