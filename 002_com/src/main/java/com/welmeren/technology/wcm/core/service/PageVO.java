/*
 * Carries one page of the site tree between services and views. It holds the page's ids and title,
 * its theme and layout template settings with their CSS, JS and locale lists, its placed widgets
 * and the requesting user and tenant. It also keeps separate auth and public variants of the page,
 * layout, theme, slots and widgets. Pages link through parent and children, and the URL setters
 * push a new server URL, context path or source URI down the whole subtree. getURI builds an
 * address from the parent chain, the root domain and the page segment, adds a /p prefix for
 * protected access, and caches the result. As a Securable it exposes the code page.<id>, and most
 * getters are kept out of Jackson JSON output.
 */
package com.welmeren.technology.wcm.core.service;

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

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Getters marked JsonIgnore stay out of Jackson output, so the JSON form keeps plain values such
 * as id, title, description, display order, auth type, hidden flag, domain, page segment, URI and
 * friendly URL, plus the full children list.
 */
@XmlRootElement
public class PageVO implements Securable, Serializable  {

	/**
	 * Fixed value so Java serialization keeps matching this class across builds.
	 */
	private static final long serialVersionUID = -8789426752600883685L;
	
	private Long pageId;
	private Long layoutId;
	private Long themeId;
	
	private String title;
	
	/**
	 * Theme, layout and widget renderers all start as freemarker, and the template file fields
	 * below default to .ftl names to match.
	 */
	private String themeRenderer = "freemarker";
	private String layoutRenderer = "freemarker";
	private String widgetRenderer = "freemarker";
	private String pageIcon;

	
	private Long lastUpdate;
	
	private String description;
	private Integer displayOrder = 0;
	/**
	 * Starts at the public code; getURI compares against this same code to decide on the /p
	 * prefix.
	 */
	private int authType = PageAuth.PUBLIC.getCode();
	/**
	 * Starts false, but the no-arg constructor passes null through the seven-argument constructor,
	 * so a default-built page ends with hidden null.
	 */
	private Boolean hidden = false;
	private Map<String, String> preferences = new LinkedHashMap<String, String>();;
	
	/**
	 * The three URL parts start empty so getServerContextURL and getPageFriendlyURL add nothing
	 * for them, unless a constructor or setter stores null.
	 */
	private String serverURL = "";
	private String contextPath = "";
	private String sourceURI = "";

	private String domain;
	private int pageType;
	
	// relative friendly URI for this page
	private String page; // friendly url relative to its parent page
	
	// theme
	private String themeCode = "themedefault";
	private String themeFile = "theme.ftl";
	private String themeContext;
	
	private List<String> themeResourcesCSS = new LinkedList<String>();
	private List<String> themeResourcesJS = new LinkedList<String>();
	private List<String> themeLocales = new LinkedList<String>();
	
	// layout
	private String layoutCode = "layoutdefault";
	private String layoutFile = "layout.ftl";
	private String layoutContext;

	private List<String> layoutResourcesCSS = new LinkedList<String>();
	private List<String> layoutResourcesJS = new LinkedList<String>();
	private List<String> layoutLocales = new LinkedList<String>();
	
	// security
	private UserVO user;
	private FDNTenantVO tenant;
	private String skin;

	private boolean changedURI;
	
	private List<ApplicationInstanceVO> widgets = new ArrayList<ApplicationInstanceVO>();
	/**
	 * Parent and children form the page tree. addChild and setParent are separate calls, so a
	 * caller linking a child must make both for getURI to follow the parent.
	 */
	private PageVO parent;
	private List<PageVO> children = new ArrayList<PageVO>();
	private String parentPageCode = "";
	private boolean editable = true;
	/**
	 * Both are unboxed in getURI, so neither may be null when a URI is computed; the constructors
	 * that take them store whatever is passed.
	 */
	private Boolean loggedUser = Boolean.FALSE;
	private Boolean calledProtected = Boolean.FALSE;
	
