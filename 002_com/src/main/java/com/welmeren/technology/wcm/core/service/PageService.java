package com.welmeren.technology.wcm.core.service;

import com.welrelia.wcm.core.vo.DeployableArtifactVO;
import com.welrelia.wcm.core.vo.PageExportVO;
import com.welrelia.wcm.core.vo.PageImportRequestVO;
import com.welmeren.technology.foundation.common.exception.FDNCreateException;
import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.common.exception.FDNForeignKeyException;
import com.welmeren.technology.foundation.common.exception.FDNPathNotFoundException;
import com.welmeren.technology.foundation.common.exception.FDNRemoveException;
import com.welmeren.technology.foundation.common.exception.FDNUpdateException;
import com.welmeren.technology.foundation.sdk.service.vo.PermissionVO;
import com.welmeren.technology.foundation.security.entity.FDNTenant;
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
import com.welmeren.technology.wcm.core.service.vo.WCMPageVO;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVersionVO;
import com.welmeren.technology.wcm.core.xml.XMLPage;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.Remote;

@Remote
public interface PageService {

	/**
	 * Interface fields are implicitly public static final: the short name and the portable
	 * java:global name of this bean.
	 */
	final String JNDI_NAME = "service/Page";
	final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Page";

	/**
	 * Método que obtém as informações de uma page
	 *
	 * @param welreliaPage
	 * @param addsOnJSON
	 * @param locale
	 */
	PageVO getPageInfo(PageVO welreliaPage, String addsOnJSON, Locale locale);

	/**
	 * Retorna uma lista com a estrutura completa da tabela de pages
	 *
	 * @return
	 */
	List<PageVO> findPageEstructure();

	/**
	 * Método para obter a instância de um widget
	 *
	 * @param instanceId
	 * @return
	 */
	ApplicationInstanceVO findWidgetInstanceById(Long instanceId);

	/**
	 * Método para salvar as preferências de um widget
	 *
	 * @param idInstancia
	 * @param newPreferences
	 */
	void updateInstancePreferences(Long idInstancia, Map<String, Object> newPreferences) throws FDNException;

	/**
	 * Método que retorna a home page
	 *
	 * @return
	 */
	PageVO findHomePage();

	/**
	 * Retorna todos os widgets administrativos.
	 *
	 * @return List<WidgetVO>
	 */
	List<WidgetVO> listAdminWidgets();

	/**
	 * Retorna todos os widgets permitidos para o usuário.
	 *
	 * @return List<WidgetVO>
	 */
	List<WidgetVO> listAllowedWidgetsByUser();

	/**
	 * Retorna todos os widgets despublicados de uma página para determinado slot
	 *
	 * @param pageId Long
	 * @param slot String
	 *
	 * @return List&lt;ApplicationInstanceVO&gt;
	 */
	List<ApplicationInstanceVO> listWidgetsBySlotUnpublished(long pageId, String slot);

	/**
	 * Differs from the next overload only by the explicit WCMPageVersion; isFixed is a boxed
	 * Boolean, so null compiles.
	 */
	void addWidgetToPageIfNotExist(WCMPage welreliaPage, String widgetName, String locale, Boolean isFixed, Map<String, String> preferences, WCMPageVersion version) throws FDNException;

	void addWidgetToPageIfNotExist(WCMPage welreliaPage, String widgetName, String locale, Boolean isFixed, Map<String, String> preferences) throws FDNException;

	/**
	 * pageId is a primitive long, so it can never be null; the four-argument overload also takes
	 * the page and its version.
	 */
	WCMPageEditVO updatePageWidgets(long pageId, WCMPageEditVO pageEditVO) throws FDNException;

	WCMPageEditVO updatePageWidgets(long pageId, WCMPage page, WCMPageVersion pageVersion, WCMPageEditVO pageEditVO) throws FDNException;

	/**
	 * Remove um widget de uma página fazendo as possíveis checagens necessárias com os demais widgets/customs
	 * @param pageId
	 * @param widgetCode
	 * @param params
	 */
	void removePageWidget(Long pageId, String widgetCode, Map<String, Object> params) throws FDNRemoveException;

	/**
	 * Retorna as pages pelo filtro
	 *
	 * @param params
	 *
	 * @deprecated use os metodos findViewPages,findViewPagesParent
	 */
	@Deprecated
	List<WCMPageVO> findByFilter(Map<String, Object> params);

