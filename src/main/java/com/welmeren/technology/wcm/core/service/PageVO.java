/*
 * Holds everything needed to render one page: ids, theme, layout and widget renderer settings,
 * resource lists, request context (server URL, context path, source URI, logged-in and protected
 * flags) and a parent/children tree. getURI builds the page path by walking up the parents and
 * adds a "/p" prefix when the request or page is not public. It caches the result in uri until a
 * rebuild is asked for. The three request-context setters push their value down to the children
 * present at call time. Auth and public variants of page, layout, theme, slots and widgets are
 * kept side by side.
 */
package com.welmeren.technology.wcm.core.service;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.welmeren.technology.foundation.common.Securable;
import com.welmeren.technology.foundation.sdk.service.vo.UserVO;
import com.welmeren.technology.foundation.security.vo.FDNTenantVO;
import com.welmeren.technology.wcm.core.service.vo.WCMApplicationRenderPartialVO;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Contem as informacoes da pagina.<br/>
 * 
 * Uma pagina pode ser aninhada contendo varios niveis. Ex.: [A][B] e [A][B][C]<br/>
 * 
 * As paginas de primeiro nivel nao tem PARENT e os demais sim.<br/>
 * 
 * Ao chamar PageVO.getURI(), se a pagina possuir PARENT, a montagem<br/>
 * da URI inicia nele.<br/>
 */
@XmlRootElement
public class PageVO implements Securable, Serializable {
	
	private static final long serialVersionUID = -8789426752600883685L;
	private Long pageId;
	private Long layoutId;
	private Long themeId;
	private String title;
	/**
	 * The theme, layout and widget renderers all start as "freemarker", and no constructor changes
	 * them, so every new instance begins with these values.
	 */
	private String themeRenderer = "freemarker";
	private String layoutRenderer = "freemarker";
	private String widgetRenderer = "freemarker";
	private String pageIcon;
	private String iconFont;
	private Long lastUpdate;
	private String description;
	private Integer displayOrder = 0;
	/**
	 * Starts as the public code. getURI compares it against PageAuth.PUBLIC to decide whether the
	 * path gets the "/p" prefix.
	 */
	private int authType = PageAuth.PUBLIC.getCode();
	/**
	 * This default only survives the six-argument constructor. The no-argument constructor passes
	 * null through the seven-argument one, so new PageVO() has hidden == null.
	 */
	private Boolean hidden = Boolean.FALSE;
	private Map<String, String> preferences = new LinkedHashMap<>();
	/**
	 * The request-context strings start empty, but the five- and eleven-argument constructors copy
	 * their arguments over them as given.
	 */
	private String serverURL = "";
	private String contextPath = "";
	private String sourceURI = "";
	private String domain;
	private int pageType;
	private String page;
	private String themeCode = "liquid_theme";
	private String themeFile = "theme.ftl";
	private String themeContext;
	private List<String> themeResourcesCSS = new LinkedList<>();
	private List<String> themeResourcesJS = new LinkedList<>();
	private List<String> themeLocales = new LinkedList<>();
	private String layoutCode = "layoutdefault";
	private String layoutFile = "layout.ftl";
	private String layoutContext;
	private List<String> layoutResourcesCSS = new LinkedList<>();
	private List<String> layoutResourcesJS  = new LinkedList<>();
	private List<String> layoutLocales   = new LinkedList<>();
	private UserVO user;
	private FDNTenantVO tenant;
	@Deprecated
	private String skin;
	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	private boolean changedURI;
	private List<ApplicationInstanceVO> widgets = new ArrayList<>();
	
	/**
	 * getURI and getTopPage walk up through this link. setParent does not add this page to the
	 * parent's children, and addChild does not set parent, so callers must set both links
	 * themselves.
	 */
	private PageVO parent;
	private List<PageVO> children = new ArrayList<>();
	private String parentPageCode = "";
	
	private boolean editable = true;
	
	/**
	 * getURI unboxes loggedUser and calledProtected, so both must be non-null when a URI is built.
	 */
	private Boolean loggedUser = Boolean.FALSE;
	private Boolean calledProtected = Boolean.FALSE;
	
	private Map<String, String> params = new LinkedHashMap<>();
	private List<String> editableSlots = new LinkedList<>();
	
