package com.welrelia.wcm.core.util;

import com.welrelia.wcm.core.vo.PageExportVO;
import com.welmeren.technology.foundation.common.SystemConstants;
import com.welmeren.technology.foundation.common.exception.FDNForeignKeyException;
import com.welmeren.technology.foundation.permission.entity.FDNPermission;
import com.welmeren.technology.foundation.sdk.service.vo.PermissionVO;
import com.welmeren.technology.foundation.security.vo.FDNTenantVO;
import com.welmeren.technology.wcm.common.WCMPageEditVO;
import com.welmeren.technology.wcm.common.WCMPageWidgetEditVO;
import com.welmeren.technology.wcm.core.entity.WCMApplicationData;
import com.welmeren.technology.wcm.core.entity.WCMPage;
import com.welmeren.technology.wcm.core.entity.WCMPageData;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;
import com.welmeren.technology.wcm.core.entity.WCMPageWidget;
import com.welmeren.technology.wcm.core.service.PageAuth;
import com.welmeren.technology.wcm.core.service.vo.SiteMapPageVO;
import com.welmeren.technology.wcm.core.service.vo.WCMPageKeyVO;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVO;
import com.welmeren.technology.wcm.core.xml.XMLPage;
import com.welmeren.technology.wcm.core.xml.XMLPageData;
import com.welmeren.technology.wcm.core.xml.XMLPageSlot;
import com.welmeren.technology.wcm.core.xml.XMLPages;
import com.welmeren.technology.wcm.core.xml.XMLPermission;
import com.welmeren.technology.wcm.core.xml.XMLWidgetPreferences;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Utility para operações com página.
 */
public final class WCMPageUtil {

	/**
	 * Prefixo do mapa de cache de páginas.
	 */
	public static final String PAGE_CACHE_PREFIX = "PAGE_";
	/**
	 * Prefixo do mapa de cache de menus.
	 */
	public static final String MENU_CACHE_PREFIX = "MENU_";
	/**
	 * Código da organização.
	 */
	public static final String TENANT_CODE = "?";
	/**
	 * Chave da raiz do mapa de cache.
	 */
	public static final String PAGE_CACHE_ROOT = "PAGE_ROOT";

	/**
	 * Retorna um VO de página com valores pré-carregados baseado em um objeto de
	 * versão da página.
	 * 
	 * @param pageVersion - versão da página a partir do qual as informações serão extraidas
	 * @return     VO da página.
	 */
	public static WCMPageVO getVOFromEntity(WCMPageVersion pageVersion) {
		// Passes a null tenant code, so the returned VO never gets a URI.
		return getVOFromEntity(pageVersion, null);
	}

