package com.welmeren.technology.wcm.core.service;

import com.welrelia.foundation.feature.api.WelreliaFeature;
import com.welrelia.wcm.core.exception.InvalidIconLengthException;
import com.welrelia.wcm.core.vo.DeployableArtifactVO;
import com.welrelia.wcm.core.vo.FieldFilter;
import com.welrelia.wcm.core.vo.PageExportVO;
import com.welrelia.wcm.core.vo.PageImportRequestVO;
import com.welrelia.wcm.core.vo.WCMPageCreateVO;
import com.welmeren.technology.foundation.common.exception.FDNAccessDeniedException;
import com.welmeren.technology.foundation.common.exception.FDNCreateException;
import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.common.exception.FDNForeignKeyException;
import com.welmeren.technology.foundation.common.exception.FDNPathNotFoundException;
import com.welmeren.technology.foundation.common.exception.FDNRemoveException;
import com.welmeren.technology.foundation.common.exception.FDNUpdateException;
import com.welmeren.technology.foundation.sdk.service.vo.PermissionVO;
import com.welmeren.technology.foundation.sdk.service.vo.common.OrderParam;
import com.welmeren.technology.foundation.security.entity.FDNTenant;
import com.welmeren.technology.foundation.security.exception.FDNTenantNotFoundForUserException;
import com.welmeren.technology.wcm.common.WCMPageEditVO;
import com.welmeren.technology.wcm.common.WidgetVO;
import com.welmeren.technology.wcm.common.exception.ConcurrentPageEditException;
import com.welmeren.technology.wcm.core.entity.WCMApplicationData;
import com.welmeren.technology.wcm.core.entity.WCMApplicationResource;
import com.welmeren.technology.wcm.core.entity.WCMComponent;
import com.welmeren.technology.wcm.core.entity.WCMLayout;
import com.welmeren.technology.wcm.core.entity.WCMPage;
import com.welmeren.technology.wcm.core.entity.WCMPageData;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;
import com.welmeren.technology.wcm.core.entity.WCMPageWidget;
import com.welmeren.technology.wcm.core.entity.WCMTheme;
import com.welmeren.technology.wcm.core.service.vo.CreateWCMPageVersionVO;
import com.welmeren.technology.wcm.core.service.vo.PageSearchVO;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVO;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVersionVO;
import com.welmeren.technology.wcm.core.xml.XMLPage;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.Remote;

/**
 * Remote business interface. Under EJB remote semantics, arguments and results cross by value, so
 * every parameter and return type here must be serializable. Changes a method makes to a passed
 * entity, list or map are not seen by a remote caller.
 */
@Remote
public interface PageService {

    /**
     * Interface fields are implicitly public static final. Both names are compile-time constants,
     * so callers inline their values, and changing either one needs every client recompiled.
     */
    final String JNDI_NAME = "service/Page";
    /**
     * Resolves to "java:global/welrelia/wcm-core/service/Page". Any change to JNDI_NAME moves this
     * name too.
     */
    final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/" + JNDI_NAME;


    PageVO getPageInfo(PageVO oPage, String pageFolderAbsolutePath, Locale locale);

    List<PageVO> findPageEstructure();

    /**
     * Busca uma instância de widget por ID.
     *
     * @param id O ID da instância a ser buscada.
     * @return a instância encontrada ou {@code null} se não for encontrada.
     */
    ApplicationInstanceVO findWidgetInstanceById(Long id);

    void updateInstancePreferences(Long instanceId, Map<String, Object> requestParams) throws FDNException;


    /**
     * Busca a página de inicio
     *
     * @return
     */
    PageVO findHomePage();

    /**
     * Lista todos os widgets de administração
     *
     * @return
     */
    List<WidgetVO> listAdminWidgets();


    /**
     * Lista todos os widgets de uma slot que estão com status diferente de publicado na versão publicada
     *
     * @param pageId
     * @param slot
     * @return
     */
    List<ApplicationInstanceVO> listWidgetsBySlotUnpublished(long pageId, String slot);

    /**
     * Adiciona um widget a uma página, se o widget não existir na página. Este método aceita um map de preferencias para sobrescrever os valores padrões do Widget
     *
     * @param page
     * @param widgetCode
     * @param slot
     * @param fixed
     * @param widgetPrefs
     * @param pageVersion
     */
    void addWidgetToPageIfNotExist(WCMPage page, String widgetCode, String slot, Boolean fixed, Map<String, String> widgetPrefs, WCMPageVersion pageVersion) throws FDNException;

