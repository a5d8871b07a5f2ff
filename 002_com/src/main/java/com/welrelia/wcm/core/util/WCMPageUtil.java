/*
 * Converts pages between the persisted entity model, the page VO used by services and the XML
 * model used for export and import. WCMPageVO and the entity are mapped in both directions. Export
 * starts at getExportXMLPages, which walks a PageExportVO tree and builds XMLPage nodes through
 * getXMLPage and its slot, data and permission helpers. Import goes the other way: mapWidgets and
 * mapXMLPermissionsToPermissionVOs rebuild widget and permission VOs, and
 * mapXmlPagesIntoWCMPageVOs rebuilds the page tree. TENANT_CODE is written into exported
 * permissions and read back on import to mean the importing tenant.
 */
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

public final class WCMPageUtil {

	public static final String PAGE_CACHE_MAP_PREFIX = "PAGE_";

	public static final String TENANT_CODE = "?";

	public static final String PAGE_CACHE_ROOT = PAGE_CACHE_MAP_PREFIX + "ROOT";

	public static WCMPageVO getVOFromEntity(WCMPageVersion pageVersion) {
		return getVOFromEntity(pageVersion, null);
	}

	public static WCMPageVO getVOFromEntity(WCMPageVersion pageVersion, String tenantCode) {
		if (pageVersion == null) {
			throw new InvalidParameterException("PageVersion should not be null");
		}

		WCMPage page = pageVersion.getPage();

		if (page == null) {
			throw new InvalidParameterException("PageVersion does not contains Page object");
		}

		WCMPageKeyVO pageKey = new WCMPageKeyVO(page.getId(), page.getPageCode());

		// A page without a parent page gets parent 0 rather than null.
		Long parent = 0L;
		if (page.getParentPage() != null) {
			parent = page.getParentPage().getId();
		}

		WCMPageVO vo = new WCMPageVO(pageKey);
        vo.setTitle(pageVersion.getTitle());
		vo.setDescription(pageVersion.getDescription());
		vo.setParent(parent);
		
		if (pageVersion.getLayout() != null) {
			vo.setLayout(pageVersion.getLayout().getId());
			vo.setLayoutDescription(pageVersion.getLayout().getDescription());
		}
		
		if (pageVersion.getAuthorization() != null) {
			// Authorization is stored as the PageAuth ordinal, and getEntityFromVO reverses it
			// with PageAuth.values()[ordinal], so reordering the PageAuth constants changes the
			// meaning of stored values.
			vo.setAuthorization(pageVersion.getAuthorization().ordinal());
		}

		vo.setPermissions(null);

		vo.setPageIcon(pageVersion.getIcon());

		if (tenantCode != null) {
			// Only set when a tenant code is given: tenant "t1" and page code "home" yield
			// "/portal/p/t1/home".
			vo.setUri("/portal" + "/p/" + tenantCode + "/" + page.getPageCode());
		}

		vo.setPageIcon(pageVersion.getIcon());
		vo.setDisplayOrder(page.getDisplayOrder());
		
		// Null flags on the version or page become false, while hidden and editable are copied as
		// they are.
		vo.setEnabledChildren(pageVersion.getEnabledChildren() == null ? false : pageVersion.getEnabledChildren());
		vo.setEnabledPathParam(pageVersion.getEnabledPathParam() == null ? false : pageVersion.getEnabledPathParam());
		vo.setEnabledMobileApp(pageVersion.getEnabledMobileApp() == null ? false : pageVersion.getEnabledMobileApp());
		vo.setDisableChildLevel(page.getDisableChildLevel() == null ? false : page.getDisableChildLevel());
		vo.setMenuGroup(page.getMenuGroup() == null ? false : page.getMenuGroup());
		vo.setHidden(page.getHidden());
		vo.setEditable(page.getEditable());
		vo.setFriendlyURL(page.getFriendlyURL());
		
		return vo;
	}

