package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNCreateException;
import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.common.exception.FDNRemoveException;
import com.welmeren.technology.foundation.common.exception.FDNUpdateException;
import com.welmeren.technology.foundation.sdk.service.vo.PermissionVO;
import com.welmeren.technology.wcm.common.ApplicationCategoryVO;
import com.welmeren.technology.wcm.common.WCMCountCategoryVO;
import com.welmeren.technology.wcm.common.WidgetVO;
import com.welmeren.technology.wcm.core.entity.WCMApplication;
import com.welmeren.technology.wcm.core.entity.WCMComponent;
import com.welmeren.technology.wcm.core.entity.WCMConfiguration;
import com.welmeren.technology.wcm.core.entity.WCMLayout;
import com.welmeren.technology.wcm.core.entity.WCMPage;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;
import com.welmeren.technology.wcm.core.entity.WCMPageWidget;
import com.welmeren.technology.wcm.core.entity.WCMResourceComponent;
import com.welmeren.technology.wcm.core.entity.WCMResourceKit;
import com.welmeren.technology.wcm.core.entity.WCMTenantApplication;
import com.welmeren.technology.wcm.core.entity.WCMTheme;
import com.welmeren.technology.wcm.core.entity.WCMWidget;
import com.welmeren.technology.wcm.core.service.vo.LayoutVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Remote;

/**
 * Provides core services of the portal.
 */
@Remote
public interface CoreService {

    /**
     * The core JNDI name.
     */
    public static final String JNDI_NAME = "service/Core";
    /**
     * The core remote JNDI name.
     */
    public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Core";

    /**
     * Findes the current {@link ConfigurationVO}.
     * 
     * @return The configuration.
     */
    ConfigurationVO findConfiguration();

    /**
     * Removes the {@link WCMPage page}.
     * 
     * @param id
     *            The id of the page.
     */
    void removePage(Long id);

    /**
     * Removes the widget.
     * 
     * @param id
     *            The id of the widget.
     * @throws FDNRemoveException
     *             In case of some error in remove.
     */
    void removeWidget(Long id) throws FDNRemoveException;

    /**
     * Removes the theme.
     * 
     * @param code
     *            The code of the theme.
     * @throws FDNRemoveException
     *             In case of some error with database.
     */
    void removeTheme(String code) throws FDNRemoveException;

    /**
     * Removes the layout.
     * 
     * @param code
     *            The code of the layout.
     * @throws FDNRemoveException
     *             In case of some error with database.
     */
    void removeLayout(String code) throws FDNRemoveException;

    /**
     * Removes all pages which is associated with a tenant when this tenant is
     * removed and thereby the association.
     * 
     * @param tenantId
     *            The tenant id.
     * @throws FDNException
     *             In case of some error with database.
     */
    void removeShareplaceByTenant(Long tenantId) throws FDNException;

    /**
     * Updates the current {@link ConfigurationVO}.
     * 
     * @param configuration
     *            The configuration to persist.
     * @return The configuration to persist.
     * @throws FDNException
     *             In case of some error with database.
     */
    ConfigurationVO updateConfiguration(ConfigurationVO configuration) throws FDNException;

    /**
     * Finds the {@link WCMWidget} by {@link WCMWidget#getCode() code}.
     * 
     * @param code
     *            The code of the {@link WCMWidget}.
     * @return The {@link WCMWidget}.
     */
    WCMWidget findWidgetByCode(String code);

    /**
     * Finds all the available widgets that could be added to a page.
     * 
     * @return List of the widgets.
     */
    List<WCMWidget> findWidgetsForPage();

    /**
     * Adds a {@link WCMWidget} to the {@link WCMPage}.
     * 
     * @param pageId
     *            The ID of the {@link WCMPage}.
     * @param widgetId
     *            The ID of the {@link WCMWidget}.
     * @param slot
     *            The code of the slot.
     * @param title
     *            The custom title of the {@link WCMWidget}.
     * @param maximized
     *            The flag of maximized.
     * @param groupsMap
     *            The groups.
     * @return The created {@link WCMPageWidget}.
     * @throws FDNException
     *             In case of some error in persistence.
     */
    WCMPageWidget addWidgetToPage(Long pageId, Long widgetId, String slot, String title, boolean maximized,
            List<PermissionVO> groupsMap) throws FDNException;

    /**
     * Changes the order of {@link WCMPageWidget}.
     * 
     * @param pageId
     *            The page id.
     * @param instanceId
     *            The instance id.
     * @param newOrder
     *            The new order.
     * @throws FDNUpdateException
     *             In case of some error with database.
     */
    void changeWidgetOrder(Long pageId, Long instanceId, Long newOrder) throws FDNUpdateException;