    /**
     * Adiciona um widget a uma página, se o widget não existir na página. Este método aceita um map de preferencias para sobrescrever os valores padrões do Widget
     *
     * @param page
     * @param widgetCode
     * @param slot
     * @param fixed
     * @param widgetPrefs
     */
    void addWidgetToPageIfNotExist(WCMPage page, String widgetCode, String slot, Boolean fixed, Map<String, String> widgetPrefs) throws FDNException;

    /**
     * Adiciona, Edita e Remove widgets de uma página
     *@param pageId
     *@param pageEdit
     */
    WCMPageEditVO updatePageWidgets(long pageId, WCMPageEditVO pageEdit) throws FDNException;


    WCMPageEditVO updatePageWidgets(long pageId, WCMPage entity, WCMPageVersion copyOfCurrentVersion, WCMPageEditVO pageEdit, String userCode) throws FDNException;

    void removePageWidget(Long pageVersionId, String widgetCode, Map<String, Object> widgetPrefs) throws FDNRemoveException;


    /**
     * @param filters
     * @return
     * @deprecated Use {@link #findEditable(String, int, int)}
     */
    @Deprecated
    List<WCMPageVO> findByFilter(Map<String, Object> filters);

    /**
     * The final modifier on parameters of an interface method is not part of the contract, and
     * implementations may omit it.
     */
    public WCMPage create(final WCMPageCreateVO createVO) throws FDNException;

    /**
     * Deprecated overload with a long positional parameter list in which many booleans sit side by
     * side (defaultPage, secure, publish, indexIt, secureOFF, useGallery, hidden, enabled,
     * enableCache). Two of them swapped still compiles, so each argument must be checked against
     * this order.
     */
    @Deprecated
    public WCMPage create(final Long tenantId, final String pageCode, final String title, final String description, final boolean defaultPage, boolean secure, final PageAuth localAuth,
                          final Long defaultSkin, final Long defaultLayout, final Long defaultComponent, final Long defaultIcon, final WCMPage parent, final WCMPageEditVO pageEdit,
                          final List<PermissionVO> pagePermissions, final String createdBy, final List<WCMPageData> pageDatas, final boolean publish, final boolean indexIt, final boolean secureOFF, final Integer pageOrder,
                          final boolean useGallery, final boolean hidden, final boolean enabled, final String widgetType, final boolean enableCache, final String parentOrderPage, final String orderPage) throws FDNException;

    WCMPage resetPage(final WCMPage page, final WCMPageEditVO pageEdit, final List<PermissionVO> pagePermissions, final boolean removeLogicData, final String userCode) throws FDNException;


    public WCMPage createXMLComponentPage(final WCMComponent component, final XMLPage mainInstance, FDNTenant tenant) throws FDNException;

    /**
     * Atualiza a entidade página de acordo com os dados contidos no objeto.
     *
     * @param page        Pojo da página a ser atualizado.
     * @return Pojo from updated
     * @throws FDNUpdateException
     */
    WCMPageVO update(WCMPageVO page) throws FDNUpdateException, FDNCreateException, ConcurrentPageEditException, InvalidIconLengthException;

    /**
     * This overload takes the user code as a Long, while resetPage, updatePageWidgets and publish
     * take it as a String.
     */
    WCMPageVO update(WCMPageVO page, Long userCode) throws FDNUpdateException, FDNCreateException, ConcurrentPageEditException, InvalidIconLengthException;

    /**
     * Atualiza as páginas que possuem o layout modificado.
     *
     * @param layout
     * @param userCode
     * @throws FDNUpdateException
     */
    WCMPageVO updateLayout(WCMLayout layout, Long userCode) throws FDNUpdateException;


    /**
     * Atualiza as páginas que possuem o skin modificado.
     *
     * @param theme
     * @param userCode
     * @throws FDNUpdateException
     */
    void updateTheme(WCMTheme theme, Long userCode) throws FDNUpdateException;

    /**
     * Deleta o conteúdo mas Mantém o registro que representa essa página [WCMPage]
     *
     * @param data
     * @throws FDNException
     */
    void delete(List<WCMPageVO> data) throws FDNException;

    /**
     * Deleta uma página e todo seu conteúdo.
     *
     * @param oPage
     * @throws FDNException
     */
    void deletePage(WCMPage oPage) throws FDNException;

    /**
     * Recupera uma página utilizando seu pageCode e seu tenantId.
     *
     * @param code
     * @return WCMPageVO encontrada a partir dos parâmetros Ou null.!
     */
    WCMPageVO findByCode(String code, Long tenantId);