	private Map<String, String> params = new LinkedHashMap<String, String>();
	
	private List<String> editableSlots = new LinkedList<String>();
	private boolean disableChildLevel;
	private boolean menuGroup;
	/**
	 * Cache filled by getURI. It keeps the old value after parent, domain, page or flags change
	 * until getURI(true) runs.
	 */
	private String uri;
	private boolean editMode;
	
	private String friendlyURL;
	
	private Integer searchLevel;
	
	/**
	 * Paired auth and public views of the same page. This class only stores and returns them and
	 * never picks between them.
	 */
	private WCMPageVO authPage;
	private WCMPageVO publicPage;
	private WCMApplicationRenderPartialVO authLayout;
	private WCMApplicationRenderPartialVO publicLayout;
	private WCMApplicationRenderPartialVO authTheme;
	private WCMApplicationRenderPartialVO publicTheme;
	private List<String> authEditableSlots = new ArrayList<String>();
	private List<String> publicEditableSlots = new ArrayList<String>();
	private List<ApplicationInstanceVO> authWidgets = new ArrayList<ApplicationInstanceVO>();
	private List<ApplicationInstanceVO> publicWidgets = new ArrayList<ApplicationInstanceVO>();

	private Boolean enabledMobileApp;
	
	
	/**
	 * Chains through the seven- and six-argument constructors, then overwrites the three URL parts
	 * and loggedUser with the given values.
	 */
	public PageVO(Long pageId, Integer displayOrder, Long layoutId,
			String title, String description, int needAuth, Boolean hidden,
			String serverURL, String contextPath, String sourceURI, Boolean loggedUser) {
		this(pageId, displayOrder, layoutId, title, description, needAuth, hidden);
		this.serverURL = serverURL;
		this.contextPath = contextPath;
		this.sourceURI = sourceURI;
		this.loggedUser = loggedUser;
	}

	public PageVO(Long pageId, Integer displayOrder, Long layoutId,
			String title, String description, int needAuth, Boolean hidden) {
		this(pageId, displayOrder, layoutId, title, description, needAuth);
		this.hidden = hidden;
	}
	
	
	/**
	 * The only constructor that does not delegate, so field initializers run just before its body.
	 * The displayOrder and authType arguments replace their defaults, and a null displayOrder
	 * stays null.
	 */
	public PageVO(Long pageId, Integer displayOrder, Long layoutId,
			String title, String description, int needAuth) {
		this.pageId = pageId;
		this.displayOrder = displayOrder;
		this.layoutId = layoutId;
		this.title = title;
		this.description = description;
		this.authType = needAuth;
	}
	
	/**
	 * Gives order 0, empty title and description, public auth and null ids, and hidden null in
	 * place of the field's false.
	 */
	public PageVO() {
		this(null, 0, null, "", "", PageAuth.PUBLIC.getCode(), null);
	}
	
	/**
	 * Builds an id-less page for one request. It sets only the URL parts and the two flags that
	 * getURI reads for the /p prefix.
	 */
	public PageVO(String serverURL, String contextPath, String sourceURI, Boolean calledProtected, Boolean loggedUser) {
		this();
		this.serverURL = serverURL;
		this.contextPath = contextPath;
		this.sourceURI = sourceURI;
		this.calledProtected = calledProtected;
		this.loggedUser = loggedUser;
	}
	
	public Long getPageId() {
		return this.pageId;
	}

	public void setPageId(Long pageId) {
		this.pageId = pageId;
	}
	
	@JsonIgnore
	public Long getLayoutId() {
		return this.layoutId;
	}

	public void setLayoutId(Long layoutId) {
		this.layoutId = layoutId;
	}
	
	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	@JsonIgnore
	public String getThemeRenderer() {
		return themeRenderer;
	}

	public void setThemeRenderer(String renderer) {
		this.themeRenderer = renderer;
	}
	