	WCMPageVO create(WCMPageVO page) throws FDNException;

	/**
	 * Twenty-two positional arguments, seven of them boolean; swapping two booleans still
	 * compiles, so keep exactly this order.
	 */
	WCMPage create(Long pageId, String code, String title, String description, boolean isPublic, boolean copyMyChildren, PageAuth auth, Long parentId,
			Long layoutId, Long themeId, Long categoryId, WCMPage sourcePage,
			WCMPageEditVO pageEdit, List<PermissionVO> permissions, String oldCode, List<WCMPageData> myChildrenPages,
			boolean isHidden, boolean copyDefaultData, boolean copyApplications, boolean isTemplate, boolean copyMe, String description2)
			throws FDNException;

	/**
	 * Twenty-four arguments: Integer sortOrder after copyApplications and boolean
	 * notInheritPermissions after copyMe, both absent from the 22-argument form.
	 */
	WCMPage create(Long pageId, String code, String title, String description, boolean isPublic, boolean copyMyChildren, PageAuth auth, Long parentId,
			Long layoutId, Long themeId, Long categoryId, WCMPage sourcePage,
			WCMPageEditVO pageEdit, List<PermissionVO> permissions, String oldCode, List<WCMPageData> myChildrenPages,
			boolean isHidden, boolean copyDefaultData, boolean copyApplications, Integer sortOrder,
			boolean isTemplate, boolean copyMe, boolean notInheritPermissions, String description2) throws FDNException;

	/**
	 * Reseta uma página limpando todo seu conteúdo
	 *
	 * @param page
	 * @param pageEdit
	 * @param permissions
	 * @param notInheritPermissions
	 * @return
	 * @throws FDNException
	 */
	WCMPage resetPage(WCMPage page, WCMPageEditVO pageEdit, List<PermissionVO> permissions, boolean notInheritPermissions) throws FDNException;

	WCMPage createXMLComponentPage(WCMComponent component, XMLPage xmlPage, FDNTenant tenant) throws FDNException;

	/**
	 * Both update overloads can throw ConcurrentPageEditException, so callers must handle it
	 * beside the update and create failures.
	 */
	WCMPageVO update(WCMPageVO page) throws FDNUpdateException, FDNCreateException, ConcurrentPageEditException;
	WCMPageVO update(WCMPageVO page, Long componentId) throws FDNUpdateException, FDNCreateException, ConcurrentPageEditException;

	/**
	 * Atualiza o layout de uma página para o layout informado
	 *
	 * @param layout
	 * @param pageId
	 * @return
	 * @throws FDNUpdateException
	 */
	WCMPageVO updateLayout(WCMLayout layout, Long pageId) throws FDNUpdateException;

	/**
	 * Atualiza o tema de uma página para o tema informado
	 *
	 * @param theme
	 * @param pageId
	 * @return
	 * @throws FDNUpdateException
	 */
	WCMPageVO updateTheme(WCMTheme theme, Long pageId) throws FDNUpdateException;

	void delete(List<WCMPageVO> pagesVO) throws FDNException;

	void deletePage(WCMPage page) throws FDNException;

	/**
	 * Retorna uma página pelo código
	 *
	 * @param code Código da página
	 * @param tenantId
	 *
	 * @return WCMPageVO
	 */
	WCMPageVO findByCode(String code, Long tenantId);

	/**
	 * Retorna uma página que tenha o mesmo code passado
	 * @param tenantId
	 * @param code
	 * @return
	 */
	WCMPage findByCode(Long tenantId, String code);

	WCMPage findByCodeForTenant(Long tenantId, String code);

	WCMPage findByCodeForTenantFetchVersions(Long tenantId, String code);

	WCMPage findByCodeForTenantFetchVersionsAndParent(Long tenantId, String code);

	WCMLayout findLayoutByCode(String code);

	/**
	 * Retorna uma página pelo id
	 *
	 * @param id ID. da página
	 *
	 * @return WCMPageVO
	 */
	WCMPageVO findById(long id);

	List<WCMApplicationResource> handleApplicationResource(List<WCMApplicationResource> listResource);

	/**
	 * Remove o relacionamento de um widget com uma página. Caso o widget tenha sido criado a partir de um widget que foi utilizado como customização
	 * de um widget padrão mas ele não esteja sendo mais utilizado na página o mesmo também sera removido.
	 *
	 * @param pageId
	 * @param instanceId
	 */
	void removePageWidgetAndDependences(Long pageId, Long instanceId) throws FDNException;