    /**
     * This has the same name and parameter types as findByCode(String, Long), in reverse order and
     * with a different return type. Swapping the arguments silently selects the other method, and
     * a call with two null literals matches both and does not compile.
     */
    WCMPage findByCode(Long tenantId, String pageCode);

    WCMPage findByCodeForTenant(Long tenantId, String code);

    WCMPage findByCodeForTenantFetchVersions(Long tenantId, String pageCode);

    WCMPage findByCodeForTenantFetchVersionsAndParent(Long tenantId, String pageCode);


    /**
     * Procura por um WCMLayout na Base de Dados utilizando seu Código.
     *
     * @param code
     * @return WCMLayout encontrado a partir dos parâmetros Ou null.!
     */
    WCMLayout findLayoutByCode(String code);

    /**
     * The id is a primitive long. Passing a null Long auto-unboxes and throws NullPointerException
     * at the call site, before the service is reached.
     */
    WCMPageVO findById(long pageID);

    WCMPage findByIdNotSupported(long pageID);


    /**
     * Método utilizado para fazer universalizar a existência da Aplicação WChoice nas páginas.
     *
     * @param resources
     * @return
     */
    List<WCMApplicationResource> handleApplicationResource(List<WCMApplicationResource> resources);

    void removePageWidgetAndDependences(Long pageVersionId, Long instanceId) throws FDNException;

    /**
     * Pesquisa utilizado em formulários com informação da wcmpage.title e wcmpage.pageCode
     *
     * @param auth
     * @return
     */
    List<PageVO> findPageByParent(String auth);

    List<PageVO> findChildrenPages(String pageCode);

    List<PageVO> findPageByParent(Long parentId);

    List<WCMPage> findPageByParentId(Long parentId);


    /**
     * Here tenantId is a primitive long, while hasPermissionByPageCode takes a Long. Only the
     * latter accepts null, and a null Long passed here throws NullPointerException on unboxing.
     */
    boolean hasPermissionByPage(WCMPage page, String userCode, long tenantId);

    /**
     * The tenant id is a boxed Long, unlike hasPermissionByPage, so null can be passed.
     */
    boolean hasPermissionByPageCode(String pageCode, String userCode, Long tenantId);

    /**
     * offset and page are both int and positional, so swapping them compiles.
     */
    List<WCMPageVO> findViewPages(String query, int offset, int page);

    /**
     * This has the same int pair as findViewPages, plus a Long parent id that may be null.
     */
    List<WCMPageVO> findViewPagesParent(String query, int offset, int page, Long parentId);

    /**
     * Recupera páginas que o usuário tem permissão de editar.
     *
     * @param query
     * @param offset
     * @param page
     * @return
     */
    List<WCMPageVO> findEditable(String query, int offset, int page);

    byte[] findIconByPageCode(Long tenantId, String filterPageCode, boolean isReset, String path) throws FDNException;

    byte[] findTmpPageIcon(Long id, String path) throws FDNException;

    byte[] getDefaultPageIcon();

    /**
     * Não use o caminho Absoluto no path. Apenas o nome do caminho desejado.
     * Ex: "pageIcons/pageImportModel.versionType"
     *
     * @param path
     */
    void createDefaultPageIcon(String content, String path) throws FDNException;

    /**
     * Delete um ícone físico se ele não for utilizado por outras páginas.
     *
     * @param version
     */
    void deletePageIcon(WCMPageVersion version);

    List<PageVO> findMenuPages(Long id, boolean hidden);

    /**
     * This four-argument form takes the user and tenant ids explicitly, while the two-argument
     * overload takes a single id.
     */
    List<PageVO> findMenuPages(Long currentUserId, Long currentTenantId, PageAuth auth, boolean hidden);

    void invalidateMenuCache(Long tenantId);

    boolean hasPermissionByPageCode(String pageCode, String userCode);

    /**
     * @return todas as pages visible de tipo admin de todos os tenats + children direto.
     */
    List<PageVO> findAdminPanelPages();

    List<PageVO> getChildrenPages(long tenantid, String userCode);

    void disableComponentForTenant(Long tenantId, Long componentId) throws FDNException;

    String getFirstAccessWidgetCode();

    void deactivateFirstAccessWidget() throws FDNException;


    void deletePageAndHierarchy(Long currentTenantId, String widgetCode) throws FDNException;

    List<String> findEditableSlots(Long componentId);

    void updateInstanceUserPreferences(Long tenantId, Map<String, Object> requestParams, String userCode) throws FDNException;

    WCMPageWidget addWidgetToPage(Long pageVersionId, String widgetId, String slot, Boolean fixed, Map<String, String> prefs) throws FDNException;