	/**
	 * Retorna um VO de página com valores pré-carregados baseado em um objeto de
	 * versão da página.
	 * 
	 * @param pageVersion - versão da página a partir do qual as informações serão extraidas
	 * @param tenantCode - organização.
	 * @return     VO da página.
	 */
	public static WCMPageVO getVOFromEntity(WCMPageVersion pageVersion, String tenantCode) {
		// validates arguments
		if (pageVersion == null) {
			// A null version or a version without a page is rejected before any field is read.
			throw new InvalidParameterException("PageVersion should not be null");
		}

		WCMPage page = pageVersion.getPage();
		if (page == null) {
			throw new InvalidParameterException("PageVersion does not contains Page object");
		}

		WCMPageKeyVO pageKey = new WCMPageKeyVO(page.getId(), page.getPageCode());
		WCMPageVO vo = new WCMPageVO(pageKey);
		vo.setTitle(pageVersion.getTitle());
		vo.setDescription(pageVersion.getDescription());

		// 0 stands for "no parent" and is what a root page reports; when there is no parent the
		// parent code stays unset.
		Long parent = 0L;

		if (page.getParentPage() != null) {
			parent = page.getParentPage().getId();
			vo.setParentCode(page.getParentPage().getPageCode());
		}
		vo.setParent(parent);

		if (pageVersion.getLayout() != null) {
			vo.setLayoutCode(pageVersion.getLayout().getCode());
			vo.setLayout(pageVersion.getLayout().getId());
			vo.setLayoutDescription(pageVersion.getLayout().getDescription());
			vo.setLayoutTitle(pageVersion.getLayout().getTitle());
		}

		if (page.getTheme() != null) {
			vo.setThemeId(page.getTheme().getId());
			vo.setThemeCode(page.getTheme().getCode());
		}

		if (pageVersion.getAuthorization() != null) {
			// Authorization travels as the enum ordinal, so reordering PageAuth changes the
			// meaning of values already built by this mapping, by getXMLPage and by
			// getEntityFromVO.
			vo.setAuthorization(pageVersion.getAuthorization().ordinal());
		}

		// This mapping never fills permissions; the VO always leaves here with null.
		vo.setPermissions(null);
		vo.setPageIcon(pageVersion.getIcon());
		vo.setIconFont(pageVersion.getIconFont());

		if (tenantCode != null) {
			// With tenant "t1" and page code "home" the URI is "/portal/p/t1/home".
			vo.setUri("/portal/p/" + tenantCode + "/" + page.getPageCode());
		}

		vo.setDisplayOrder(page.getDisplayOrder());
		// Null Boolean flags on the version or page become false so the VO carries no null for
		// these five.
		vo.setEnabledChildren(pageVersion.getEnabledChildren() == null ? false : pageVersion.getEnabledChildren());
		vo.setEnabledPathParam(pageVersion.getEnabledPathParam() == null ? false : pageVersion.getEnabledPathParam());
		vo.setEnabledMobileApp(pageVersion.getEnabledMobileApp() == null ? false : pageVersion.getEnabledMobileApp());
		vo.setDisableChildLevel(page.getDisableChildLevel() == null ? false : page.getDisableChildLevel());
		vo.setMenuGroup(page.getMenuGroup() == null ? false : page.getMenuGroup());
		vo.setHidden(page.getHidden());
		vo.setEditable(page.getEditable());
		vo.setEnabled(page.getEnabled());
		vo.setFriendlyURL(page.getFriendlyURL());
		vo.setEnabled(page.getEnabled());
		vo.setDepthLevel(page.getLevel());

		return vo;
	}

	/**
	 * Builds the lighter site-map view of a page version, with the same null checks as
	 * getVOFromEntity and parent 0 for a root page.
	 */
	public static SiteMapPageVO getMetadataFromEntity(WCMPageVersion pageVersion) {

		// validates arguments
		if (pageVersion == null) {
			throw new InvalidParameterException("PageVersion should not be null");
		}

		WCMPage page = pageVersion.getPage();
		if (page == null) {
			throw new InvalidParameterException("PageVersion does not contains Page object");
		}

		SiteMapPageVO vo = new SiteMapPageVO().setId(page.getId()).setCode(page.getPageCode()).setTitle(pageVersion.getTitle())
				.setDescription(pageVersion.getDescription());

		Long parent = 0L;
		if (page.getParentPage() != null) {
			parent = page.getParentPage().getId();
		}
		vo.setParentId(parent);

		if (pageVersion.getLayout() != null) {
			vo.setLayoutId(pageVersion.getLayout().getId());
			vo.setLayoutDescription(pageVersion.getLayout().getDescription());
		}

		vo.setPageIcon(pageVersion.getIcon());
		vo.setIconFont(pageVersion.getIconFont());
		vo.setDisplayOrder(page.getDisplayOrder());
		vo.setDepthLevel(page.getLevel());

		return vo;
	}

