/*
 * Describes one page chosen for export as a node of a tree. Each node holds the page id, its
 * version entity, its permissions and an icon path. Its children are nodes of the same type, so a
 * whole page hierarchy is expressed by nesting. No field has a default, so each list may be null
 * as well as empty.
 */
package com.welrelia.wcm.core.vo;

import java.io.Serializable;
import java.util.List;

import com.welmeren.technology.foundation.permission.entity.FDNPermission;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;

/**
 * One page chosen for export, with its version, permissions, icon and the chosen child pages.
 */
public class PageExportVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A Long, so an unset id stays null rather than becoming 0.
     */
    private Long pageId;

    private WCMPageVersion pageVersion;

    private List<FDNPermission> permissions;

    private String iconPath;

    /**
     * Each child is itself a PageExportVO, so code walking the export must recurse through this
     * list and handle null at each level.
     */
    private List<PageExportVO> children;

    public Long getPageId() {
        return pageId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public WCMPageVersion getPageVersion() {
        return pageVersion;
    }

    public void setPageVersion(WCMPageVersion pageVersion) {
        this.pageVersion = pageVersion;
    }

    public List<FDNPermission> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<FDNPermission> permissions) {
        this.permissions = permissions;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public List<PageExportVO> getChildren() {
        return children;
    }

    public void setChildren(List<PageExportVO> children) {
        this.children = children;
    }
}
