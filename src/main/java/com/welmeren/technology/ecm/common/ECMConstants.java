/*
 * Gathers the ECM module's string constants in one holder that cannot be instantiated: i18n codes,
 * resource types, permission identifiers with their description keys, integration event names,
 * viewer settings, input masks and core configuration resource names. Several values are built
 * from other constants when the class is initialized. Changing a base constant such as
 * RESOURCE_TYPE_CORE therefore also changes every name derived from it.
 */
package com.welmeren.technology.ecm.common;

public final class ECMConstants {

    public static final String I18N_CODE = "ecm_web";
    /**
     * Alias of I18N_CODE, so both always hold the same text and cannot be changed independently.
     */
    public static final String I18N_BASE = I18N_CODE;

    public static final String RESOURCE_TYPE_ECM = "ecm";

    public static final String PERMISSION_ECM_FULL = "ecmFull";
    public static final String PERMISSION_ECM_FULL_DESCRIPTION = "permission.ecm.full";
    
    public static final String PAGE = "page";
    public static final String RESOURCE_TYPE_LIST = "ecmList";
    public static final String RESOURCE_TYPE_LIST_RECORD = "ecmListRecord";
    /**
     * These are bare suffixes. Their description keys all share the permission.ecm.metalist.lists
     * prefix and differ only in the last segment.
     */
    public static final String PERMISSION_ECM_LIST_TOTAL = "Total";
    public static final String PERMISSION_ECM_LIST_MODIFY = "Modify";
    public static final String PERMISSION_ECM_LIST_READ = "Read";
    public static final String PERMISSION_ECM_LIST_TOTAL_DESCRIPTION = "permission.ecm.metalist.lists.total";
    public static final String PERMISSION_ECM_LIST_MODIFY_DESCRIPTION = "permission.ecm.metalist.lists.modify";
    public static final String PERMISSION_ECM_LIST_READ_DESCRIPTION = "permission.ecm.metalist.lists.read";
    

    public static final String ECM_PRODUCT = "ECM";

    public static final String INTEGRATION_EVENT_AFTER_STATE_ENTRY = "afterStateEntry";
    public static final String INTEGRATION_EVENT_KNOWLEDGE = "documentKnowledge";
    
    public static final String CLOUD_VIEWER_INSTANCE = "internalVisualizerServer";
        
    public static final String OLD_VIEWER_INSTANCE = "oldViewer";
    
    public static final String CLOUD_VIEWER_URL_US = "api.accusoft.com";  //US
    
    public static final String CLOUD_VIEWER_URL_SA = "api.accusoft.com.br";  //South America
    
    public static final String LOCAL_VIEWER_URL = "http://localhost";  //Local
    
    /**
     * Starts with a colon, port and path rather than a scheme and host. It only forms a full
     * address when appended after a host that has no trailing slash, such as LOCAL_VIEWER_URL.
     */
    public static final String INTERNAL_VISUALIZER_STATUS_URL = ":18681/PCCIS/V1/Service/Current/Health"; //Status URL Local Server
    
    /**
     * Equals CLOUD_VIEWER_URL_SA with an https scheme in front.
     */
    public static final String INTERNAL_VISUALIZER_SERVER_DEFAULT_VALUE = "https://api.accusoft.com.br";
    
    /**
     * Booleans are held as text, so callers compare strings rather than boolean values.
     */
    public static final String OLD_VIEWER_DEFAULT_VALUE = "false";
    
    public static final String OLD_VIEWER_ENABLE_VALUE = "true";
        
    public static final String DATE_MASK = "00/00/0000";

    public static final String CPF_MASK = "000.000.000-00";

    public static final String CNPJ_MASK = "00.000.000/0000-00";

    public static final String CEP_MASK = "00000-000";

    public static final String HOUR_MASK = "00:00:00";

    /**
     * Same as DATE_MASK followed by a space and HOUR_MASK.
     */
    public static final String DATEANDHOUR_MASK = "00/00/0000 00:00:00";

    public static final String PHONE_MASK = "(00) 0000-0000";

    public static final String NEWPHONE_MASK = "(00) 90000-0000";

    public static final String RESOURCE_TYPE_CORE = "core";
    /**
     * Built by concatenation, so this evaluates to core.dataset.configuration and
     * PERMISSION_CORE_FULL_DESCRIPTION to core.permission.full.
     */
    public static final String RESOURCE_DATASET = RESOURCE_TYPE_CORE + ".dataset.configuration";
    public static final String RESOURCE_SERVICE = RESOURCE_TYPE_CORE + ".service.configuration";
    public static final String RESOURCE_GLOBALEVENT = RESOURCE_TYPE_CORE + ".globalevent.configuration";
    public static final String RESOURCE_MECHANISM = RESOURCE_TYPE_CORE + ".mechanism.configuration";

    public static final String PERMISSION_CORE_FULL = "coreFull";
    public static final String PERMISSION_CORE_FULL_DESCRIPTION = RESOURCE_TYPE_CORE + ".permission.full";

    private ECMConstants() {
    }
}