	/**
	 * Retorna um objeto entidade da página baseado no VO de página.
	 * 
	 * @param vo - VO a partir do qual as informações serão extraidas.
	 * @return entidade da página.
	 */
	public static WCMPage getEntityFromVO(WCMPageVO vo) {

		// Requires a VO with a non-null page key. Parent, layout and theme are not copied into the
		// entity.
		WCMPage result = new WCMPage();
		result.setId(vo.getPageKey().getId());
		result.setPageCode(vo.getPageKey().getCode());
		result.setDisplayOrder(vo.getDisplayOrder());
		result.setHidden(vo.getHidden() == null ? false : vo.getHidden());
		result.setEditable(vo.getEditable());
		result.setDisableChildLevel(Boolean.valueOf(vo.isDisableChildLevel()) == null ? false : vo.isDisableChildLevel());

		result.setMenuGroup(Boolean.valueOf(vo.isMenuGroup()) == null ? false : vo.isMenuGroup());
		result.setFriendlyURL(vo.getFriendlyURL());
		result.setEnabled(vo.isEnabled());
		result.setLevel(vo.getDepthLevel());

		WCMPageVersion pageVersion = new WCMPageVersion();
		pageVersion.setTitle(vo.getTitle());
		pageVersion.setDescription(vo.getDescription());

		// Without an authorization the new version defaults to AUTHENTICATED.
		PageAuth pageAuth = PageAuth.AUTHENTICATED;
		if (vo.getAuthorization() != null) {
			// The value is read back as an ordinal: a non-numeric value throws
			// NumberFormatException and one outside PageAuth's range throws
			// ArrayIndexOutOfBoundsException.
			int ordinal = Integer.parseInt(vo.getAuthorization().toString());
			pageAuth = PageAuth.values()[ordinal];
		}

		pageVersion.setAuthorization(pageAuth);
		pageVersion.setEnabledChildren(vo.getEnabledChildren());
		pageVersion.setEnabledPathParam(vo.isEnabledPathParam());
		pageVersion.setEnabledMobileApp(vo.isEnabledMobileApp());
		pageVersion.setIcon(vo.getPageIcon());
		pageVersion.setIconFont(vo.getIconFont());

		// The entity always comes out with exactly one version, the one built above.
		result.setVersions(new ArrayList<>());
		result.getVersions().add(pageVersion);

		return result;

	}

	/**
	 * Retorna o nome do mapa de páginas no cache.
	 * 
	 * @param tenantId - identificador da organização.
	 * @return nome do mapa.
	 */
	public static String getPageCacheMap(final long tenantId) {
		// Tenant 5 gives "PAGE_5".
		return PAGE_CACHE_PREFIX + tenantId;
	}

	/**
	 * Retorna a chave da página no cache.
	 * 
	 * @param tenantId - identificador da organização.
	 * @param pageCode - código da página.
	 * @return chave da página.
	 */
	public static String getPageCacheKey(final long tenantId, final String pageCode) {
		// Tenant 5 and page "home" give "PAGE_5_home", so every page key starts with its tenant's
		// map name.
		return getPageCacheMap(tenantId) + "_" + pageCode;
	}

	/**
	 * Retorna a chave do menu no cache.
	 * 
	 * @param tenantId - identificador da organização.
	 * @return chave do menu.
	 */
	public static String getMenuCacheKey(final long tenantId) {
		// Tenant 5 gives "MENU_5".
		return MENU_CACHE_PREFIX + tenantId;
	}

	/**
	 * Retorna a chave do menu de página no cache.
	 * 
	 * @param tenantId - identificador da organização.
	 * @param userId - identificador do usuário.
	 * @param pageId - identificaador da página.
	 * @return chave do menu de página.
	 */
	public static String getMenuPageCacheKey(final long tenantId, final long userId, final long pageId) {
		// Tenant 5, user 12 and page 40 give "MENU_5_12_40".
		return getMenuCacheKey(tenantId) + "_" + userId + "_" + pageId;
	}

	/**
	 * 
	 * Obtem {@link XMLPages} a partir de uma lista de páginas a serem exportadas.
	 *
	 * justificativa: Representa a página formatada em dados que serão exportadas
	 * em XML.
	 * 
	 * @param pages Dados da página
	 * @param welreliaVersion Versão Welrelia da exportação
	 * @return XML de páginas a serem exportadas
	 */
	public static XMLPages getExportXMLPages(final List<PageExportVO> pages, final String welreliaVersion) {
		final XMLPages xmlExportPages = new XMLPages();
		final List<XMLPage> xmlPages = new ArrayList<>();

		// Clustering nodes are flattened away before the list is stored, so only real pages reach
		// the export.
		xmlPages.addAll(getValidPages(pages));

		xmlExportPages.setVersion(welreliaVersion);
		xmlExportPages.setPages(xmlPages);

		return xmlExportPages;
	}

