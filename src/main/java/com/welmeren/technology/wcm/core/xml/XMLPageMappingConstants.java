/*
 * Shared string constants for page mapping; XMLPage takes most of its JAXB element names from
 * them, so changing a value renames the matching tag in page XML.
 */
package com.welmeren.technology.wcm.core.xml;

/**
 * Classe de mapeamento de constantes de Páginas
 */
public class XMLPageMappingConstants {

    /**
     * A typed null, so code that reads this as a Long id gets null.
     */
    public static final Long NULL_ID = null;
    public static final String TENANT_CODE = "tenantCode";
    public static final String IMPORTED_VERSION_DESCRIPTION = "Imported Version";

    public static final String PARENT_PAGE_LABEL = "parentpage.label";
    public static final String TENANT_LABEL = "tenant.label";

    public static final String UNDEFINED_TENANT = "?";

    public static final String CODE = "code";
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    public static final String HIDDEN = "hidden";
    /**
     * XMLPage stores this element as an integer, the ordinal of a PageAuth value (default
     * AUTHENTICATED), so reordering that enum changes what stored numbers mean.
     */
    public static final String AUTHORIZATION = "auth";
    public static final String LAYOUT_CODE = "layoutCode";
    public static final String THEME_CODE = "themeCode";
    public static final String PARENT_PAGE_CODE = "parentPageCode";
    public static final String ENABLE_CHILDREN = "enabledChildren";
    public static final String EDITABLE = "editable";
    public static final String ICON = "icon";
    public static final String ENABLE_PATH_PARAM = "enabledPathParam";
    public static final String ENABLE_MOBILE_APP = "enabledMobileApp";
    public static final String DISPLAY_ORDER = "displayOrder";
    /**
     * XMLPage defaults this element to true when the XML omits it.
     */
    public static final String IS_INTERNAL_PAGE = "internalPage";
    public static final String DISABLE_CHILD_LEVEL = "disableChildLevel";
    /**
     * XMLPage maps its menuGroup field through its own MENU_GROUP constant, which holds the same
     * text.
     */
    public static final String MENU_GROUP = "menuGroup";
    public static final String TENANT_ID = "tenantId";
    public static final String DEPENDS_ON = "dependsOn";

    public static final String WIDGETS = "widgets";
    public static final String PAGE_DATA = "pageData";
    public static final String PERMISSIONS = "permissions";
    public static final String PATH_KEY = "path";
    public static final String XML_KEY = "xml";
    public static final String IS_IMPORTING_PAGE = "isImportingPage";
}