	@JsonIgnore
	public String getLayoutRenderer() {
		return layoutRenderer;
	}

	public void setLayoutRenderer(String renderer) {
		this.layoutRenderer = renderer;
	}
	
	@JsonIgnore
	public String getWidgetRenderer() {
		return widgetRenderer;
	}

	public void setWidgetRenderer(String renderer) {
		this.widgetRenderer = renderer;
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
	 * Writes authType despite its name; getAuthType reads the same field.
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
		return serverURL + this.contextPath;
	}
	
	@JsonIgnore
	public String getSourceURI() {
		return sourceURI;
	}
	
	/**
	 * Recurses into every descendant, so a whole subtree shares one context path. Each page's
	 * children list must be non-null, or a NullPointerException is thrown.
	 */
	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;
		for (PageVO vo : this.children) {
			vo.setContextPath(contextPath);;
		}
	}
	
	/**
	 * Same recursive push as setContextPath, down the whole subtree.
	 */
	public void setServerURL(String serverURL) {
		this.serverURL = serverURL;
		for (PageVO vo : this.children) {
			vo.setServerURL(serverURL);;
		}
	}
	
	/**
	 * Same recursive push again, so every page under this one reports the same source URI.
	 */
	public void setSourceURI(String sourceURI) {
		this.sourceURI = sourceURI;
		for (PageVO vo : this.children) {
			vo.setSourceURI(sourceURI);;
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
		return this.layoutCode;
	}
	
	public void setLayoutCode(String layoutCode) {
		this.layoutCode = layoutCode;
	}
	
	@JsonIgnore
	public String getLayoutFile() {
		return this.layoutFile;
	}
	
	public void setLayoutFile(String layoutFile) {
		this.layoutFile = layoutFile;
	}
	
	@JsonIgnore
	public int getPageType() {
		return this.pageType;
	}
	
	public void setPageType(int pageType) {
		this.pageType = pageType;
	}

	@JsonIgnore
	public String getThemeCode() {
		return this.themeCode;
	}
	
	public void setThemeCode(String themeCode) {
		this.themeCode = themeCode;
	}
	
	@JsonIgnore
	public String getThemeFile() {
		return this.themeFile;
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
		return this.user;
	}
	
	public void setUser(UserVO user) {
		this.user = user;
	}
	
	@JsonIgnore
	public FDNTenantVO getTenant() {
		return this.tenant;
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
	
	public void addWidget(ApplicationInstanceVO widget) {
		// Recreates the list if a setter stored null, so adding never fails on a null list.
		if (widgets == null) {
			widgets = new ArrayList<ApplicationInstanceVO>();
		}
		widgets.add(widget);
	}
	
	@JsonIgnore
	public ApplicationInstanceVO getWidget(Long pageWidgetId) {
		// A null id matches nothing. The loop below needs widgets to be non-null, and each
		// widget's id to be non-null because of the unboxing.
		if (pageWidgetId == null) {
			return null;
		}
		for (ApplicationInstanceVO vo : widgets) {
			// Compares primitive values, because comparing two Long objects with == would test
			// identity.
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
	
	@JsonIgnore
	public String getThemeTemplateFile() {
		// Adds a slash only when missing: "theme.ftl" gives "/WEB-INF/classes/theme.ftl" and
		// "/t/theme.ftl" gives "/WEB-INF/classes/t/theme.ftl".
		return "/WEB-INF/classes" + (getThemeFile().startsWith("/") ? "" : "/") + getThemeFile();
	}
	
	@JsonIgnore
	public String getLayoutTemplateFile() {
		return "/WEB-INF/classes" + (getLayoutFile().startsWith("/") ? "" : "/") + getLayoutFile();
	}

	@JsonIgnore
	public String getThemeContext() {
		// Null gives "/". Otherwise a leading slash is ensured, so "blue" gives "/blue", "/blue"
		// stays as is, and an empty string gives "/".
		return this.themeContext == null ? "/" : (this.themeContext.startsWith("/") ? "" : "/") + this.themeContext;
	}

	@JsonIgnore
	public String getLayoutContext() {
		return this.layoutContext == null ? "/" : (this.layoutContext.startsWith("/") ? "" : "/") + this.layoutContext;
	}
	
	/**
	 * Search the widget with the same pageWidgetId then returns the context.
	 * @param pageWidgetId
	 * @return widget context
	 */
	@JsonIgnore
	public String getWidgetContext(Long pageWidgetId) {
		ApplicationInstanceVO vo = getWidget(pageWidgetId);
		// An unknown or null id falls back to the root context "/".
		if (vo == null) {
			return "/";
		}
		// The found widget's context must be non-null; "shop" becomes "/shop".
		return (vo.getContext().startsWith("/") ? "" : "/") + vo.getContext();
	}
	
	/**
	 * Returns the cached URI when there is one, so later tree changes are not seen here.
	 */
	public String getURI() {
		return getURI(false);
	}
	
	@JsonIgnore
	public String getURI(boolean process) {
		// process forces a rebuild. Every ancestor is asked with true, so the whole chain is
		// recomputed and every cache refreshed.
		if (process || this.uri == null) {
			StringBuilder sb = new StringBuilder();
			
			if (this.parent != null) {
				sb.append(parent.getURI(true));
			} else if( this.domain != null ) {
				sb.append("/").append(this.domain);
			}
			
			// prefix /p for protected access, unless the parent URI already starts with /p/
			if (
				(this.loggedUser || this.calledProtected || this.getAuthType() != PageAuth.PUBLIC.getCode()) &&
				(
					this.parent == null || 
					sb.length() < "/p".length() || 
					!sb.toString().startsWith("/p/")
				)
			) {
				// Example: a protected child "news" under the public "/site/home" gets
				// "/p/site/home", then "/news" below. A protected grandchild "a" sees that
				// parent's "/p/..." prefix and only appends "/a". A root page always gets the
				// prefix when protected: a logged-in root "home" with no domain gives "/p/home".
				sb.insert(0, "/p");
			}
			
			// With a null page segment, the URI is only the parent's or the domain part.
			if (this.page != null) {
				sb.append("/").append(this.page);
			}
			
			this.uri = sb.toString();
		}
		
		return this.uri;
		
	}
	
	@JsonIgnore
	public List<String> getLayoutLocales() {
		return this.layoutLocales;
	}
	
	public void setLayoutLocales(List<String> layoutLocales) {
		this.layoutLocales = layoutLocales;
	}
	
	@JsonIgnore
	public List<String> getLayoutResourcesCSS() {
		return this.layoutResourcesCSS;
	}
	
	public void setLayoutResourcesCSS(List<String> layoutResourcesCSS) {
		this.layoutResourcesCSS = layoutResourcesCSS;
	}
	
	@JsonIgnore
	public List<String> getLayoutResourcesJS() {
		return this.layoutResourcesJS;
	}
	
	public void setLayoutResourcesJS(List<String> layoutResourcesJS) {
		this.layoutResourcesJS = layoutResourcesJS;
	}
	
	@JsonIgnore
	public List<String> getThemeLocales() {
		return this.themeLocales;
	}
	
	public void setThemeLocales(List<String> themeLocales) {
		this.themeLocales = themeLocales;
	}
	
	@JsonIgnore
	public List<String> getThemeResourcesCSS() {
		return this.themeResourcesCSS;
	}
	
	public void setThemeResourcesCSS(List<String> themeResourcesCSS) {
		this.themeResourcesCSS = themeResourcesCSS;
	}
	
	@JsonIgnore
	public List<String> getThemeResourcesJS() {
		return this.themeResourcesJS;
	}
	
	public void setThemeResourcesJS(List<String> themeResourcesJS) {
		this.themeResourcesJS = themeResourcesJS;
	}

	public List<PageVO> getChildren() {
		return children;
	}
	
	public void setChildren(List<PageVO> children) {
		this.children = children;
	}
	
	public void addChild(PageVO vo) {
		this.children.add(vo);
	}
	
	@JsonIgnore
	public String getPageFriendlyURL() {
		StringBuilder sb = new StringBuilder();
		// A null contextPath is skipped. contextPath "/portal" and URI "/p/site/home" give
		// "/portal/p/site/home", and this uses the cached URI.
		if (contextPath != null) {
			sb.append(this.contextPath);
		}
		sb.append(getURI());
		return sb.toString();
	}
	
	@JsonIgnore
	public PageVO getTopPage() {
		// Walks up to the root ancestor and returns it. A page with no parent returns null, not
		// itself.
		PageVO vo = this.parent;
		while (vo != null && vo.getParent() != null) {
			vo = vo.getParent();
		}
		return vo;
	}
	
	@JsonIgnore
	public String getSkin() {
		return skin;
	}

	public void setSkin(String skin) {
		this.skin = skin;
	}

	@JsonIgnore
	public String getSecurityCode() {
		// Concatenation, so id 42 gives "page.42" and a null id gives "page.null".
		return "page" + "." + this.getPageId();
	}

	@JsonIgnore
	public String getResourceType() {
		return "page";
	}

	@JsonIgnore
	public String getResourceDescription() {
		return this.getTitle();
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
		return this.editable;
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
	
	public void addParam(String key, String value) {
		// params is a LinkedHashMap unless replaced, so keys keep insertion order and a repeated
		// key overwrites the earlier value.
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
	
	@JsonIgnore
	public List<ApplicationInstanceVO> getWidgetsBySlot(String slot) {
		List<ApplicationInstanceVO> result = new LinkedList<ApplicationInstanceVO>();
		// Returns a new list in placement order on each call, so changing it does not touch the
		// page's widgets.
		for (ApplicationInstanceVO widget : this.widgets) {
			// Calls equals on the widget's slot, so every widget must have a non-null slot.
			if (widget.getSlot().equals(slot)) {
				result.add(widget);
			}
		}
		
		return result;
	}
	
	@JsonIgnore
	public List<ApplicationInstanceVO> getWidgetsEnabledForMobileApp() {
		List<ApplicationInstanceVO> result = new LinkedList<ApplicationInstanceVO>();
		for (ApplicationInstanceVO widget : this.widgets) {
			// Keeps only widgets that are both mobile-app widgets and enabled for the mobile app.
			if (widget.isMobileAppWidget() && widget.isEnabledMobileApp()) {
				result.add(widget);
			}
		}
		
		return result;
	}

	@JsonIgnore
	public WCMPageVO getAuthPage() {
		return this.authPage;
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
		return this.publicWidgets;
	}

	public void setAuthPage(WCMPageVO page) {
		this.authPage = page;
	}
	
	public void setPublicPage(WCMPageVO page) {
		this.publicPage = page;
	}

	public void setPublicLayout(WCMApplicationRenderPartialVO layout) {
		this.publicLayout = layout;;
	}

	public void setAuthLayout(WCMApplicationRenderPartialVO layout) {
		this.authLayout = layout;
	}

	public void setPublicTheme(WCMApplicationRenderPartialVO theme) {
		this.publicTheme = theme;
	}

	public void setAuthTheme(WCMApplicationRenderPartialVO theme) {
		this.authTheme = theme;
	}
	

	public void addAuthEditableSlot(String slot) {
		// Appends without a duplicate check, so the same slot can appear twice.
		this.authEditableSlots.add(slot);
	}
	
	public void addAuthWidget(ApplicationInstanceVO w) {
		// Appends to the auth list only; the main widgets list and getWidget do not see it.
		this.authWidgets.add(w);
	}
	
	public void addPublicWidget(ApplicationInstanceVO w) {
		// Appends to the public list only, apart from the main widgets list.
		this.publicWidgets.add(w);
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

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("PageVO");
		sb.append("{pageId=").append(pageId);
		sb.append(", title='").append(title).append('\'');
		sb.append(", editMode=").append(editMode);
		sb.append(", changedURI=").append(changedURI);
		sb.append(", layoutId=").append(layoutId);
		sb.append(", themeId=").append(themeId);
		sb.append(", hidden=").append(hidden);
		sb.append(", themeRenderer='").append(themeRenderer).append('\'');
		sb.append(", layoutRenderer='").append(layoutRenderer).append('\'');
		sb.append(", widgetRenderer='").append(widgetRenderer).append('\'');
		sb.append(", description='").append(description).append('\'');
		sb.append(", displayOrder=").append(displayOrder);
		sb.append(", authType=").append(authType);
		sb.append(", preferences=").append(preferences);
		sb.append(", serverURL='").append(serverURL).append('\'');
		sb.append(", contextPath='").append(contextPath).append('\'');
		sb.append(", sourceURI='").append(sourceURI).append('\'');
		sb.append(", domain='").append(domain).append('\'');
		sb.append(", pageType=").append(pageType);
		sb.append(", page='").append(page).append('\'');
		sb.append(", themeCode='").append(themeCode).append('\'');
		sb.append(", themeFile='").append(themeFile).append('\'');
		sb.append(", themeContext='").append(themeContext).append('\'');
		sb.append(", themeResourcesCSS=").append(themeResourcesCSS);
		sb.append(", themeResourcesJS=").append(themeResourcesJS);
		sb.append(", themeLocales=").append(themeLocales);
		sb.append(", layoutCode='").append(layoutCode).append('\'');
		sb.append(", layoutFile='").append(layoutFile).append('\'');
		sb.append(", layoutContext='").append(layoutContext).append('\'');
		sb.append(", layoutResourcesCSS=").append(layoutResourcesCSS);
		sb.append(", layoutResourcesJS=").append(layoutResourcesJS);
		sb.append(", layoutLocales=").append(layoutLocales);
		sb.append(", user=").append(user);
		sb.append(", tenant=").append(tenant);
		sb.append(", skin='").append(skin).append('\'');
		sb.append(", widgets=").append(widgets);
		// Writes only the parent's id. Children are written in full, and each child writes this
		// page back as an id, so the output never loops.
		sb.append(", parent=").append(parent == null ? null : parent.getPageId());
		sb.append(", children=").append(children);
		sb.append(", parentPageCode='").append(parentPageCode).append('\'');
		sb.append(", editable=").append(editable);
		sb.append(", loggedUser=").append(loggedUser);
		sb.append(", calledProtected=").append(calledProtected);
		sb.append(", params=").append(params);
		sb.append(", editableSlots=").append(editableSlots);
		sb.append(", disableChildLevel=").append(disableChildLevel);
		sb.append(", menuGroup=").append(menuGroup);
		sb.append(", uri='").append(uri).append('\'');
		sb.append(", authPage=").append(authPage);
		sb.append(", publicPage=").append(publicPage);
		sb.append(", authLayout=").append(authLayout);
		sb.append(", publicLayout=").append(publicLayout);
		sb.append(", authTheme=").append(authTheme);
		sb.append(", publicTheme=").append(publicTheme);
		sb.append(", authEditableSlots=").append(authEditableSlots);
		sb.append(", publicEditableSlots=").append(publicEditableSlots);
		sb.append(", authWidgets=").append(authWidgets);
		sb.append(", publicWidgets=").append(publicWidgets);
		sb.append(", searchLevel=").append(searchLevel);
		sb.append(", enabledMobileApp=").append(enabledMobileApp);
		sb.append('}');
		return sb.toString();
	}

	public Long getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Long lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
	
}