	/**
	 * 
	 * Obtem {@link Collection<? extends XMLPage> } a partir de uma lista de
	 * páginas a serem exportadas.
	 *
	 * justificativa: Percorre a lista de páginas e popula todos as página e suas
	 * dependencias.
	 * 
	 * @param pages Dados da página
	 * @return XML de páginas a serem exportadas
	 */
	private static Collection<? extends XMLPage> getValidPages(final List<PageExportVO> pages) {
		final List<XMLPage> xmlPages = new ArrayList<>();
		for (PageExportVO vo : pages) {
			// A clustering node is not exported itself; its children are lifted to this level,
			// recursively. Each entry needs a non-null page id, or equals throws.
			if (vo.getPageId().equals(WCMPageVO.CLUSTERING_NODE_ID)) {
				xmlPages.addAll(getValidPages(vo.getChildren()));
			} else {
				xmlPages.add(getExportXMLNodePages(vo));
			}
		}
		return xmlPages;
	}

	/**
	 * 
	 * Obtem {@link XMLPage } a partir uma página a ser exportada.
	 *
	 * justificativa: formata os dados e dependencias de uma página a partir do
	 * modelo de exportação especificado.
	 * 
	 * @param page página
	 * @return XML de páginas a serem exportadas
	 */
	private static XMLPage getExportXMLNodePages(final PageExportVO page) {
		// Every exported node, children included, must carry a non-null permission list or
		// getXMLPageFromEntity throws.
		final XMLPage xmlPage = getXMLPageFromEntity(page.getPageVersion(), page.getPermissions());

		// Children are nested under the parent as a single XMLPages group, in the order given.
		if ((page.getChildren() != null) && !page.getChildren().isEmpty()) {
			final XMLPages childXMLPages = new XMLPages();
			final List<XMLPage> node = new ArrayList<>();

			for (PageExportVO childPageVO : page.getChildren()) {
				final XMLPage childPage = getExportXMLNodePages(childPageVO);
				node.add(childPage);
				childXMLPages.setPages(node);
			}

			final List<XMLPages> root = new ArrayList<>();
			root.add(childXMLPages);
			xmlPage.setPages(root);
		}
		return xmlPage;
	}

	/**
	 * 
	 * Obtem {@link XMLPage } a partir uma página.
	 *
	 * justificativa: formata os dados de uma página a partir de um objeto de
	 * versão de página
	 * 
	 * @param pageVersion versão da página
	 * @param permissions Lista de permissões da página
	 * @return página em modo XML
	 */
	public static XMLPage getXMLPageFromEntity(final WCMPageVersion pageVersion, final List<FDNPermission> permissions) {
		// validates arguments
		if (pageVersion == null) {
			throw new InvalidParameterException("pageVersion should not be null");
		}

		if (pageVersion.getPage() == null) {
			throw new InvalidParameterException("pageVersion.getPage() should not be null");
		}

		if (permissions == null) {
			throw new InvalidParameterException("permissions should not be null");
		}

		return getXMLPage(pageVersion, permissions);
	}