    /**
     * Changes the slot of {@link WCMPageWidget}.
     * 
     * @param instanceId
     *            The instance id.
     * @param slot
     *            The new slot.
     * @throws FDNUpdateException
     *             In case of some error with database.
     */
    void changeWidgetSlot(Long instanceId, String slot) throws FDNUpdateException;

    /**
     * Removes the instance of widget from the page.
     * 
     * @param instanceId
     *            The instance id.
     * @throws FDNRemoveException
     *             In case of some error with database.
     */
    void removeWidgetInstance(Long instanceId) throws FDNRemoveException;

    /**
     * Checks if a specific code is already used by any other application.
     * 
     * @param applicationCode
     *            The application code.
     * @param appCategory
     *            The application category. This value can be widget, component,
     *            theme or layout.
     * @throws FDNException
     *             If the application code in used or if appCategory is not a valid
     *             value.
     */
    void validateApplicationCode(String applicationCode, String appCategory) throws FDNException;

    /**
     * Finds all layouts that are global and are enabled for a particular
     * tenant.
     * 
     * @return The global layouts.
     */
    List<LayoutVO> findSelectableLayouts();

    /**
     * Finds all layouts.
     * 
     * @return The layouts.
     */
    List<WCMLayout> findAll();

    /**
     * Finds all {@link WCMPage}.
     * 
     * @return The {@link WCMPage}.
     */
    List<WCMPage> findAllPages();

    /**
     * Finds all {@link WCMTheme}.
     * 
     * @return The {@link WCMTheme}.
     */
    List<WCMTheme> findAllThemes();

    /**
     * Creates or updates a {@link WCMResourceKit}.
     * 
     * @param resourceBundle
     *            The {@link WCMResourceKit}.
     * @return The {@link WCMResourceKit} created or updated.
     * @throws FDNCreateException
     *             In case of some error with database.
     * @throws FDNUpdateException
     *             In case of some error with database.
     * @throws FDNRemoveException
     *             In case of some error with database.
     */
    WCMResourceKit createOrUpdateResourceKit(WCMResourceKit resourceBundle) throws FDNCreateException, FDNUpdateException,
            FDNRemoveException;

    /**
     * Creates or updates a {@link WCMResourceComponent}.
     * 
     * @param resourceBundle
     *            The {@link WCMResourceComponent}.
     * @return The {@link WCMResourceComponent} created or updated.
     * @throws FDNCreateException
     *             In case of some error with database.
     * @throws FDNUpdateException
     *             In case of some error with database.
     * @throws FDNRemoveException
     *             In case of some error with database.
     */
    WCMResourceComponent createOrUpdateResourceComponent(WCMResourceComponent resourceBundle)
            throws FDNCreateException, FDNUpdateException, FDNRemoveException;

    /**
     * Finds a {@link WCMTheme} by code.
     * 
     * @param code
     *            The code of the {@link WCMTheme}.
     * @return The {@link WCMTheme}.
     */
    WCMTheme findThemeByCode(String code);

    /**
     * Finds a {@link WCMLayout} by code.
     * 
     * @param code
     *            The code of the {@link WCMLayout}.
     * @return The {@link WCMLayout}.
     */
    WCMLayout findLayoutByCode(String code);

    /**
     * Creates or updates a {@link WCMLayout}.
     * 
     * @param layout
     *            The {@link WCMLayout}.
     * @param securityMap
     *            The security map.
     * @return The {@link WCMLayout} created or updated.
     * @throws FDNException
     *             In case of some error with database.
     */
    WCMLayout createOrUpdateLayout(WCMLayout layout, List<PermissionVO> securityMap) throws FDNException;

    /**
     * Creates or updates a {@link WCMTheme}.
     * 
     * @param theme
     *            The {@link WCMTheme}.
     * @param securityMap
     *            The security map.
     * @return The {@link WCMTheme} created or updated.
     * @throws FDNException
     *             In case of some error with database.
     */
    WCMTheme createOrUpdateTheme(WCMTheme theme, List<PermissionVO> securityMap) throws FDNException;

    /**
     * Creates or updates a {@link WCMWidget}.
     * 
     * @param widget
     *            The {@link WCMWidget}.
     * @param securityMap
     *            The security map.
     * @return The {@link WCMWidget} created or updated.
     * @throws FDNException
     *             In casde of some error with database.
     */
    WCMWidget createOrUpdateWidget(WCMWidget widget, List<PermissionVO> securityMap) throws FDNException;

