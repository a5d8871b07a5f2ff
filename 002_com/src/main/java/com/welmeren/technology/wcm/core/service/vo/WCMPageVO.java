/*
 * Holds the data of one page in a page tree and presents it to permission checks through
 * Securable, with the resource type "page" and a code built from the page key. A page points
 * upward in two ways, by the id in parent and by the parentVO object, and downward through the
 * childrens list. The caller links these itself through the setters, and nothing here keeps the
 * two parent links in step. Display flags, icon, layout, permissions and a map of string
 * preferences travel with the page. Equality, hashing and text output follow the children in full
 * but look at the parent only through its page key.
 */
package com.welmeren.technology.wcm.core.service.vo;

import com.welmeren.technology.foundation.common.Securable;
import com.welmeren.technology.foundation.sdk.service.vo.PermissionVO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class WCMPageVO implements Serializable, Securable {

    public static final String CLAZZ_ROOT_NODE = "root-node";

    /**
     * Id do nó especial que aglutina na raiz uma segunda árvore de páginas. O valor foi escolhido
     * para não parecer igual a um id válido.
     */
    public static final Long CLUSTERING_NODE_ID = -1L;

    private static final long serialVersionUID = -3412510366877947801L;

    private String title;
    private String description;
    private Long layout;
    private String layoutDescription;
    private String pageIcon;
    private WCMPageKeyVO pageKey;
    /**
     * Id of the parent page, kept apart from parentVO, so setting one leaves the other unchanged.
     */
    private Long parent;
    private Integer authorization;
    private List<PermissionVO> permissions;
    private Integer displayOrder;
    /**
     * No constructor fills this, so it stays null until setChildrens. The list is stored as given,
     * so later changes to the caller's list show here.
     */
    private List<WCMPageVO> childrens;
    private boolean enabledChildren;
    private boolean enabledPathParam;
    private boolean enabledMobileApp;
    /**
     * Starts true. Being boxed, it can also be set to null, which equals and hashCode treat as a
     * value of its own.
     */
    private Boolean editable = true;
    private boolean disableChildLevel = false;
    private boolean menuGroup = false;
	/** Verifica se o icone é padrão ou uma imagem do usuário */
	private boolean iconUploaded;

	/** Página pai */
	private WCMPageVO parentVO;

    /** Define se uma página está visualmente visível ou não. Por padrão, as página são visíveis */
    private Boolean hidden = false;

    /**
     * Starts false. It is left out of equals, hashCode and toString, so two pages that differ only
     * here compare equal.
     */
    private Boolean opened = false;

    /**
     * Like opened, this is not used by equals, hashCode or toString.
     */
    private String clazz = null;

    /**
     * Set by the longer constructors but left out of equals, hashCode and toString.
     */
    private String friendlyURL;

    /**
     * A URI é o caminho para acesso desta página
     */
    private String uri;
    
    /**
     * Starts as an empty HashMap and has no setter, so addPreference and the map returned by
     * getPreferences both change this one map.
     */
    private Map<String,String> preferences = new HashMap<String,String>();

    /**
     * Leaves every field at its declared default. JAXB, used here through the root-element
     * annotation, needs a no-argument constructor to build instances.
     */
    public WCMPageVO(){
    }

    public WCMPageVO(WCMPageKeyVO pageKey) {
        this.pageKey = pageKey;
    }

    /**
     * Sets only the core fields. Permissions, authorization and childrens stay null, and the flags
     * keep their declared defaults.
     */
    public WCMPageVO(WCMPageKeyVO pageKey, String title, String description, Long layout, String layoutDescription, Long parent) {
        this.pageKey = pageKey;
        this.title = title;
        this.description = description;
        this.layout = layout;
        this.layoutDescription = layoutDescription;
        this.parent = parent;
    }

    /**
     * Fills every field it takes. iconUploaded stays false, and childrens, parentVO, uri,
     * editable, hidden, opened, clazz and preferences keep their declared defaults.
     */
    public WCMPageVO(WCMPageKeyVO pageKey, String title, String description, Long layout, String layoutDescription, Long parent,
            Integer authorization, List<PermissionVO> permissions, String pageIcon, Integer displayOrder, boolean enabledChildren,
            boolean enabledPathParam, boolean enabledMobileApp, boolean disableChildLevel, boolean menuGroup, String friendlyURL) {

        this.pageKey = pageKey;
        this.title = title;
        this.description = description;
        this.layout = layout;
        this.layoutDescription = layoutDescription;
        this.parent = parent;
        this.authorization = authorization;
        this.permissions = permissions;
        this.pageIcon = pageIcon;
        this.displayOrder = displayOrder;
        this.enabledChildren = enabledChildren;
        this.enabledPathParam = enabledPathParam;
        this.enabledMobileApp = enabledMobileApp;
        this.disableChildLevel = disableChildLevel;
        this.menuGroup = menuGroup;
        this.friendlyURL = friendlyURL;
    }

    public WCMPageVO(WCMPageKeyVO pageKey, String title, String description, Long layout, String layoutDescription, Long parent,
			Integer authorization, List<PermissionVO> permissions, String pageIcon, Integer displayOrder,
			boolean enabledChildren, boolean enabledPathParam, boolean enabledMobileApp, boolean disableChildLevel,
			boolean menuGroup, String friendlyURL, boolean iconUploaded) {
		
		// Delegates to the sixteen-argument constructor so the shared fields are set in one place,
		// then adds the icon flag.
		this(pageKey, title, description, layout, layoutDescription, parent,
	            authorization, permissions, pageIcon, displayOrder,
	            enabledChildren,  enabledPathParam,  enabledMobileApp,
	            disableChildLevel,  menuGroup,  friendlyURL);
		
		this.iconUploaded = iconUploaded;
	}

	public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }


    public Boolean getEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public Long getLayout() {
        return layout;
    }

    public void setLayoutDescription(String layoutDescription) {
        this.layoutDescription = layoutDescription;
    }

    public String getLayoutDescription() {
        return layoutDescription;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }

    public Long getParent() {
        return parent;
    }

    public WCMPageKeyVO getPageKey() {
        return pageKey;
    }


    @Override
    public String getSecurityCode() {
        // Builds the code from the page key's id, so id 42 gives "page.42". A page with no key
        // gets "page.0", which means every keyless page shares one code.
        return "page." + (pageKey != null ? pageKey.getId() : 0);
    }

    @Override
    public String getResourceType() {
        return "page";
    }

    @Override
    public String getResourceDescription() {
        // Returns the title as stored, so a page without a title gives null here.
        return this.title;
    }

    public List<PermissionVO> getPermissions(){
        return this.permissions;
    }

    public void setAuthorization(Integer authorization) {
        this.authorization = authorization;
    }

    public Integer getAuthorization() {
        return this.authorization;
    }

    public void setPermissions(List<PermissionVO> permissions) {
        this.permissions = permissions;
    }

    public String getPageIcon() {
        return pageIcon;
    }

    public void setPageIcon(String pageIcon) {
        this.pageIcon = pageIcon;
    }

    /**
     * Prefixes the given icon with the page key code and a dot: code "home" with "menu.png" stores
     * "home.menu.png". A page key must be set first, because pageKey is dereferenced without a
     * null check.
     */
    public void setPageIconPatterned(String pageIcon) {
        this.pageIcon = pageKey.getCode() + "." + pageIcon;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public List<WCMPageVO> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<WCMPageVO> childrens) {
        this.childrens = childrens;
    }

    public boolean getEnabledChildren() {
        return enabledChildren;
    }

    public void setEnabledChildren(boolean enabledChildren) {
        this.enabledChildren = enabledChildren;
    }

    public boolean isEnabledPathParam() {
        return enabledPathParam;
    }

    public void setEnabledPathParam(boolean enabledPathParam) {
        this.enabledPathParam = enabledPathParam;
    }

    public void setEnabledMobileApp(boolean enabledMobileApp) {
        this.enabledMobileApp = enabledMobileApp;
    }

    public boolean isEnabledMobileApp() {
        return enabledMobileApp;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isDisableChildLevel() {
        return disableChildLevel;
    }

    public void setDisableChildLevel(boolean disableChildLevel) {
        this.disableChildLevel = disableChildLevel;
    }

    public boolean isMenuGroup() {
        return menuGroup;
    }

    public void setMenuGroup(boolean menuGroup) {
        this.menuGroup = menuGroup;
    }

	public WCMPageVO getParentVO() {
		return parentVO;
	}

	public void setParentVO(WCMPageVO vo) {
		this.parentVO = vo;
	}

	/**
	 * Returns the live map, not a copy, so changes made through it alter this page and its equals
	 * and hashCode.
	 */
	public Map<String, String> getPreferences() {

		return this.preferences;
	}

	/**
	 * A repeated key replaces the earlier value, as HashMap.put does.
	 */
	public void addPreference(String key, String value) {

		this.preferences.put(key, value);
	}

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLayout(Long layout) {
        this.layout = layout;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isIconUploaded() {
        return iconUploaded;
    }

    public void setIconUploaded(boolean iconUploaded) {
        this.iconUploaded = iconUploaded;
    }

    public Boolean isOpened() {
        return opened;
    }

    public void setOpened(Boolean opened) {
        this.opened = opened;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getFriendlyURL() {
        return friendlyURL;
    }

    public void setFriendlyURL(String friendlyURL) {
        this.friendlyURL = friendlyURL;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Compares every field except opened, clazz and friendlyURL. For the object fields, null
     * matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WCMPageVO wcmPageVO = (WCMPageVO) o;

        // The primitive flags are checked first because they are cheap to compare; the checks that
        // follow call equals on objects, lists and maps.
        if (disableChildLevel != wcmPageVO.disableChildLevel) return false;
        if (enabledChildren != wcmPageVO.enabledChildren) return false;
        if (enabledPathParam != wcmPageVO.enabledPathParam) return false;
        if (enabledMobileApp != wcmPageVO.enabledMobileApp) return false;
        if (iconUploaded != wcmPageVO.iconUploaded) return false;
        if (menuGroup != wcmPageVO.menuGroup) return false;
        if (authorization != null ? !authorization.equals(wcmPageVO.authorization) : wcmPageVO.authorization != null)
            return false;
        // Children are compared through their own equals, so the comparison follows the child
        // pages; the parent object is compared only by its page key.
        if (childrens != null ? !childrens.equals(wcmPageVO.childrens) : wcmPageVO.childrens != null) return false;
        if (description != null ? !description.equals(wcmPageVO.description) : wcmPageVO.description != null)
            return false;
        if (displayOrder != null ? !displayOrder.equals(wcmPageVO.displayOrder) : wcmPageVO.displayOrder != null)
            return false;
        if (editable != null ? !editable.equals(wcmPageVO.editable) : wcmPageVO.editable != null) return false;
        if (hidden != null ? !hidden.equals(wcmPageVO.hidden) : wcmPageVO.hidden != null) return false;
        if (layout != null ? !layout.equals(wcmPageVO.layout) : wcmPageVO.layout != null) return false;
        if (layoutDescription != null ? !layoutDescription.equals(wcmPageVO.layoutDescription) : wcmPageVO.layoutDescription != null)
            return false;
        if (pageIcon != null ? !pageIcon.equals(wcmPageVO.pageIcon) : wcmPageVO.pageIcon != null) return false;
        if (pageKey != null ? !pageKey.equals(wcmPageVO.pageKey) : wcmPageVO.pageKey != null) return false;
        if (parent != null ? !parent.equals(wcmPageVO.parent) : wcmPageVO.parent != null) return false;
        // Two parents match when both are null, or when both are set and their page keys are
        // equal, with two null keys also matching. Comparing the whole parent would walk its
        // childrens list, which may hold this page, and recurse without end.
        if (parentVO != null ? wcmPageVO.parentVO == null
                || (parentVO.pageKey != null ? !parentVO.pageKey.equals(wcmPageVO.parentVO.pageKey) : wcmPageVO.parentVO.pageKey != null)
                : wcmPageVO.parentVO != null) return false;
        if (permissions != null ? !permissions.equals(wcmPageVO.permissions) : wcmPageVO.permissions != null)
            return false;
        // Map equality checks each entry, so insertion order does not matter.
        if (preferences != null ? !preferences.equals(wcmPageVO.preferences) : wcmPageVO.preferences != null)
            return false;
        if (uri != null ? !uri.equals(wcmPageVO.uri) : wcmPageVO.uri != null) return false;
        if (title != null ? !title.equals(wcmPageVO.title) : wcmPageVO.title != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals compares, each step multiplying by 31. Equal pages
        // therefore hash equally, and int overflow simply wraps around. Because childrens is
        // hashed through each child's hash, the cost grows with the size of the subtree.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (layout != null ? layout.hashCode() : 0);
        result = 31 * result + (layoutDescription != null ? layoutDescription.hashCode() : 0);
        result = 31 * result + (pageIcon != null ? pageIcon.hashCode() : 0);
        result = 31 * result + (pageKey != null ? pageKey.hashCode() : 0);
        result = 31 * result + (parent != null ? parent.hashCode() : 0);
        result = 31 * result + (authorization != null ? authorization.hashCode() : 0);
        result = 31 * result + (permissions != null ? permissions.hashCode() : 0);
        result = 31 * result + (displayOrder != null ? displayOrder.hashCode() : 0);
        result = 31 * result + (childrens != null ? childrens.hashCode() : 0);
        result = 31 * result + (enabledChildren ? 1 : 0);
        result = 31 * result + (enabledPathParam ? 1 : 0);
        result = 31 * result + (enabledMobileApp ? 1 : 0);
        result = 31 * result + (editable != null ? editable.hashCode() : 0);
        result = 31 * result + (disableChildLevel ? 1 : 0);
        result = 31 * result + (menuGroup ? 1 : 0);
        result = 31 * result + (iconUploaded ? 1 : 0);
        // Uses only the parent's key, in line with equals, so hashing does not climb back up into
        // the parent and its children.
        result = 31 * result + (parentVO != null && parentVO.pageKey != null ? parentVO.pageKey.hashCode() : 0);
        result = 31 * result + (hidden != null ? hidden.hashCode() : 0);
        result = 31 * result + (preferences != null ? preferences.hashCode() : 0);
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // opened, clazz and friendlyURL are not printed, the children are printed in full and the
        // parent object only by its page key.
        final StringBuffer sb = new StringBuffer("WCMPageVO{");
        sb.append("title='").append(title).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", layout=").append(layout);
        sb.append(", layoutDescription='").append(layoutDescription).append('\'');
        sb.append(", pageIcon='").append(pageIcon).append('\'');
        sb.append(", pageKey=").append(pageKey);
        sb.append(", parent=").append(parent);
        sb.append(", authorization=").append(authorization);
        sb.append(", permissions=").append(permissions);
        sb.append(", displayOrder=").append(displayOrder);
        sb.append(", childrens=").append(childrens);
        sb.append(", enabledChildren=").append(enabledChildren);
        sb.append(", enabledPathParam=").append(enabledPathParam);
        sb.append(", enabledMobileApp=").append(enabledMobileApp);
        sb.append(", editable=").append(editable);
        sb.append(", disableChildLevel=").append(disableChildLevel);
        sb.append(", menuGroup=").append(menuGroup);
        sb.append(", iconUploaded=").append(iconUploaded);
        // Printing only the parent's key keeps the output from looping back down through the
        // parent's children.
        sb.append(", parentVO=").append(parentVO != null ? parentVO.pageKey : null);
        sb.append(", hidden=").append(hidden);
        sb.append(", preferences=").append(preferences);
        sb.append(", uri=").append(uri);
        sb.append('}');
        return sb.toString();
    }
}