	/**
	 * 
	 * Obtem {@link XMLPage } a partir uma página.
	 *
	 * justificativa: formata os dados de uma página a partir de um objeto de
	 * versão da página
	 * 
	 * @param pageVersion versão da página
	 * @param permissions Lista de permissões da página
	 * @return página em modo XML
	 */
	private static XMLPage getXMLPage(final WCMPageVersion pageVersion, final List<FDNPermission> permissions) {
		final WCMPage page = pageVersion.getPage();

		final XMLPage xmlPage = new XMLPage();
		xmlPage.setCode(page.getPageCode());
		xmlPage.setTitle(pageVersion.getTitle());
		xmlPage.setDescription(pageVersion.getDescription());
		xmlPage.setIcon(pageVersion.getIcon());
		xmlPage.setIconFont(pageVersion.getIconFont());
		xmlPage.setDefaultLocale(page.getDefaultLocale());
		xmlPage.setHidden(page.getHidden());
		// Authorization and layout must be non-null here, unlike in getVOFromEntity, or this
		// throws NullPointerException.
		xmlPage.setAuthorization(pageVersion.getAuthorization().ordinal());
		xmlPage.setLayout(pageVersion.getLayout().getCode());

		if (page.getTheme() != null && page.getTheme().getCode() != null) {
			xmlPage.setTheme(page.getTheme().getCode());
		} else {
			// A page without a theme, or whose theme has no code, is exported with "liquid_theme".
			xmlPage.setTheme("liquid_theme");
		}

		xmlPage.setEnabledMobileApp(pageVersion.getEnabledMobileApp());
		xmlPage.setEnabledChildren(pageVersion.getEnabledChildren());
		xmlPage.setParentCode((page.getParentPage() != null) ? page.getParentPage().getPageCode() : null);
		// Written in place of a real tenant so that mapXMLPermissionsToPermissionVOs binds the
		// page to whichever tenant imports it.
		xmlPage.setTenantCode(TENANT_CODE);
		xmlPage.setEditable(page.getEditable());
		xmlPage.setEnabled(page.getEnabled());
		xmlPage.setDisplayOrder(page.getDisplayOrder());
		// A page with no resource is exported as not internal.
		xmlPage.setInternalPage(page.getResource() != null ? page.getResource().getIsInternal() : false);
		// Widgets, preferences and permissions are iterated directly, so each of these lists must
		// be non-null.
		xmlPage.setSlots(getXMLPageSlots(pageVersion.getPageWidgets()));
		xmlPage.setData(getXMLPageData(pageVersion.getPreferences()));
		xmlPage.setPermissions(getXMLPermission(permissions));
		xmlPage.setDisableChildLevel(page.getDisableChildLevel());
		xmlPage.setMenuGroup(page.getMenuGroup());

		return xmlPage;
	}

	/**
	 * 
	 * Obtem {@link XMLPageSlot } a partir uma página.
	 *
	 * justificativa: formata os slots de acordo com as dependencias da página.
	 * 
	 * @param pageWidgets Lista de preferências do Wigdets vinculados da página.
	 * @return página em modo XML
	 */
	private static List<XMLPageSlot> getXMLPageSlots(final List<WCMPageWidget> pageWidgets) {
		List<XMLPageSlot> xmlPageSlots = new ArrayList<>();
		// Each page widget must have a widget, whose code identifies it in the slot.
		for (WCMPageWidget pageWidget : pageWidgets) {
			XMLPageSlot xmlPageSlot = new XMLPageSlot();
			xmlPageSlot.setName(pageWidget.getSlot());
			xmlPageSlot.setPreferences(getXMLWidgetPreferences(pageWidget.getPreferences()));
			xmlPageSlot.setShowWidgetTitle(pageWidget.getShowTitlebar());
			xmlPageSlot.setWidget(pageWidget.getWidget().getCode());
			xmlPageSlot.setPermissions(getXMLPermission(pageWidget.getPermissions()));
			xmlPageSlot.setSystemWidget(pageWidget.getSystemWidget());
			xmlPageSlot.setEnabledMobileApp(pageWidget.getEnabledMobileApp());
			xmlPageSlots.add(xmlPageSlot);
		}
		return xmlPageSlots;
	}

	/**
	 * 
	 * Obtem {@link XMLPageData } a partir uma página.
	 *
	 * justificativa: formata os dados de acordo com as preferências.
	 * 
	 * @param preferences Lista de preferências da página
	 * @return página em modo XML
	 */
	private static List<XMLPageData> getXMLPageData(final List<WCMPageData> preferences) {
		List<XMLPageData> xmlPageData = new ArrayList<>();
		for (WCMPageData pageData : preferences) {
			XMLPageData pagePreferences = new XMLPageData();
			pagePreferences.setKey(pageData.getDataKey());
			pagePreferences.setValue(pageData.getDataValue());
			xmlPageData.add(pagePreferences);
		}
		return xmlPageData;
	}