    /**
     * Returns the current {@link WCMConfiguration}.
     * 
     * @return The configuration.
     */
    WCMConfiguration findConfigurationLocal();

    /**
     * Checks if a user has permission for a {@link WCMWidget} by
     * {@link WCMWidget#getCode() widget code}.
     * 
     * @param widgetCode
     *            The widget code.
     * @param permission
     *            The permission.
     * @return <code>true</code> if user has permission, <code>false</code>
     *         otherwise.
     */
    boolean hasPermissionByWidgetCode(String widgetCode, String permission);

    /**
     * Checks if the application is enabled for a tenant.
     * 
     * @param applicationId
     *            The id of the application.
     * @return <code>true</code> if the application is enabled, <code>false</code>
     *         otherwise.
     */
    boolean isApplicationEnabledForTenant(Long applicationId);

    /**
     * Check if the application is enabled for a specific tenant.
     * 
     * @param applicationId
     *            - the id of the application to check.
     * @param tenantId
     *            - the id of the tenant that will be verified to be checked if the
     *            application is enabled
     * @return <code>true</code> if the application is enabled, <code>false</code>
     *         otherwise.
     */
    boolean isApplicationEnabledForTenant(Long applicationId, Long tenantId);

    /**
     * Returns the context path of server context.
     * 
     * @return The context path.
     */
    String getContextPath();

    /**
     * Returns the server context URL.
     * 
     * @return The server context URL.
     */
    String getServerContextURL();

    /**
     * Returns the server URL.
     * 
     * @return The server URL.
     */
    String getServerURL();

    /**
     * Returns the tenant context PATH of a tenant by its id.
     * 
     * @param tenantId
     *            The id of the tenant.
     * @return The tenant context path.
     */
    String getTenantContextPath(Long tenantId);

    /**
     * Returns the tenant context PATH of a tenant by its id.
     * 
     * This method try to load context path using the real HTTP Protocol.
     * 
     * @param tenantId
     *            The id of the tenant.
     * @return The tenant context path.
     */
    String getProtectedTenantContextPath(Long tenantId);

    /**
     * Finds the {@link WCMWidget} by the id of the application instance.
     * 
     * @param instanceId
     *            The id of the application instance.
     * @return The {@link WCMWidget}.
     */
    WCMWidget findWidgetByInstaceId(Long instanceId);

    /**
     * Returns a map containing the widgets for a layout.
     * 
     * @param layoutId
     *            The id of the {@link WCMLayout}.
     * @return Map containing the widgets and codes of the {@link WCMLayout}.
     */
    Map<String, List<String>> getWidgetsOfLayout(Long layoutId);

    /**
     * Returns a map containing the widgets for a theme.
     * 
     * @param themeId
     *            The id of the {@link WCMTheme}.
     * @return Map containing the widgets and codes of the {@link WCMTheme}.
     */
    Map<String, List<String>> getWidgetsOfTheme(Long themeId);

    /**
     * Find global {@link WCMTheme}.
     * 
     * @return Theme list.
     */
    List<WCMTheme> findGlobalThemes();

    /**
     * Find all {@link WCMTheme} by range.
     * 
     * @param firstResult
     *            Initial offset.
     * @param maxResults
     *            Number maximum of results.
     * @return List{@link WCMTheme}.
     */
    List<WCMTheme> findAllThemesByRange(int firstResult, int maxResults);

    /**
     * Find global {@link WCMTheme} by range.
     * 
     * @param firstResult
     *            Initial offset.
     * @param maxResults
     *            Number maximum of results.
     * @return List {@link WCMTheme}.
     */
    List<WCMTheme> findGlobalThemesByRange(int firstResult, int maxResults);

    /**
     * Find global {@link WCMLayout} by range.
     * 
     * @param firstResult
     *            Initial offset.
     * @param maxResults
     *            Number maximum of results.
     * @return List {@link WCMLayout}.
     */
    List<WCMLayout> findGlobalLayoutsByRange(int firstResult, int maxResults);

    /**
     * Find {@link WCMLayout} by his id.
     * 
     * @param layoutId
     *            The {@link WCMLayout} id.
     * @return The {@link WCMLayout}.
     */
    WCMLayout findLayoutById(Long layoutId);

    /**
     * Find {@link WCMTheme} by his id.
     * 
     * @param themeId
     *            The {@link WCMTheme} id.
     * @return The {@link WCMTheme}.
     */
    WCMTheme findThemeById(Long themeId);

