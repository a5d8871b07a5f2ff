/*
 * Models one node of a site map tree: a page's identity, text, icons, parent, display order, depth
 * and layout, plus its child pages and the widgets placed on it. The constructor gives each node
 * empty, mutable child and widget lists and a depth level of -1. Because of this, callers can add
 * through getChildren() and getWidgets() directly and nest nodes to any depth. Every setter
 * returns the node for chaining.
 */
package com.welmeren.technology.wcm.core.service.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SiteMapPageVO extends WCMPublicApiVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String code;
    private String title;
    private String description;
    private String pageIcon;
    private String iconFont;
    /**
     * Wrapper type: parentId, displayOrder and layoutId stay null until set, while depthLevel
     * alone gets a constructor default.
     */
    private Long parentId;
    private Integer displayOrder;
    private Integer depthLevel;
    private Long layoutId;
    /**
     * Holds nodes of this same class, so each child carries its own children list and the tree
     * nests recursively.
     */
    private List<SiteMapPageVO> children;
    private String layoutDescription;
    private List<SiteMapWidgetVO> widgets;

    public SiteMapPageVO() {
        // Lists start empty rather than null, so code walking the tree can iterate without null
        // checks unless a setter later stores null.
        setChildren(new ArrayList<>());
        setWidgets(new ArrayList<>());
        // A fresh node therefore reports getDepthLevel() == -1 until a level is assigned.
        setDepthLevel(-1);
    }

    public Long getId() {
        return id;
    }

    public SiteMapPageVO setId(Long id) {
        this.id = id;
        return this;
    }

    public String getCode() {
        return code;
    }

    public SiteMapPageVO setCode(String code) {
        this.code = code;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SiteMapPageVO setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public SiteMapPageVO setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getPageIcon() {
        return pageIcon;
    }

    public SiteMapPageVO setPageIcon(String pageIcon) {
        this.pageIcon = pageIcon;
        return this;
    }

    public Long getParentId() {
        return parentId;
    }

    public SiteMapPageVO setParentId(Long parentId) {
        this.parentId = parentId;
        return this;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public SiteMapPageVO setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
        return this;
    }

    public Integer getDepthLevel() {
        return depthLevel;
    }

    public SiteMapPageVO setDepthLevel(Integer depthLevel) {
        this.depthLevel = depthLevel;
        return this;
    }

    public Long getLayoutId() {
        return layoutId;
    }

    public SiteMapPageVO setLayoutId(Long layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this node's subtree.
     */
    public List<SiteMapPageVO> getChildren() {
        return children;
    }

    public SiteMapPageVO setChildren(List<SiteMapPageVO> children) {
        this.children = children;
        return this;
    }

    public String getLayoutDescription() {
        return layoutDescription;
    }

    public SiteMapPageVO setLayoutDescription(String layoutDescription) {
        this.layoutDescription = layoutDescription;
        return this;
    }

    public List<SiteMapWidgetVO> getWidgets() {
        return widgets;
    }

    public SiteMapPageVO setWidgets(List<SiteMapWidgetVO> widgets) {
        this.widgets = widgets;
        return this;
    }

    public String getIconFont() {
        return iconFont;
    }

    public SiteMapPageVO setIconFont(String iconFont) {
        this.iconFont = iconFont;
        return this;
    }

    @Override
    public String toString() {
        // Leaves out iconFont, children and widgets, so printing a node never walks its subtree.
        final StringBuilder sb = new StringBuilder("SiteMapPageVO{");
        sb.append("id=").append(id);
        sb.append(", code='").append(code).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", pageIcon='").append(pageIcon).append('\'');
        sb.append(", parentId=").append(parentId);
        sb.append(", displayOrder=").append(displayOrder);
        sb.append(", depthLevel=").append(depthLevel);
        sb.append(", layoutId=").append(layoutId);
        sb.append(", layoutDescription='").append(layoutDescription).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