	/**
	 * 
	 * Obtem {@link XMLPermission } a partir da página.
	 *
	 * justificativa: formata os dados de acordo com as permissões.
	 * 
	 * @param permissions Lista das permissões vinculadas a página.
	 * @return permissões em modo XML.
	 */
	private static List<XMLPermission> getXMLPermission(final List<FDNPermission> permissions) {
		List<XMLPermission> xmlPermissions = new ArrayList<>(permissions.size());
		for (FDNPermission pagePermission : permissions) {
			XMLPermission xmlPermission = new XMLPermission();
			// Each permission gets the same marker as the page, so on import it binds to the
			// importing tenant.
			xmlPermission.setTenantCode(TENANT_CODE);
			xmlPermission.setCode(pagePermission.getPermission());
			xmlPermission.setDescription(pagePermission.getDescription());
			xmlPermission.setUser(pagePermission.getLogin());
			xmlPermission.setRole(pagePermission.getRoleCode());
			xmlPermission.setGroup(pagePermission.getGroupCode());
			xmlPermissions.add(xmlPermission);
		}
		return xmlPermissions;
	}

	/**
	 * 
	 * Obtem {@link XMLWidgetPreferences } a partir das preferências do Widget.
	 *
	 * justificativa: formata os dados de acordo com a preferências Wigdet vinculado
	 * na página.
	 * 
	 * @param pageWidgetPreferences Lista de preferências do Widget de uma página.
	 * @return Preferências de Widget em modo XML.
	 */
	private static List<XMLWidgetPreferences> getXMLWidgetPreferences(final List<WCMApplicationData> pageWidgetPreferences) {
		List<XMLWidgetPreferences> xmlWidgetPreferences = new ArrayList<>();
		for (WCMApplicationData pageWidgetPreference : pageWidgetPreferences) {
			XMLWidgetPreferences xmlWidgetPreference = new XMLWidgetPreferences();
			xmlWidgetPreference.setKey(pageWidgetPreference.getDataKey());
			xmlWidgetPreference.setValue(pageWidgetPreference.getDataValue());
			xmlWidgetPreferences.add(xmlWidgetPreference);
		}
		return xmlWidgetPreferences;
	}

	/**
	 * Faz o mapeamento dos slots de página em modo XML, para {@link WCMPageEditVO 
	 * java objects}.
	 * 
	 * @param tenant Tenant a serem mapeados os slots
	 * @param slots Lista dos slots da página em XML
	 * @return {@link WCMPageEditVO}
	 * @throws FDNForeignKeyException exceção de chave inválida
	 */
	public static WCMPageEditVO mapWidgets(final FDNTenantVO tenant, final List<XMLPageSlot> slots) throws FDNForeignKeyException {
		// Preferência em Java objeto para facilitar a persistência
		WCMPageEditVO widgets = new WCMPageEditVO(null);
		// Null or empty slots give an edit VO with no widgets.
		if ((null != slots) && !slots.isEmpty()) {
			for (final XMLPageSlot pageSlot : slots) {
				WCMPageWidgetEditVO pageWidgetEditVO;
				if ((null != pageSlot.getPreferences()) && !pageSlot.getPreferences().isEmpty()) {

					// Duplicate preference keys collapse: the last value in the slot's list wins.
					final HashMap<String, String> preferences = new HashMap<>(pageSlot.getPreferences().size());

					for (final XMLWidgetPreferences wp : pageSlot.getPreferences()) {
						preferences.put(wp.getKey(), wp.getValue());
					}
					pageWidgetEditVO = widgets.addWidget(pageSlot.getName(), pageSlot.getWidget(), pageSlot.getSystemWidget(), pageSlot.getEnabledMobileApp(),
							preferences);
					// A slot without the show-title flag shows its title.
					pageWidgetEditVO.setShowTitle(pageSlot.getShowWidgetTitle() == null ? Boolean.TRUE : pageSlot.getShowWidgetTitle());
				} else {
					pageWidgetEditVO = widgets.addWidget(pageSlot.getName(), pageSlot.getWidget(), pageSlot.getSystemWidget(), pageSlot.getEnabledMobileApp());
					pageWidgetEditVO.setShowTitle(pageSlot.getShowWidgetTitle() == null ? Boolean.TRUE : pageSlot.getShowWidgetTitle());
				}
				// Widget permissions are set only when the slot lists any; otherwise the widget
				// keeps what addWidget gave it.
				if ((pageSlot.getPermissions() != null) && !pageSlot.getPermissions().isEmpty()) {
					final List<PermissionVO> widgetPermissions = mapXMLPermissionsToPermissionVOs(pageSlot.getPermissions(), tenant);
					pageWidgetEditVO.setPermissions(widgetPermissions);
				}
			}
		}
		return widgets;
	}