    /**
     * Create or Update a {@link WCMComponent}.
     * 
     * @param component
     *            The {@link WCMComponent}.
     * @return The {@link WCMComponent}.
     * @throws FDNException
     *             In case of some error.
     */
    WCMComponent createOrUpdateComponent(WCMComponent component) throws FDNException;

    /**
     * Enables the {@link WCMComponent} to a tenant.
     * 
     * @param tenantId
     *            Tenant id.
     * @param componentId
     *            Component id.
     * @throws FDNException
     *             In case of some error.
     */
    void enableComponentForTenant(Long tenantId, Long componentId) throws FDNException;

    /**
     * Find the most recent {@link WCMApplication} extension by its applicationId
     * and the extensionId.
     * 
     * @param applicationId
     *            The {@link WCMApplication} id.
     * @param extensionId
     *            The {@link WCMApplication} extension id.
     * @return WCMApplication A WCMApplication extension.
     */
    WCMApplication findApplicationExtension(Long applicationId, Long extensionId);

    /**
     * Find enabled themes for a tenant.
     * 
     * @param tenantId
     *            Tenant id.
     * @return List of themes.
     */
    Set<WCMTheme> findEnabledThemes(Long tenantId);

    /**
     * Find enabled layouts for a tenant.
     * 
     * @param tenantId
     *            Tenant id.
     * @return List of layouts.
     */
    Set<WCMLayout> findEnabledLayouts(Long tenantId);

    /**
     * Find enabled widgets for a tenant.
     * 
     * @param tenantId
     *            Tenant id.
     * @return List of widgets.
     */
    Set<WCMWidget> findEnabledWidgets(Long tenantId);

    /**
     * Find enabled components for a tenant.
     * 
     * @param tenantId
     *            Tenant id.
     * @return List of components.
     */
    Set<WCMComponent> findEnabledComponents(Long tenantId);

    /**
     * Find all enabled applications for one tenant.
     * 
     * @param tenantId
     *            The tenant id.
     * @return List of applications.
     */
    Set<WCMApplication> findEnabledApplications(Long tenantId);

    /**
     * Find all the enable and disable applications for one tenant.
     * 
     * @param tenantId
     *            The tenant id.
     * @param searchText
     * @param firstResult
     * @param maxResults
     * @return List of applications.
     */
    Set<TenantApplicationVO> findAllTenantApplications(Long tenantId, String searchText, int firstResult,
            int maxResults);

    /**
     * Find all the enable and disable applications for one tenant ordered by field.
     * 
     * @param tenantId
     *            The tenant id.
     * @param searchText
     * @param firstResult
     * @param maxResults
     * @param orderBy
     * @return List of applications.
     */
    Set<TenantApplicationVO> findAllTenantApplicationsOrdered(Long tenantId, String searchText, int firstResult,
            int maxResults, String orderBy);

    /**
     * Find {@link WCMApplication} by its Code
     * 
     * @param applicationCode
     *            {@link WCMApplication#setCode(String)}
     * @return {@link WCMApplication}
     */
    WCMApplication findApplicationByCode(String applicationCode);

    /**
     * Find {@link WCMApplication} by its ID
     * 
     * @param applicationId
     *            {@link WCMApplication#setId(Long)}
     * @return {@link WCMApplication}
     */
    WCMApplication findApplicationById(Long applicationId);

    /**
     * Find {@link WCMPageVersion} by its {@link WCMLayout} Code
     * 
     * @param layoutCode
     *            Code {@link WCMLayout}
     * @return List of {@link WCMPageVersion}
     */
    List<WCMPageVersion> findByLayoutCode(String layoutCode);

    /**
     * Finds all distinct {@link WCMApplication#getCategory()}s by application
     * type.
     * 
     * @param applicationType
     *            The application type
     */
    List<String> findAllDistinctCategoriesByApplicationType(String applicationType)
            throws WCMApplicationTypeException;

    /**
     * Finds all {@link WCMCountCategoryVO} from enabled Widgets by tenant
     * 
     * @param tenantId
     *            The tenant ID
     * 
     * @return The categories of the enabled widgets.
     */
    List<WCMCountCategoryVO> findGroupedEnabledWidgetsCategoriesByTenant(Long tenantId)
            throws WCMApplicationTypeException;

    /**
     * Finds {@link ApplicationCategoryVO} by {@link WCMApplication#getCategory()}
     * and application type.
     * 
     * @param category
     *            The SQL LIKE compliant category filter.
     * @param applicationType
     *            The application type
     * 
     * @return List of {@link ApplicationCategoryVO}.
     */
    List<ApplicationCategoryVO> findApplicationCategoriesByCategoryAndApplicationType(String category,
            String applicationType) throws WCMApplicationTypeException;

