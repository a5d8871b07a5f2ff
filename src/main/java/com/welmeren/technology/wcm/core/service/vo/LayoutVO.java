/*
 * Describes a layout by id, title, code, resource code, description and icon, with chainable
 * setters. Equality is by value: two instances with the same six field values are equal and hash
 * alike.
 */
package com.welmeren.technology.wcm.core.service.vo;

import java.io.Serializable;
import java.util.Objects;

public class LayoutVO implements Serializable {

    /**
     * Explicit serial version, so serialized instances stay readable across builds only while this
     * number is unchanged.
     */
    private static final long serialVersionUID = 7026738325325343934L;
    private Long id;
    private String title;
    private String code;
    private String resourceCode;
    private String description;
    private String icon;

    public Long getId() {
        return id;
    }

    public LayoutVO setId(Long id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public LayoutVO setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getCode() {
        return code;
    }

    public LayoutVO setCode(String code) {
        this.code = code;
        return this;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public LayoutVO setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public LayoutVO setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public LayoutVO setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LayoutVO layoutVO = (LayoutVO) o;
        // Compares all six fields with Objects.equals, so null matches null. hashCode uses the
        // same six fields, which keeps equal objects at equal hashes.
        return Objects.equals(id, layoutVO.id) && Objects.equals(title, layoutVO.title) && Objects.equals(code, layoutVO.code) && Objects.equals(resourceCode, layoutVO.resourceCode) && Objects.equals(description, layoutVO.description) && Objects.equals(icon, layoutVO.icon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, code, resourceCode, description, icon);
    }

    @Override
    public String toString() {
        // Prints only id, code and title, so two unequal layouts that differ in other fields can
        // print the same text.
        final StringBuffer sb = new StringBuffer("LayoutVO{");
        sb.append("id=").append(id);
        sb.append(", code='").append(code).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
