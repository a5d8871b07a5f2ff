/*
 * Holds the lookup keys of the module's global parameters as string constants, along with default
 * folder names. Most keys share the ECM_ prefix, while the folder names are bare lowercase words,
 * so the two groups can be told apart by their text. The private constructor keeps this final
 * class from being instantiated.
 */
package com.welmeren.technology.ecm.common;

public final class GlobalParamConstants {

    public static final String XMLRPC_PORT = "ECM_XMLRPCPort";
    public static final String ANONYMOUS_ACCESS_ENABLED = "ECM_AnonymousAccessEnabled";
    public static final String BLANK_PASSWORD_ENABLED = "ECM_BlankPasswordEnabled";
    public static final String DEFAULT_DIALECT = "ECM_DefaultDialect";
    public static final String DMZ_ENABLED = "ECM_DMZEnabled";
    public static final String DOCUMENT_EXPIRES = "ECM_DocumentExpires";
    public static final String DOCUMENT_EXPIRATION_DAYS = "ECM_DocumentExpirationDays";
    public static final String HOME_ENABLED = "ECM_HomeEnabled";
    public static final String LAST_MODIFIED = "ECM_LastModified";
    public static final String MANUAL_FIRST_VERSION = "ECM_ManualFirstVersion";
    public static final String MAX_UPLOAD_SIZE = "ECM_MaxUploadSize";
    public static final String MAX_UPLOAD_SIZE_CONNECT = "ECM_MaxUploadSizeConnect";
    public static final String MESSAGES_FORM = "ECM_MessagesForm";
    public static final String EXPIRE_NOTIFICATION_DAYS = "ECM_ExpireNotificationDays";
    public static final String PRIVATE_FOLDER_ENABLED = "ECM_PrivateFolderEnabled";
    public static final String SEARCH_MAX_RESULTS = "ECM_SearchMaxResults";
    public static final String SHORTCUT_FOLDER = "ECM_ShortcutFolder";
    public static final String SEARCH_DECREASING = "ECM_SearchDecreasing";
    /**
     * Has the same simple name as UserConstants.USED_SPACE but a different key value. A file
     * importing both classes must qualify which one it means.
     */
    public static final String USED_SPACE = "ECM_UsedSpace";
    public static final String COLLEAGUE_ID = "ECM_ColleagueId";
    public static final String APPLET_ENABLED = "ECM_AppletEnabled";
    /**
     * Key values here don't always match the constant names. QUOTA_CONTROL_ENABLED drops Enabled,
     * and QUOTA_BLOCK_PUBLICATION_ENABLED drops both Quota and Enabled, so search by value when
     * tracing a stored parameter.
     */
    public static final String QUOTA_CONTROL_ENABLED = "ECM_QuotaControl";
    public static final String QUOTA_BLOCK_PUBLICATION_ENABLED = "ECM_BlockPublication";
    public static final String DEFAULT_QUOTA_DOCUMENT = "ECM_DefaultQuotaDocument";
    public static final String DEFAULT_QUOTA_MY_DOCUMENT = "ECM_DefaultQuotaMyDocument";
    /**
     * Plain folder names without the ECM_ prefix, unlike the keys above and AUTOMATIC_INDEXING
     * below.
     */
    public static final String DEFAULT_CUSTOM_FOLDER = "custom";
    public static final String DEFAULT_FORMS_FOLDER = "forms";
    public static final String DEFAULT_INDEX_FOLDER = "index";
    public static final String DEFAULT_UPLOAD_FOLDER = "upload";
    public static final String DEFAULT_UPLOAD_CONNECT_FOLDER = "uploadConnect";
    public static final String DEFAULT_PUBLISHING_FOLDER = "public";
    public static final String DEFAULT_TEMPLATES_FOLDER = "templates";
    public static final String DEFAULT_REPORTS_FOLDER = "reports";
    public static final String DEFAULT_DIGITAL_SIGNATURE_FOLDER = "sign";
    public static final String AUTOMATIC_INDEXING = "ECM_AutomaticIndexing";

    private GlobalParamConstants() {
    }
}