    /**
     * Finds {@link WidgetVO} by {@link WCMWidget#getCategory()}.
     * 
     * @param category
     *            The SQL LIKE compliant category filter.
     * @return List of {@link WidgetVO}.
     */
    List<WidgetVO> findWidgetsByCategory(String category);

    /**
     * Finds enabled {@link WidgetVO} by {@link WCMWidget#getCategory()},
     * {@link WCMWidget#getInternal()} and {@link WCMTenantApplication#getEnabled()}
     * by tenant.
     * 
     * @param category
     *            The widget category.
     * @param internal
     *            The widget internality.
     * @param tenantId
     *            The tenant id.
     * @return List of {@link WidgetVO}.
     */
    List<WidgetVO> findEnabledWidgetsByCategoryAndInternalAndTenant(String category, Boolean internal,
            Long tenantId);

    /**
     * Retrieve the widgets that are allowed.<br>
     * In order to be allowed, the widget must have this rules:<br>
     * UI Widget = true and Application Public = true
     * 
     * @return The allowed widgets.
     */
    List<WidgetVO> findAllowedWidgets();

    /**
     * Find a {@link WCMTenantApplication} given the identifiers of a
     * tenant and a {@link WCMApplication}.
     * 
     * @param tenantId
     *            - the id of the tenant
     * @param applicationId
     *            - the application id
     * 
     * @return {@link WCMTenantApplication}
     */
    WCMTenantApplication findTenantApplicationByTenantApplication(Long tenantId, Long applicationId);

    /**
     * Find a {@link WCMTenantApplication} given the id of a tenant and the code
     * of a {@link WCMApplication}.
     * 
     * @param tenantId
     *            - the id of the tenant
     * @param applicationCode
     *            - the application code
     * 
     * @return {@link WCMTenantApplication}
     */
    WCMTenantApplication findTenantApplicationByTenantExtendedAppCode(Long tenantId, String applicationCode);

    /**
     * Return the wcm core version.
     * 
     * @return applicationVersion.
     */
    String getVersion();

    /**
     * Counts the amount of {@link WCMApplication#getDisplayable()} equals to true
     * by {@link WCMApplication#getCategory()}.
     * 
     * @param tenantId
     *            The tenant id
     * @return {@link Map} of {@link WCMApplication#getCategory()} and total
     *         displayable applications
     */
    Map<String, Number> findAmountOfDisplayableCategories(Long tenantId) throws WCMApplicationTypeException;
    
    /**
     * Returns the widgets by defined visibility in tenant.
     * 
     * @param visibleUser
     *            visible (true) or not (false) in user app central.
     * @param tenantId
     *            the identifier of the tenant.
     * @return {@link WidgetVO}.
     */
    List<WidgetVO> findEnabledWidgetsByInternal(Boolean visibleUser, Long tenantId);

    /**
     * Disables the componente(s) by code. This method disables for all tenants.
     * 
     * @param applicationCode Code of the component
     * @throws FDNException In case of some error.
     */
    void disableComponent(String... applicationCode) throws FDNException;
    
	/**
	 * Disables the component(s) by code. This method disables for tenant.
	 * 
	 * @param tenantId
	 *            Identifier of tenant
	 * @param applicationCode
	 *            Code of the component
	 * @throws FDNException
	 *             In case of some error.
	 */
	void disableComponent(Long tenantId, String... applicationCode) throws FDNException;
    
	/**
	 * Disables the component. This method disables for tenant.
	 * 
	 * @param tenantId
	 *            Identifier of tenant
	 * @param application
	 *            The component
	 * @throws FDNException
	 *             In case of some error.
	 */
	public void disableComponent(Long tenantId, WCMApplication application) throws FDNException;

    /**
     * Disables the component by id. This method disables for tenant.
     * 
     * @param tenantId Identifier of tenant
     * @param applicationId The application id
     * @throws FDNException In case of some error.
     */
    void disableComponent(Long tenantId, Long applicationId) throws FDNException;
    
    /**Return true if the tenant is development. 
	* @param tenantId
	* the identifier of the tenant.
	* @return tenant is development
	*/
    boolean isDevelopmentMode(Long tenantId);
    
    /**
     * Sends an email to an user when One user is created.
     * 
     * @param userEmail user email
     * @param userLogin user login
     */
    public void sendMailUserCreate(String userEmail, String userLogin) throws FDNException;
}
