/*
 * Represents one menu entry for a page: its code, title, icon and icon font, URI, parent, child
 * count and a group flag. The constructor sets every text field to an empty string and the count
 * to zero, so a fresh instance holds no nulls. Any setter can still store null later. Setters
 * return the instance for chaining.
 */
package com.welmeren.technology.wcm.core.service.vo;

import java.io.Serializable;

public class PageMenuVO extends WCMPublicApiVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String title;
    private String icon;
    private String iconFont;
    private String uri;
    /**
     * Defaults to an empty string rather than null when no parent is set.
     */
    private String parent;
    /**
     * Declared as Number, so any numeric subclass fits. The constructor's 0 is autoboxed to an
     * Integer.
     */
    private Number childrenAmount;
    /**
     * Primitive, so false until setMenuGroup is called. It is the only field the constructor
     * leaves at its language default.
     */
    private boolean menuGroup;

    public PageMenuVO() {
        setCode("");
        setTitle("");
        setIcon("");
        setIconFont("");
        setUri("");
        setParent("");
        setChildrenAmount(0);
    }

    public String getCode() {
        return code;
    }

    public PageMenuVO setCode(String code) {
        this.code = code;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PageMenuVO setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public PageMenuVO setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public String getIconFont() {
        return iconFont;
    }

    public PageMenuVO setIconFont(String iconFont) {
        this.iconFont = iconFont;
        return this;
    }

    public String getUri() {
        return uri;
    }

    public PageMenuVO setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public String getParent() {
        return parent;
    }

    public PageMenuVO setParent(String parent) {
        this.parent = parent;
        return this;
    }

    public Number getChildrenAmount() {
        return childrenAmount;
    }

    public PageMenuVO setChildrenAmount(Number childrenAmount) {
        this.childrenAmount = childrenAmount;
        return this;
    }

    public boolean isMenuGroup() {
        return menuGroup;
    }

    public PageMenuVO setMenuGroup(boolean menuGroup) {
        this.menuGroup = menuGroup;
        return this;
    }

    @Override
    public String toString() {
        // Lists all eight fields and quotes the text ones, so an empty default shows as '' while a
        // null shows as 'null'.
        final StringBuilder sb = new StringBuilder("PageMenuVO{");
        sb.append("code='").append(code).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", icon='").append(icon).append('\'');
        sb.append(", iconFont='").append(iconFont).append('\'');
        sb.append(", uri='").append(uri).append('\'');
        sb.append(", parent='").append(parent).append('\'');
        sb.append(", childrenAmount=").append(childrenAmount);
        sb.append(", menuGroup=").append(menuGroup);
        sb.append('}');
        return sb.toString();
    }
}