	private boolean disableChildLevel;
	private boolean menuGroup;
	/**
	 * Cache filled by getURI. It stays null until the first build and is then reused until
	 * getURI(true) is called.
	 */
	private String uri;
	
	private boolean editMode;
	private String friendlyURL;
	private Integer searchLevel;
	
	/**
	 * The auth and public fields hold two parallel render setups; this class stores them but never
	 * chooses between them.
	 */
	private WCMPageVO authPage;
	private WCMPageVO publicPage;
	private WCMApplicationRenderPartialVO authLayout;
	private WCMApplicationRenderPartialVO publicLayout;
	private WCMApplicationRenderPartialVO authTheme;
	private WCMApplicationRenderPartialVO publicTheme;
	
	private List<String> authEditableSlots = new ArrayList<>();
	private List<String> publicEditableSlots = new ArrayList<>();
	
	private List<ApplicationInstanceVO> authWidgets = new ArrayList<>();
	private List<ApplicationInstanceVO> publicWidgets = new ArrayList<>();
	
	private Boolean enabledMobileApp;

	private boolean isInternal;
	private boolean isEnabled;
	
	/**
	 * Sets only these six fields; every other field keeps its initializer default.
	 */
	public PageVO(Long pageId, Integer displayOrder, Long layoutId, 
			String title, String description, int authType) {
		this.pageId = pageId;
		this.displayOrder = displayOrder;
		this.layoutId = layoutId;
		this.title = title;
		this.description = description;
		this.authType = authType;
	}
	
	public PageVO(Long pageId, Integer displayOrder, Long layoutId, 
			String title, String description, int authType, Boolean hidden) {
		this(pageId, displayOrder, layoutId, title, description, authType);
		this.hidden = hidden;
	}
	
	/**
	 * Delegates with displayOrder 0, an empty title and description, the public auth code and a
	 * null hidden.
	 */
	public PageVO() {
		this(null, 0, null, "", "", PageAuth.PUBLIC.getCode(), null);
	}
	
	/**
	 * Builds a request-scoped page. Every page field gets its no-argument default, then the
	 * request context and both flags are overwritten.
	 */
	public PageVO(String serverURL, String contextPath, String sourceURI, 
			Boolean calledProtected, Boolean loggedUser) {
		this();
		this.serverURL = serverURL;
		this.contextPath = contextPath;
		this.sourceURI = sourceURI;
		this.calledProtected = calledProtected;
		this.loggedUser = loggedUser;
	}

	public PageVO(Long pageId, Integer displayOrder, Long layoutId, 
			String title, String description, int authType,
			Boolean hidden, String serverURL, String contextPath, 
			String sourceURI, Boolean loggedUser) {
		this(pageId,displayOrder,layoutId,title,description,authType,hidden);
		this.serverURL = serverURL;
		this.contextPath = contextPath;
		this.sourceURI = sourceURI;
		this.loggedUser = loggedUser;
	}
	
	public Long getPageId() {
		return pageId;
	}

	public void setPageId(Long pageId) {
		this.pageId = pageId;
	}

	@JsonIgnore
	public Long getLayoutId() {
		return layoutId;
	}
	
	public void setLayoutId(Long layoutId) {
		this.layoutId = layoutId;
	}

	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	@JsonIgnore
	public String getThemeRenderer() {
		return themeRenderer;
	}

	public void setThemeRenderer(String themeRenderer) {
		this.themeRenderer = themeRenderer;
	}

	@JsonIgnore
	public String getLayoutRenderer() {
		return layoutRenderer;
	}

	public void setLayoutRenderer(String layoutRenderer) {
		this.layoutRenderer = layoutRenderer;
	}

	@JsonIgnore
	public String getWidgetRenderer() {
		return widgetRenderer;
	}

	public void setWidgetRenderer(String widgetRenderer) {
		this.widgetRenderer = widgetRenderer;
	}

	@JsonIgnore
	public Long getThemeId() {
		return themeId;
	}
	
	public void setThemeId(Long themeId) {
		this.themeId = themeId;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public Integer getDisplayOrder() {
		return displayOrder;
	}
	
	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}
	
	public int getAuthType() {
		return authType;
	}
	
	/**
	 * Writes authType, the value read by getAuthType and by the prefix test in getURI.
	 */
	public void setNeedAuth(int authType) {
		this.authType = authType;
	}
	