	/**
	 * Retorna as páginas que têm como parent a página com o código passado
	 *
	 * @param parentCode
	 * @return
	 */
	List<PageVO> findPageByParent(String parentCode);

	/**
	 * Retorna paginas que tem como page parent a page com o codigo parentCode
	 * @param parentCode
	 * @return
	 */
	List<PageVO> findChildrenPages(String parentCode);

	/**
	 * Retorna as páginas que têm como parent a página com o id passado
	 *
	 * @param parentId
	 * @return
	 */
	List<PageVO> findPageByParent(Long parentId);

	boolean hasPermissionByPageCode(String code, String login);

	/**
	 * Takes the WCMPage entity instead of a code; subjectGroupId is primitive, so a null group
	 * cannot be passed.
	 */
	boolean hasPermissionByPage(WCMPage page, String login, long subjectGroupId);

	boolean hasPermissionByPageCode(String code, String login, Long tenantId);

	/**
	 * Obtem Páginas que o usuário tenha permissão de vizualiação
	 *
	 * @param login
	 * @return
	 */
	@Deprecated
	List<WCMPageVO> findViewPages(String login);

	/**
	 * Obtem Páginas que o usuário tenha permissão de vizualiação
	 *
	 * @param login
	 * @return
	 */
	List<WCMPageVO> findViewPages(String login, int startIndex, int lastIndex);

	List<WCMPageVO> findViewPagesParent(String login, int startIndex, int lastIndex, Long parentId);

	/**
	 * Obtem Páginas que o usuário tenha permissão de edição
	 *
	 * @param login
	 * @return
	 */
	List<WCMPageVO> findEditable(String login, int startIndex, int lastIndex);

	/**
	 * Recupera o icone de uma página
	 *
	 * @param tenantId
	 * @param pageCode
	 * @return
	 */
	byte[] findIconByPageCode(Long tenantId, String pageCode) throws FDNException;

	/**
	 * Retorna o icone da pagina
	 *
	 * @param tenantId
	 * @param pageCode
	 * @param thumbnail
	 * @param login
	 * @return
	 * @throws FDNException
	 */
	byte[] findIconByPageCode(Long tenantId, String pageCode, boolean thumbnail, String login) throws FDNException;

	/**
	 * Recupera o icone temporario de uma página
	 *
	 * @param tenantId
	 * @param pageCode
	 * @return
	 * @throws FDNException
	 */
	byte[] findTmpPageIcon(Long tenantId, String pageCode) throws FDNException;

	/**
	 * Retorna o ícone padrão que deve ser aplicado.
	 *
	 * @return
	 */
	byte[] getDefaultPageIcon();

	void createDefaultPageIcon(String fileName, String login) throws FDNException;

	/**
	 * Declares no checked exception, unlike the other icon methods.
	 */
	void deletePageIcon(WCMPageVersion pageVersion);

	/**
	 * Retorna todas as páginas que devem ser exibidas no menu da portal. Somente as publicadas e que o usuário logado tem acesso
	 */
	List<PageVO> findMenuPages(Long tenantId, boolean invalidateCache);

	/**
	 * scope is a PageAuth, so only PUBLIC or AUTHENTICATED can be requested.
	 */
	List<PageVO> findMenuPages(Long tenantId, Long parentId, PageAuth scope, boolean invalidateCache);

	void invalidateMenuCache(Long tenantId);

	/**
	 * Retorna todas as páginas que devem ser carregadas no menu do painel administrativo
	 */
	List<PageVO> findAdminPanelPages();

	/**
	 * Retorna as páginas filhas publicadas da página com código 'code'
	 */
	List<PageVO> getChildrenPages(long pageId, String code);

	/**
	 * Desabilita um componente em um tenant
	 */
	void disableComponentForTenant(Long tenantId, Long componentId) throws FDNException;

	/**
	 * Retorna code do widget de acesso inicial
	 */
	String getFirstAccessWidgetCode();

	/**
	 * Desativa o widget de acesso inicial.
	 */
	void deactivateFirstAccessWidget() throws FDNException;

	void deletePageAndHierarchy(Long tenantId, String pageCode) throws FDNException;

	List<String> findEditableSlots(Long pageId);