    /**
     * The offset and limit values page the widget data of one instance.
     */
    List<WCMApplicationData> findWidgetDataByInstanceIdRange(Long instanceId, int offset, int limit);

    void addPreferencesToWidget(Long instanceId, String preferenceName, String preferenceValue) throws FDNException;

    void editPreferenceWidget(Long instanceId, String preferenceName, String preferenceValue) throws FDNException;

    void deletePreferencesWidget(Long instanceId, List<String> listString) throws FDNException;

    /**
     * This overload registers one listener type. The next one takes a list. Both declare
     * Exception, so callers must catch or rethrow it.
     */
    void registerPageRenderListener(String pageRenderApiBeanName, String listenerPriorityType) throws Exception;

    void registerPageRenderListener(String pageRenderApiBeanName, List<String> listOfRenderListenerType) throws Exception;

    void checkFixedPageWidgets(WCMPageVersion pageVersion) throws FDNException;

    void clearPageCache(long tenantId);

    void clearPageCache();

    void clearPageCacheAsync();

    void copyDefaultPageIcon(long navigationRootId) throws FDNPathNotFoundException;

    /**
     * This lookup takes no tenant id and returns a list rather than a single page, so callers must
     * handle zero or several results.
     */
    List<WCMPage> findByCode(String pageCode);

    WCMPage findByCodeAndTenant(String code, Long tenantId);

    WCMPage findByCodeAndCurrentTenant(String pageCode);

    WCMPage findByCodeAndTenantSupports(String code, Long tenantId);

    WCMPage findByIdFetchUnpublished(long id);

    WCMPage findByCodeFetchPublished(long tenantId, String code);

    /**
     * Same arguments as findByCodeFetchPublished, but this one declares FDNAccessDeniedException.
     */
    WCMPage findByCodeFetchPublishedValidatePermission(long tenantId, String code) throws FDNAccessDeniedException;

    WCMPage findByCodeFetchUnpublished(long tenantId, String code);

    WCMPageVO findByCodeFetchLastVersion(String pageCode);

    WCMPageVO findByIdFetchLastVersion(long id);

    WCMPage findByIdFetchVersions(long id);

    WCMPage findByPageWidgetId(long id);

    /**
     * The pageId is an int here, although findById takes a long. Narrowing a larger id wraps
     * around, for example (int) 2147483648L is -2147483648. The offset and limit values page the
     * result.
     */
    List<WCMPageVersionVO> findAllVersionsByPageId(int pageId, int offset, int limit);

    /**
     * The page id is a primitive long, so a null Long fails with NullPointerException in the
     * caller.
     */
    void publish(long pageId, String userCode) throws FDNException;

    WCMPage findParentPage(WCMPage wcmPage);

    Integer findMaxPageOrderByTenant(Long currentTenantId);

    Integer findMaxPageOrderByTenantAndParent(Long currentTenantId, Long parentId);

    WCMPageVO getPageToEdit(Long pageId) throws FDNCreateException, FDNUpdateException, ConcurrentPageEditException;

    void restoreVersion(long pageId, long versionId) throws FDNException;

    boolean isLastEditUser(long pageId);

    /**
     * This takes the same int pageId as findAllVersionsByPageId, with the same overflow limit,
     * plus a description filter.
     */
    List<WCMPageVersionVO> findAllVersionsByPageIdAndDescription(int pageId, String filter, int offset, int limit);

    void clearCacheByPage(WCMPage wcmPage);

    void clearCacheByPageId(long pageId);

    void clearCacheByWidgetId(long id);

    void clearCacheByTheme(long id);

    void clearCacheByLayout(long id);

    void clearCacheRoot(long currentTenantId);

    File export(List<PageExportVO> pages) throws FDNException;

    PageImportRequestVO getImportingPagesTreeList(String transferFolderPath, DeployableArtifactVO deploy) throws Exception;

    String importPage(DeployableArtifactVO deploy) throws Exception;

    List<WCMPageVO> findExportablePages();

    /**
     * Declares four exception types, so callers of the version creation must handle or propagate
     * each of them.
     */
    WCMPageVersion createPageVersion(CreateWCMPageVersionVO createWCMPageVersionVO) throws FDNForeignKeyException, FDNCreateException, InvalidIconLengthException, FDNTenantNotFoundForUserException;

    String getExportDirectory(long id) throws IOException;

    String getImportDirectory(long id) throws IOException;

    List<String> findResourceCodesByCodes(List<String> groupsEditPage);