	public Boolean getHidden() {
		return hidden;
	}
	
	public void setHidden(Boolean hidden) {
		this.hidden = hidden;
	}
	
	
	@JsonIgnore
	public Map<String, String> getPreferences() {
		return preferences;
	}
	
	public void setPreferences(Map<String, String> preferences) {
		this.preferences = preferences;
	}
	
	public void setLoggedUser(Boolean loggedUser) {
		this.loggedUser = loggedUser;
	}

	public void setCalledProtected(Boolean calledProtected) {
		this.calledProtected = calledProtected;
	}
	
	public void setParams(Map<String, String> params) {
		this.params = params;
	}
	
	@JsonIgnore
	public String getContextPath() {
		return contextPath;
	}
	
	@JsonIgnore
	public String getServerURL() {
		return serverURL;
	}
	
	@JsonIgnore
	public String getServerContextURL() {
		return this.serverURL + this.contextPath;
	}

	@JsonIgnore
	public String getSourceURI() {
		return sourceURI;
	}
	
	/**
	 * Recurses through the whole subtree of children present now. Children added later keep
	 * whatever context path they already had.
	 */
	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;
		for (PageVO vo : this.children) {
			vo.setContextPath(contextPath);
		}
	}
	
	public void setServerURL(String serverURL) {
		this.serverURL = serverURL;
		for (PageVO vo : this.children) {
			vo.setServerURL(serverURL);
		}
	}
	
	public void setSourceURI(String sourceURI) {
		this.sourceURI = sourceURI;
		for (PageVO vo : this.children) {
			vo.setSourceURI(sourceURI);
		}
	}
	
	public String getDomain() {
		return domain;
	}
	
	public void setDomain(String domain) {
		this.domain = domain;
	}

	@JsonIgnore
	public String getLayoutCode() {
		return layoutCode;
	}
	
	public void setLayoutCode(String layoutCode) {
		this.layoutCode = layoutCode;
	}

	@JsonIgnore
	public String getLayoutFile() {
		return layoutFile;
	}
	
	public void setLayoutFile(String layoutFile) {
		this.layoutFile = layoutFile;
	}
	
	@JsonIgnore
	public int getPageType() {
		return pageType;
	}
	
	public void setPageType(int pageType) {
		this.pageType = pageType;
	}
	
	@JsonIgnore
	public String getThemeCode() {
		return themeCode;
	}
	
	public void setThemeCode(String themeCode) {
		this.themeCode = themeCode;
	}

	@JsonIgnore
	public String getThemeFile() {
		return themeFile;
	}
	
	public void setThemeFile(String themeFile) {
		this.themeFile = themeFile;
	}

	public void setThemeContext(String themeContext) {
		this.themeContext = themeContext;
	}
	
	public void setLayoutContext(String layoutContext) {
		this.layoutContext = layoutContext;
	}

	@JsonIgnore
	public UserVO getUser() {
		return user;
	}

	public void setUser(UserVO user) {
		this.user = user;
	}
	
	@JsonIgnore
	public FDNTenantVO getTenant() {
		return tenant;
	}

	public void setTenant(FDNTenantVO tenant) {
		this.tenant = tenant;
	}
	
	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}
	
	@JsonIgnore
	public boolean isChangedURI() {
		return changedURI;
	}

	@JsonIgnore
	public List<ApplicationInstanceVO> getWidgets() {
		return widgets;
	}
	
	public void setWidgets(List<ApplicationInstanceVO> widgets) {
		this.widgets = widgets;
	}

	/**
	 * Recreates the list when setWidgets stored null, so adding never fails on a missing list.
	 */
	public void addWidget(ApplicationInstanceVO widget) {
		if (this.widgets == null) {
			this.widgets = new ArrayList<>();
		}
		this.widgets.add(widget);
	}
	
	/**
	 * A linear scan comparing long values that returns the first match. A null id short-circuits
	 * to null without scanning.
	 */
	@JsonIgnore
	public ApplicationInstanceVO getWidget(Long pageWidgetId) {
		if (pageWidgetId == null) {
			return null;
		}
		for (ApplicationInstanceVO vo : widgets) {
			if (vo.getId().longValue() == pageWidgetId.longValue()) {
				return vo;
			}
		}
		return null;
	}
	
	public void setChangedURI(boolean changedURI) {
		this.changedURI = changedURI;
	}

	@JsonIgnore
	public PageVO getParent() {
		return parent;
	}
	
	public void setParent(PageVO parent) {
		this.parent = parent;
	}

	/**
	 * Prefixes "/WEB-INF/classes" and inserts a slash only when the file lacks one. "theme.ftl"
	 * becomes "/WEB-INF/classes/theme.ftl", and "/x/theme.ftl" becomes
	 * "/WEB-INF/classes/x/theme.ftl".
	 */
	@JsonIgnore
	public String getThemeTemplateFile() {
		return "/WEB-INF/classes" +
				(this.getThemeFile().startsWith("/")?"":"/") + 
				getThemeFile();
	}
	
	@JsonIgnore
	public String getLayoutTemplateFile() {
		return "/WEB-INF/classes" +
				(this.getLayoutFile().startsWith("/")?"":"/") +
				getLayoutFile();
	}

	/**
	 * A null context yields "/". Otherwise a leading slash is ensured: "liquid" becomes "/liquid",
	 * and "/liquid" is unchanged.
	 */
	@JsonIgnore
	public String getThemeContext() {
		return themeContext==null?"/":(themeContext.startsWith("/")?"":"/") + themeContext;
	}

	@JsonIgnore
	public String getLayoutContext() {
		return layoutContext==null?"/":(layoutContext.startsWith("/")?"":"/") + layoutContext;
	}

	/**
	 * An unknown or null widget id falls back to "/". Otherwise the widget's context gets a
	 * leading slash the same way as getThemeContext.
	 */
	@JsonIgnore
	public String getWidgetContext(Long id) {
		ApplicationInstanceVO vo = getWidget(id);
		if (vo == null) {
			return "/";
		}
		return (vo.getContext().startsWith("/")?"":"/")  + vo.getContext();
	}
	
	/**
	 * URI da pagina. A montagem da URI eh executada apenas uma vez e
	 * reaproveitada nas chamadas seguintes.
	 */
	public String getURI() {
		return getURI(false);
	}
	
	/**
	 * Monta a URI novamente quando process for true ou quando ainda nao
	 * houver sido montada.
	 */
	@JsonIgnore
	public String getURI(boolean process) {
		// Rebuilds when forced or when nothing is cached yet. Each rebuild forces every ancestor
		// to rebuild too, which also refreshes their own cached uri values.
		if (process || this.uri == null) {
			StringBuilder sb = new StringBuilder();
			// Only a root page uses domain; a child starts from its parent's full path instead.
			if (parent != null) {
				sb.append(parent.getURI(true));
			} else if (domain != null) {				
				sb.append("/").append(domain);
			}
			
			// A prefix is needed when the user is logged in, the call came in protected, or the
			// page is not public. For a child it is added only if the parent path does not already
			// start with "/p/", so the prefix never doubles. For example, a parent path "/site/a"
			// with a logged-in child "b" gives "/p/site/a/b". If the parent path is already
			// "/p/site/a", the child gets "/p/site/a/b" with no second prefix.
			if (	(loggedUser || calledProtected 
					|| getAuthType() != PageAuth.PUBLIC.getCode()) && 
				(parent==null || sb.length() < "/p".length() || !sb.toString().startsWith("/p/")))
			{					
				// The prefix goes at the front, before the page segment is appended. A protected
				// root with domain "site" and page "home" gives "/p/site/home".
				sb.insert(0, "/p");
			}
			
			// A null page adds no segment, so the path ends at the parent's or domain's part.
			if (page != null) {
				sb.append("/").append(page);
			}

			// Stores the result so later getURI() calls reuse it without walking the parents.
			this.uri = sb.toString();
		}
		
		return uri;
	}

	@JsonIgnore
	public List<String> getLayoutLocales() {
		return layoutLocales;
	}

	public void setLayoutLocales(List<String> layoutLocales) {
		this.layoutLocales = layoutLocales;
	}

	@JsonIgnore
	public List<String> getLayoutResourcesCSS() {
		return layoutResourcesCSS;
	}

	public void setLayoutResourcesCSS(List<String> layoutResources) {
		this.layoutResourcesCSS = layoutResources;
	}
	
	@JsonIgnore
	public List<String> getLayoutResourcesJS() {
		return layoutResourcesJS;
	}
	
	public void setLayoutResourcesJS(List<String> layoutResources) {
		this.layoutResourcesJS = layoutResources;
	}

	@JsonIgnore
	public List<String> getThemeLocales() {
		return themeLocales;
	}

	public void setThemeLocales(List<String> themeLocales) {
		this.themeLocales = themeLocales;
	}

	@JsonIgnore
	public List<String> getThemeResourcesCSS() {
		return themeResourcesCSS;
	}

	public void setThemeResourcesCSS(List<String> themeResources) {
		this.themeResourcesCSS = themeResources;
	}

	@JsonIgnore
	public List<String> getThemeResourcesJS() {
		return themeResourcesJS;
	}
	
	public void setThemeResourcesJS(List<String> themeResources) {
		this.themeResourcesJS = themeResources;
	}

	public List<PageVO> getChildren() {
		return children;
	}
	
	public void setChildren(List<PageVO> children) {
		this.children = children;
	}
	
	/**
	 * Only appends to the list; the child's parent link and context strings are left untouched.
	 */
	public void addChild(PageVO vo) {
		this.children.add(vo);
	}
	
	/**
	 * URI da pagina precedida do context path, quando houver.
	 */
	@JsonIgnore
	public String getPageFriendlyURL() {
		
		// Uses the cached getURI(). With contextPath "/app" and URI "/site/home" the result is
		// "/app/site/home". A null context path is skipped rather than printed.
		StringBuilder sb = new StringBuilder();
		
		if (contextPath != null) {
			sb.append(contextPath);
		}
		
		sb.append(getURI());
		
		return sb.toString();
	}
	
	/**
	 * Retorna a pagina raiz da hierarquia, ou null quando a pagina nao possui PARENT.
	 */
	@JsonIgnore
	public PageVO getTopPage() {
		// Starts at the parent, not at this page, so a root returns null. For the chain A <- B <-
		// C, both C.getTopPage() and B.getTopPage() return A.
		PageVO vo = parent;
		while (vo != null && vo.getParent() != null) {
			vo = vo.getParent();
		}
		return vo;
	}
	
	@JsonIgnore
	@Deprecated
	public String getSkin() {
		return skin;
	}
	
	@Deprecated
	public void setSkin(String skin) {
		this.skin = skin;
	}
	
	@JsonIgnore
	public String getSecurityCode() {
		// String concatenation of the id, for example "page.12"; a null id gives "page.null".
		return "page."+getPageId();
	}
	
	@Override
	@JsonIgnore
	public String getResourceType() {
		return "page";
	}
	
	@Override
	@JsonIgnore
	public String getResourceDescription() {
		return getTitle();
	}

	@JsonIgnore
	public String getParentPageCode() {
		return parentPageCode;
	}

	public void setParentPageCode(String parentPageCode) {
		this.parentPageCode = parentPageCode;
	}

	@JsonIgnore
	public boolean getEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	@JsonIgnore
	public Boolean getCalledProtected() {
		return calledProtected;
	}
	
	@JsonIgnore
	public Boolean getLoggedUser() {
		return loggedUser;
	}

	@JsonIgnore
	public Map<String, String> getParams() {
		return params;
	}

	/**
	 * With the default LinkedHashMap, insertion order is kept and a repeated key replaces the
	 * earlier value. setParams may swap in another map.
	 */
	public void addParam(String key, String value) {
		this.params.put(key, value);
	}

	public boolean isDisableChildLevel() {
		return disableChildLevel;
	}

	public void setDisableChildLevel(boolean disableChildLevel) {
		this.disableChildLevel = disableChildLevel;
	}
	
	@JsonIgnore
	public List<String> getEditableSlots() {
		return editableSlots;
	}

	public boolean isMenuGroup() {
		return menuGroup;
	}

	public void setMenuGroup(boolean menuGroup) {
		this.menuGroup = menuGroup;
	}
	
	public void setEditableSlots(List<String> editableSlots) {
		this.editableSlots = editableSlots;
	}
	
	/**
	 * Returns a new list on each call, in widgets order. Matching calls equals on each widget's
	 * slot, so every widget in the list needs a slot.
	 */
	@JsonIgnore
	public List<ApplicationInstanceVO> getWidgetsBySlot(String slot) {
		List<ApplicationInstanceVO> result = new LinkedList<>();
		for (ApplicationInstanceVO widget: this.widgets) {
			if (widget.getSlot().equals(slot)) {
				result.add(widget);
			}
		}
		return result;
	}
	
	@JsonIgnore
	public List<ApplicationInstanceVO> getWidgetsEnabledForMobileApp() {
		// A widget is included only when it is both a mobile-app widget and enabled for the mobile
		// app; either flag alone is not enough.
		List<ApplicationInstanceVO> result = new LinkedList<>();
		for (ApplicationInstanceVO widget: this.widgets) {
			if (widget.isMobileAppWidget() && widget.isEnabledMobileApp()) {
				result.add(widget);
			}
		}
		return result;
	}

	@JsonIgnore
	public WCMPageVO getAuthPage() {
		return authPage;
	}

	@JsonIgnore
	public WCMPageVO getPublicPage() {
		return publicPage;
	}

	@JsonIgnore
	public WCMApplicationRenderPartialVO getPublicLayout() {
		return publicLayout;
	}

	@JsonIgnore
	public WCMApplicationRenderPartialVO getAuthLayout() {
		return authLayout;
	}

	@JsonIgnore
	public WCMApplicationRenderPartialVO getPublicTheme() {
		return publicTheme;
	}

	@JsonIgnore
	public WCMApplicationRenderPartialVO getAuthTheme() {
		return authTheme;
	}
	
	@JsonIgnore
	public List<String> getAuthEditableSlots() {
		return authEditableSlots;
	}

	@JsonIgnore
	public List<ApplicationInstanceVO> getAuthWidgets() {
		return authWidgets;
	}

	@JsonIgnore
	public List<ApplicationInstanceVO> getPublicWidgets() {
		return publicWidgets;
	}

	public void setAuthPage(WCMPageVO page) {
		authPage = page;
	}

	public void setPublicPage(WCMPageVO page) {
		publicPage = page;
	}

	public void setPublicLayout(WCMApplicationRenderPartialVO layout) {
		publicLayout = layout;
	}

	public void setAuthLayout(WCMApplicationRenderPartialVO layout) {
		authLayout = layout;
	}

	public void setPublicTheme(WCMApplicationRenderPartialVO theme) {
		publicTheme = theme;
	}

	public void setAuthTheme(WCMApplicationRenderPartialVO theme) {
		authTheme = theme;
	}
	
	public void addAuthEditableSlot(String slot) {
		authEditableSlots.add(slot);
	}

	public void addAuthWidget(ApplicationInstanceVO w) {
		authWidgets.add(w);
	}

	public void addPublicWidget(ApplicationInstanceVO w) {
		publicWidgets.add(w);
	}

	@JsonIgnore
	public boolean isEditMode() {
		return editMode;
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	public String getFriendlyURL() {
		return this.friendlyURL;
	}

	public void setFriendlyURL(String friendlyURL) {
		this.friendlyURL = friendlyURL;
	}
	
	public Integer getSearchLevel() {
		return searchLevel;
	}
	
	public void setSearchLevel(Integer searchLevel) {
		this.searchLevel = searchLevel;
	}

	public Boolean getEnabledMobileApp() {
		return enabledMobileApp;
	}

	public void setEnabledMobileApp(Boolean enabledMobileApp) {
		this.enabledMobileApp = enabledMobileApp;
	}

	public String getPageIcon() {
		return pageIcon;
	}

	public void setPageIcon(String pageIcon) {
		this.pageIcon = pageIcon;
	}

	public Long getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Long lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public boolean isInternal() {
		return isInternal;
	}

	public void setInternal(boolean internal) {
		isInternal = internal;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	public String getIconFont() {
		return iconFont;
	}

	public void setIconFont(String iconFont) {
		this.iconFont = iconFont;
	}

	@Override
	public String toString() {
		// Prints only six scalar fields and leaves out parent, children and widgets, so logging a
		// page never walks the tree.
		final StringBuilder sb = new StringBuilder("PageVO{");
		sb.append("pageId=").append(pageId);
		sb.append(", title='").append(title).append('\'');
		sb.append(", hidden=").append(hidden);
		sb.append(", editable=").append(editable);
		sb.append(", friendlyURL='").append(friendlyURL).append('\'');
		sb.append(", isInternal=").append(isInternal);
		sb.append('}');
		return sb.toString();
	}
}