	/**
	 * Builds a page entity holding exactly one version from the VO. Layout, theme and parent are
	 * not set here.
	 */
	public static WCMPage getEntityFromVO(WCMPageVO vo) {
		WCMPage result = new WCMPage();
		result.setId(vo.getPageKey().getId());
		result.setPageCode(vo.getPageKey().getCode());
		result.setDisplayOrder(vo.getDisplayOrder());
		result.setHidden(vo.getHidden() == null ? false : vo.getHidden());
		result.setEditable(vo.getEditable());
		result.setDisableChildLevel(Boolean.valueOf(vo.isDisableChildLevel()) == null ? false : vo.isDisableChildLevel());
		result.setMenuGroup(Boolean.valueOf(vo.isMenuGroup()) == null ? false : vo.isMenuGroup());
		result.setFriendlyURL(vo.getFriendlyURL());

		WCMPageVersion pageVersion = new WCMPageVersion();
		pageVersion.setTitle(vo.getTitle());
		pageVersion.setDescription(vo.getDescription());

		// AUTHENTICATED is the default when the VO has no authorization.
		PageAuth pageAuth = PageAuth.AUTHENTICATED;

		if (vo.getAuthorization() != null) {
			// The authorization is read through its string form, so it must print as an integer:
			// "2" selects PageAuth.values()[2]. A non-numeric value throws NumberFormatException,
			// and an ordinal outside the enum throws ArrayIndexOutOfBoundsException.
			int ordinal = Integer.parseInt(vo.getAuthorization().toString());
			pageAuth = PageAuth.values()[ordinal];
		}
		pageVersion.setAuthorization(pageAuth);
		pageVersion.setEnabledChildren(vo.getEnabledChildren());
		pageVersion.setEnabledPathParam(vo.isEnabledPathParam());
		pageVersion.setEnabledMobileApp(vo.isEnabledMobileApp());

		pageVersion.setIcon(vo.getPageIcon());

		result.setVersions(new ArrayList<WCMPageVersion>());
		result.getVersions().add(pageVersion);

		return result;
	}

	/**
	 * Gets the page cache map name for the given tenant.
	 */
	public static String getPageCacheMap(long tenantId) {
		// Tenant id 42 gives "PAGE_42". PAGE_CACHE_ROOT ("PAGE_ROOT") shares the prefix but cannot
		// equal any of these names, because a long never prints as "ROOT".
		return PAGE_CACHE_MAP_PREFIX + tenantId;
	}
	
	/**
	 * The returned root carries the given version string and the flattened top-level pages.
	 */
	public static XMLPages getExportXMLPages(List<PageExportVO> pages, String welreliaVersion) {
		XMLPages xmlExportPages = new XMLPages();
		List<XMLPage> xmlPages = new ArrayList<>();
		xmlPages.addAll(getValidPages(pages));
		xmlExportPages.setVersion(welreliaVersion);
		xmlExportPages.setPages(xmlPages);
		return xmlExportPages;
	}

	/**
	 * A clustering node, whose page id equals WCMPageVO.CLUSTERING_NODE_ID, is not exported
	 * itself. Its children are lifted recursively to the node's own level, so a cluster holding
	 * pages A and B exports A and B as siblings of the cluster's neighbours.
	 */
	private static Collection<? extends XMLPage> getValidPages(List<PageExportVO> pages) {
		List<XMLPage> xmlPages = new ArrayList<>();
		for(PageExportVO vo : pages) {
			if(vo.getPageId().equals(WCMPageVO.CLUSTERING_NODE_ID)) {
				xmlPages.addAll(getValidPages(vo.getChildren()));
			}else {
				xmlPages.add(getExportXMLNodePages(vo));
			}
		}
		return xmlPages;
	}
	
	/**
	 * Children are exported recursively and grouped into a single XMLPages, which the parent holds
	 * as a one-element list. Pages without children get no pages list at all.
	 */
	private static XMLPage getExportXMLNodePages(PageExportVO page) {
		XMLPage xmlPage = getXMLPageFromEntity(page.getPageVersion(), page.getPermissions());

		if (page.getChildren() != null && !page.getChildren().isEmpty()) {
			XMLPages childXMLPages = new XMLPages();
			List<XMLPage> node = new ArrayList<>();
			for (PageExportVO childPageVO : page.getChildren()) {
				XMLPage childPage = getExportXMLNodePages(childPageVO);
				node.add(childPage);
				childXMLPages.setPages(node);
			}
			List<XMLPages> root = new ArrayList<>();
			root.add(childXMLPages);
			xmlPage.setPages(root);
		}
		return xmlPage;
	}