    /**
     * Find published Pages that are parents or grand-parent of a given pageCode.
     * Only page with view permissions will be returned.
     * @param pageCode
     * @param maxResults - Max results to prevent performance issues.
     * @param tenantId - In order to avoid multi-tenant security issues.
     */
    List<WCMPageVO> findParentPagesPublished(String pageCode, int maxResults, int firstResult, Long tenantId);

    /**
     * Takes the same arguments in the same order as findParentPagesPublished: maxResults comes
     * before firstResult.
     */
    List<WCMPageVO> findParentPagesLatestPublished(String pageCode, int maxResults, int firstResult, Long tenantId);


    List<PageVO> assembleWelreliaMenu(String pageinit) throws Exception;

    WCMPageVO fromCacheById(long id);

    void changeTitleAndDescription(Number pageId, String title, String description) throws FDNException;

    void changeTitleAndDescription(String pageCode, String title, String description) throws FDNException;

    /**
     * This has three int parameters in a row (parent, page, not) and two Boolean ones. Arguments
     * are positional, so a swap between same-typed values compiles unnoticed.
     */
    List<PageVO> findPages(String text, Boolean query1, String query, int parent, int page, int not, Boolean show);

    /**
     * Same parameters as the previous overload, plus a String named findMenuPages.
     */
    List<PageVO> findPages(String text, Boolean query1, String query, int parent, int page, int not, Boolean show, String findMenuPages);

    /**
     * The int parameters come in a different order from findPages: page, not, parent instead of
     * parent, page, not.
     */
    List<PageVO> findPageByParent(String pageCode, Boolean show, int page, int not, int parent);

    List<PageVO> findMenuFromPage(String menu);

    List<PageVO> findAdminPanelPages(Long tenantId);

    void hide(String pageCode) throws FDNUpdateException;

    void show(String pageCode) throws FDNUpdateException;

    void enable(String pageCode) throws FDNException;

    /**
     * The tenant id is a primitive long, so a null Long fails on unboxing in the caller.
     */
    void enable(long tenantId, String pageCode) throws FDNException;

    void disable(String pageCode) throws FDNException;

    /**
     * The tenant id is a primitive long, as in the matching enable overload.
     */
    void disable(long tenantId, String pageCode) throws FDNException;

    void setAvailabilityByFeature(long tenantId, String pageCode, WelreliaFeature feature);

    boolean hasViewPermission(WCMPage page, String userCode);

    String getFullProtectedUrl(String pageCode);

    String getProtectedUrl(String pageCode);

    String getProtectedUrl(String pageCode, String urlParameters);

    String getTitleI18n(String pageCode, String locale);

    /**
     * This method will return the translated title of a given pageCode.
     * If it is not possible to find a translation for this locale,
     * the returned title will be the default title.
     */
    String getTitleI18n(String pageCode, String titleI18N, Locale locale);

    boolean isPossibleDeleteUnpublished(long id);

    /**
     * firstResult and maxResult are int values that page the list of pages.
     */
    List<WCMPage> findPagesByThemeFetchPublished(Long currentTenantVOId, Long id, int firstResult, int maxResult);

    /**
     * The final modifiers here do not bind implementations. firstResult and maxResult page the
     * result before it is returned.
     */
    List<WCMPage> findPagesByLayoutFetchPublished(final Long currentTenantVOId, final Long id, int firstResult, int maxResult, final List<OrderParam> orderParams, final List<FieldFilter> searchFilters);

    List<WCMPage> findAllByTenantFetchPublished(long currentTenantVOId, int firstResult, int maxResult, List<OrderParam> orderParams, List<FieldFilter> searchFilters);

    List<WCMPage> findPage(PageSearchVO criteria, long tenantId);

    void removePagesOfComponent(Long currentTenantVOId, Long id) throws FDNException;

    /**
     * Both parameters are Long, so swapping them compiles. The argument order must follow the
     * implementation.
     */
    void removePagesOfTheme(Long id, Long id1) throws FDNException;

    /**
     * Both parameters are Long, as in removePagesOfTheme, so a swap compiles unnoticed.
     */
    void removePagesOfLayout(Long id, Long id1) throws FDNException;

    void removeWidgetFromPages(Long currentTenantVOId, Long id) throws FDNException;

    /**
     * Check if the page belongs to the community navigation tree of the tenantId
     *
     * @param tenantId Tenant ID of the tenant that creates the tree
     * @param pagecode  Page who will check if belongs to the navigation tree.
     * @return Return true if the page belongs to tenantId navigation tree, return false otherwise
     */
    boolean isCommunityPage(Long tenantId, String pagecode);

}