	void updateInstanceUserPreferences(Long idInstancia, Map<String, Object> newPreferences, String userCode) throws FDNException;

	/**
	 * instanceId is a String here, while the other widget instance methods take numeric ids.
	 */
	WCMPageWidget addWidgetToPage(Long pageId, String widgetCode, String instanceId, Boolean isFixed, Map<String, String> properties) throws FDNException;

	/**
	 * final on these interface parameters is not part of the signature and binds neither callers
	 * nor implementations.
	 */
	List<WCMApplicationData> findWidgetDataByInstanceIdRange(Long id, final int startIndex, final int lastIndex);

	void addPreferencesToWidget(Long id, String name, String value) throws FDNException;

	void editPreferenceWidget(Long id, String name, String value) throws FDNException;

	void deletePreferencesWidget(Long id, List<String> properties) throws FDNException;

	// listeners
	void registerPageRenderListener(String listenerClass, String pageCode) throws Exception;

	/**
	 * The listener is named by a String class name, so a wrong name cannot be caught at compile
	 * time; failures surface as plain Exception.
	 */
	void registerPageRenderListener(String listenerClass, List<String> pagesCode) throws Exception;

	/**
	 * Verifica se todos os widgets fixos da página estão no nível de customização correto
	 *
	 * @param wcmPageVersion
	 * @throws FDNException
	 */
	void checkFixedPageWidgets(WCMPageVersion wcmPageVersion) throws FDNException;

	/**
	 * Caso ocorra alguma edição nas widgets de uma pagina ou algum atributo podem ter sido alterados
	 * eh necessario limpar o cache das paginas
	 */
	@Deprecated
	void invalidatePageCache(Long tenantId, String login, Long pageId, String pageCode, Long pageOrder, Long groupId);

	/**
	 * Limpa todos os caches de páginas.
	 */
	void clearPageCache();

	void clearPageCacheByTenantId(long tenantId);

	/**
	 * Dispara a limpeza de cache de forma assíncrona
	 */
	void clearPageCacheAsync();

	/**
	 * Its only checked exception is FDNPathNotFoundException, unlike most methods here, which
	 * declare FDNException.
	 */
	void copyDefaultPageIcon(long tenantId) throws FDNPathNotFoundException;

	/**
	 * Three findByCode overloads: this one, by code alone, returns a List; (String, Long) returns
	 * a WCMPageVO and (Long, String) a WCMPage, so argument order picks the result type.
	 * findByCode(null, null) does not compile, as neither two-argument form is more specific.
	 */
	List<WCMPage> findByCode(String code);

	WCMPage findByCodeAndTenant(String code, Long tenantId);

	WCMPage findByCodeAndCurrentTenant(String code);

	WCMPage findByCodeAndTenantSupports(String code, Long tenantId);

	WCMPage findByIdFetchUnpublished(long pageId);

	WCMPage findByCodeFetchPublished(long tenantId, String code);

	WCMPageVO findByIdFetchLastVersion(long pageId);

	WCMPage findByIdFetchVersions(long pageId);

	WCMPage findByPageWidgetId(long pageWidgetId);

	/**
	 * pageId is an int here, though other methods take long; ids above 2147483647
	 * (Integer.MAX_VALUE) cannot be passed without overflow.
	 */
	List<WCMPageVersionVO> findAllVersionsByPageId(int pageId, int startIndex, int lastIndex);

	void publish(long pageId, String userCode) throws FDNException;

	WCMPage findParentPage(WCMPage page);

	/**
	 * Opening a page for editing can throw ConcurrentPageEditException besides create and update
	 * failures.
	 */
	WCMPageVO getPageToEdit(Long pageId) throws FDNCreateException, FDNUpdateException, ConcurrentPageEditException;

	WCMPageVO restoreVersion(long pageId, long versionId) throws FDNCreateException;

	/**
	 * pageId is a String in this overload; the four-argument one takes it as Long plus a separate
	 * page String.
	 */
	void updatePageWidget(String pageId, Long widgetId, Integer order) throws FDNUpdateException;

	void updatePageWidget(Long pageId, String page, Long widgetId, Integer order) throws FDNUpdateException;

	boolean isLastEditUser(long pageVersionId);

	/**
	 * Same int pageId limit as findAllVersionsByPageId.
	 */
	List<WCMPageVersionVO> findAllVersionsByPageIdAndDescription(int pageId, String description, int startIndex, int lastIndex);