	/**
	 * Null checks run before any mapping, so a bad argument fails with InvalidParameterException
	 * instead of failing part way through the build.
	 */
	public static XMLPage getXMLPageFromEntity(WCMPageVersion pageVersion, List<FDNPermission> permissions) {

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
	 * The version must have a non-null authorization and layout, since both are dereferenced. Its
	 * widget and preference lists, and every widget's preferences and permissions, must be
	 * non-null lists.
	 */
	private static XMLPage getXMLPage(WCMPageVersion pageVersion, List<FDNPermission> permissions) {

		WCMPage page = pageVersion.getPage();

		XMLPage xmlPage = new XMLPage();
		xmlPage.setCode(page.getPageCode());
		xmlPage.setTitle(pageVersion.getTitle());
		xmlPage.setDescription(pageVersion.getDescription());
		xmlPage.setIcon(pageVersion.getIcon());
		xmlPage.setDefaultLocale(page.getDefaultLocale());
		xmlPage.setHidden(page.getHidden());
		xmlPage.setAuthorization(pageVersion.getAuthorization().ordinal());
		xmlPage.setLayout(pageVersion.getLayout().getCode());
		if(page.getTheme() != null && page.getTheme().getCode() != null) {
			xmlPage.setTheme(page.getTheme().getCode());
		} else {
			// A page with no theme, or with a theme that has no code, is exported with
			// "themedefault".
			xmlPage.setTheme("themedefault");
		}
		xmlPage.setEnabledMobileApp(pageVersion.getEnabledMobileApp());
		xmlPage.setEnabledChildren(pageVersion.getEnabledChildren());
		xmlPage.setParentCode(page.getParentPage() != null ? page.getParentPage().getPageCode() : null);
		// The real tenant is not written. On import, mapXMLPermissionsToPermissionVOs binds
		// TENANT_CODE to whichever tenant is doing the import.
		xmlPage.setTenantCode(TENANT_CODE);
		xmlPage.setEditable(page.getEditable());

		xmlPage.setDisplayOrder(page.getDisplayOrder());

		// Pages with no resource are exported as not internal.
		xmlPage.setInternalPage(page.getResource() != null ? page.getResource().getIsInternal() : false);
		
		xmlPage.setSlots(getXMLPageSlots(pageVersion.getPageWidgets()));
		xmlPage.setData(getXMLPageData(pageVersion.getPreferences()));
		xmlPage.setPermissions(getXMLPermission(permissions));
		xmlPage.setDisableChildLevel(page.getDisableChildLevel());
		xmlPage.setMenuGroup(page.getMenuGroup());
		
		return xmlPage;
	}

	/**
	 * Each page widget becomes one slot named after its slot. The widget's own preferences and
	 * permissions are nested inside the slot.
	 */
	private static List<XMLPageSlot> getXMLPageSlots(List<WCMPageWidget> pageWidgets) {
		List<XMLPageSlot> xmlPageSlots = new ArrayList<>();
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

	private static List<XMLPageData> getXMLPageData(List<WCMPageData> preferences) {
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
	 * Every permission gets TENANT_CODE, whatever tenant it belonged to. User, role and group are
	 * copied as they are, including nulls.
	 */
	private static List<XMLPermission> getXMLPermission(List<FDNPermission> permissions) {
		List<XMLPermission> xmlPermissions = new ArrayList<>(permissions.size());
		for (FDNPermission pagePermission : permissions) {
			XMLPermission xmlPermission = new XMLPermission();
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

	private static List<XMLWidgetPreferences> getXMLWidgetPreferences(List<WCMApplicationData> pageWidgetPreferences) {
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
	 * Rebuilds a page edit VO from imported slots. A null or empty slot list yields an empty VO.
	 * The tenant is only needed when a slot permission carries TENANT_CODE.
	 */
	public static WCMPageEditVO mapWidgets(FDNTenantVO tenant, List<XMLPageSlot> slots) throws FDNForeignKeyException {
		final WCMPageEditVO widgets = new WCMPageEditVO(null);
		if (null != slots && !slots.isEmpty()) {
			for (XMLPageSlot pageSlot : slots) {
				WCMPageWidgetEditVO pageWidgetEditVO;
				if (null != pageSlot.getPreferences() && !pageSlot.getPreferences().isEmpty()) {
					// When several preferences share a key, HashMap.put keeps the last value.
					HashMap<String, String> preferences = new HashMap<>(pageSlot.getPreferences().size());
					for (XMLWidgetPreferences wp : pageSlot.getPreferences()) {
						preferences.put(wp.getKey(), wp.getValue());
					}
					pageWidgetEditVO = widgets.addWidget(pageSlot.getName(), pageSlot.getWidget(), pageSlot.getSystemWidget(),
							pageSlot.getEnabledMobileApp(), preferences);
					// A slot without a show-title flag shows its title by default.
					pageWidgetEditVO.setShowTitle(pageSlot.getShowWidgetTitle() == null ? Boolean.TRUE : pageSlot.getShowWidgetTitle());
				} else {
					pageWidgetEditVO = widgets.addWidget(pageSlot.getName(), pageSlot.getWidget(), pageSlot.getSystemWidget(),
							pageSlot.getEnabledMobileApp());
					pageWidgetEditVO.setShowTitle(pageSlot.getShowWidgetTitle() == null ? Boolean.TRUE : pageSlot.getShowWidgetTitle());
				}
				// Slots whose permission list is null or empty leave the widget's permissions
				// untouched.
				if (!(pageSlot.getPermissions() == null) && !pageSlot.getPermissions().isEmpty()) {
					List<PermissionVO> widgetPermissions = mapXMLPermissionsToPermissionVOs(pageSlot.getPermissions(), tenant);
					pageWidgetEditVO.setPermissions(widgetPermissions);
				}
			}
		}
		return widgets;
	}

	/**
	 * Tenant binding per permission: a null or blank tenant code gives NULL_TENANT_ID, and
	 * TENANT_CODE gives the given tenant's id or throws FDNForeignKeyException when the tenant is
	 * null. Any other non-blank code leaves the tenant id unset.
	 */
	public static List<PermissionVO> mapXMLPermissionsToPermissionVOs(final List<XMLPermission> xmlPermissions, final FDNTenantVO tenant) throws FDNForeignKeyException {
		List<PermissionVO> permissions = new ArrayList<>(xmlPermissions.size());
		for (XMLPermission permission : xmlPermissions) {
			PermissionVO vo = new PermissionVO();
			vo.setPermission(permission.getCode());
			vo.setDescription(permission.getDescription());
			vo.setGroup(permission.getGroup());
			vo.setRole(permission.getRole());
			vo.setUser(permission.getUser());
			if(null != permission.getTenantCode() && !permission.getTenantCode().trim().isEmpty()) {
				String ten = permission.getTenantCode();
				if (ten.equals(TENANT_CODE)) {
					if(tenant == null) {
						throw new FDNForeignKeyException("tenant.label", permission.getTenantCode());						
					}
					vo.setTenantId(tenant.getId());
				}
			} else {
				vo.setTenantId(SystemConstants.NULL_TENANT_ID);
			}
			permissions.add(vo);
		}
		return permissions;
	}
	
	/**
	 * Builds a VO tree carrying only code, title, description, display order and children, with a
	 * null id in every key. The list must be non-null.
	 */
	public static List<WCMPageVO> mapXmlPagesIntoWCMPageVOs(List<XMLPage> xmlPages){
		List<WCMPageVO> res = new ArrayList<>(xmlPages.size());
		for (XMLPage page : xmlPages) {
			res.add(mapXmlPageIntoWCMPageVOs(page));
		}
		
		return res;
	}

	private static WCMPageVO mapXmlPageIntoWCMPageVOs(XMLPage page) {
		WCMPageVO res = new WCMPageVO(new WCMPageKeyVO(null, page.getCode()));
		res.setDescription(page.getDescription());
		res.setTitle(page.getTitle());
		res.setDisplayOrder(page.getDisplayOrder());
		res.setChildrens(new ArrayList<>());
		
		// Child pages from every nested XMLPages group are concatenated into one children list,
		// recursing through each level.
		if(page.getPages() != null && !page.getPages().isEmpty()) {
			for (XMLPages xmlPages : page.getPages()) {
				if(xmlPages.getPages() != null && !xmlPages.getPages().isEmpty()) {
					res.getChildrens().addAll(mapXmlPagesIntoWCMPageVOs(xmlPages.getPages()));
				}
			}
		}
		
		return res;
	}
}