	/**
	 * Faz o mapeamento das permissões em modo XML, para {@link PermissionVO 
	 * java objects}.
	 * 
	 * @param xmlPermissions Lista das permissões em modo XML
	 * @param tenant Tenant das permissões
	 * @return {@link PermissionVO}
	 * @throws FDNForeignKeyException exceção de chave inválida
	 */
	public static List<PermissionVO> mapXMLPermissionsToPermissionVOs(final List<XMLPermission> xmlPermissions, final FDNTenantVO tenant)
			throws FDNForeignKeyException {

		// Requires a non-null list; the result keeps the input order.
		final List<PermissionVO> permissions = new ArrayList<>(xmlPermissions.size());

		for (XMLPermission permission : xmlPermissions) {
			final PermissionVO vo = new PermissionVO();
			vo.setPermission(permission.getCode());
			vo.setDescription(permission.getDescription());
			vo.setGroup(permission.getGroup());
			vo.setRole(permission.getRole());
			vo.setUser(permission.getUser());

			// Blank or missing tenant code maps to the system-wide NULL_TENANT_ID.
			if ((null == permission.getTenantCode()) || permission.getTenantCode().trim().isEmpty()) {
				vo.setTenantId(SystemConstants.NULL_TENANT_ID);
			} else {
				final String ten = permission.getTenantCode();
				// The export marker maps to the given tenant, and fails with
				// FDNForeignKeyException when no tenant is given. Any other code leaves the tenant
				// id unset here.
				if (ten.equals(TENANT_CODE)) {
					if (tenant == null) {
						throw new FDNForeignKeyException("tenant.label", permission.getTenantCode());
					} else {
						vo.setTenantId(tenant.getId());
					}
				}
			}
			permissions.add(vo);
		}
		return permissions;
	}

	/**
	 * mapea uma lista de páginas em XML para uma lita de páginas em JAVA objetos.
	 * 
	 * @param xmlPages lista com os dados da página em XML
	 * @return lista dos dados da página em JAVA objetos.
	 */
	public static List<WCMPageVO> mapXmlPagesIntoWCMPageVOs(final List<XMLPage> xmlPages) {

		// Each page is mapped with its whole subtree, so the result has one entry per top-level
		// XML page.
		final List<WCMPageVO> res = new ArrayList<>(xmlPages.size());
		for (XMLPage page : xmlPages) {
			res.add(mapXmlPageIntoWCMPageVOs(page));
		}
		return res;
	}

	/**
	 * mapea uma página em XML para uma página em JAVA objetos.
	 * 
	 * @param page página em XML
	 * @return {@link WCMPageVO}
	 */
	private static WCMPageVO mapXmlPageIntoWCMPageVOs(final XMLPage page) {

		// XML carries no page id, so the key holds only the code.
		final WCMPageVO res = new WCMPageVO(new WCMPageKeyVO(null, page.getCode()));
		res.setDescription(page.getDescription());
		res.setTitle(page.getTitle());
		res.setDisplayOrder(page.getDisplayOrder());
		// Starts empty so leaf pages have an empty child list, not null.
		res.setChildrens(new ArrayList<>());

		// Every nested group is appended in order; empty or null groups add nothing.
		if ((page.getPages() != null) && !page.getPages().isEmpty()) {
			for (XMLPages xmlPages : page.getPages()) {
				if ((xmlPages.getPages() != null) && !xmlPages.getPages().isEmpty()) {
					res.getChildrens().addAll(mapXmlPagesIntoWCMPageVOs(xmlPages.getPages()));
				}
			}
		}

		return res;
	}

}