	boolean isPossibleDeleteUnpublished(long pageId);

	/**
	 * These cache clears each take a primitive id, so none accepts null.
	 */
	void clearCacheByPageId(long pageId);

	void clearCacheByWidgetId(long instanceId);

	void clearCacheByTheme(long themeId);

	void clearCacheByLayout(long layoutId);

	void clearCacheRoot(long tenantId);

	/**
	 * Retorna o conteúdo XML das paginas para exportação de forma recursiva
	 *
	 * @return
	 */
	String export(List<PageExportVO> exportingPages, boolean exportContentData) throws FDNException;

	/**
	 * Descompacta o pacote de componente de página para um diretório temporario e retorna o conteúdo XML das paginas para
	 * o contexto da aplicação.
	 *
	 * @param fileName
	 * @param component
	 * @return
	 */
	PageImportRequestVO getImportingPagesTreeList(String fileName, DeployableArtifactVO component) throws Exception;

	/**
	 * Importa os dados de uma página contendo vários widgets, preferencias de widgets e díretório.
	 */
	String importPage(DeployableArtifactVO component) throws Exception;

	List<WCMPageVO> findExportablePages();

	/**
	 * Cria uma nova versão de página
	 */
	WCMPageVersion createPageVersion(Long tenantId, Long tenantIdNull, String pageTitle, String pageCode, String description, PageAuth pageAuth, String currentUserCode, boolean isPublic, boolean main, boolean isHidden, WCMPage parentPage, WCMLayout layout) throws FDNForeignKeyException, FDNCreateException;

	/**
	 * Both directory lookups can throw IOException, so callers must handle I/O failures.
	 */
	String getExportDirectory(long id) throws IOException;

	String getImportDirectory(long id) throws IOException;

	List<String> findResourceCodesByCodes(List<String> codes);

	List<WCMPageVO> findViewPublishedPages(String login, int startIndex, int lastIndex);

	List<WCMPageVO> findViewPublishedPagesParent(String login, int startIndex, int lastIndex, Long parentId);

	String findRealUrl(String friendlyUrl, String currentTenantCode) throws FDNException;

	boolean alreadyHasFriendlyURL(Long tenantId, String friendlyUrl);

	/**
	 * Obtem as paginas do menu do welrelia
	 *
	 * @param currentLogin
	 * @return
	 * @throws Exception
	 */
	List<PageVO> assembleWelreliaMenu(String currentLogin) throws Exception;

	/**
	 * Método para obter a URL ativa da página com base no ID
	 *
	 * @param currentTenantId
	 * @param pageId
	 * @return
	 * @throws FDNException
	 */
	String getPageFriendlyURL(String currentTenantId, long pageId) throws FDNException;

	/**
	 * Método para atualizar a URL de uma página com base no ID dela
	 *
	 * @param tenantId
	 * @param newFriendlyURL
	 * @param pageId
	 * @throws FDNException
	 */
	void updatePageFriendlyURL(long pageId, String newFriendlyURL, String tenantId) throws FDNException;

	WCMPageVO fromCacheById(long pageId);

	/**
	 * Number accepts Integer, Long or any other numeric box; a null literal first argument matches
	 * both this and the String overload and does not compile.
	 */
	void changeTitleAndDescription(Number pageId, String newTitle, String newDescription) throws FDNException;

	void changeTitleAndDescription(String pageCode, String newTitle, String newDescription) throws FDNException;

	/**
	 * Retorna as pages pelo filtro
	 *
	 * @param searchTerm Nome da página para realizar a pesquisa (nulo traz todas)
	 * @param isPublic
	 * @param parentPage Página para realizar a pesquisa (nulo traz todas)
	 * @param startIndex Índice inicial
	 * @param lastIndex Índice final
	 * @param parentPageId
	 * @param layoutId
	 *
	 */
	List<PageVO> findPages(String searchTerm, Boolean isPublic, String parentPage, int startIndex, int lastIndex, int parentPageId, Boolean layoutId);

	List<PageVO> findPages(String searchTerm, Boolean isPublic, String parentPage, int startIndex, int lastIndex, int parentPageId, Boolean layoutId, String currentLogin);

	List<PageVO> findPageByParent(String id, Boolean isPublic, int start, int end, int parentId);

	List<PageVO> findMenuFromPage(String filter);

	List<PageVO> findAdminPanelPages(Long tenantId);
}
