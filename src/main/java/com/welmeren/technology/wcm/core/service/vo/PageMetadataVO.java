/*
 * Holds page metadata: code, title, theme and a nested layout metadata object. The constructors
 * chain, each calling the one with fewer arguments and then setting one more field. For example,
 * new PageMetadataVO("home", "Home") runs the empty constructor, sets code, then sets title. Theme
 * and layout stay null until set.
 */
package com.welmeren.technology.wcm.core.service.vo;

import java.io.Serializable;

public class PageMetadataVO extends WCMPublicApiVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String title;
    private String theme;
    private LayoutMetadataVO layout;

    public PageMetadataVO() {
    }

    public PageMetadataVO(String code) {
        this();
        setCode(code);
    }

    public PageMetadataVO(String code, String title) {
        this(code);
        setTitle(title);
    }

    public String getCode() {
        return code;
    }

    public PageMetadataVO setCode(String code) {
        this.code = code;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PageMetadataVO setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTheme() {
        return theme;
    }

    public PageMetadataVO setTheme(String theme) {
        this.theme = theme;
        return this;
    }

    public LayoutMetadataVO getLayout() {
        return layout;
    }

    public PageMetadataVO setLayout(LayoutMetadataVO layout) {
        this.layout = layout;
        return this;
    }

    @Override
    public String toString() {
        // Omits the nested layout, so the output is the same whatever layout is attached.
        final StringBuilder sb = new StringBuilder("PageMetadataVO{");
        sb.append("code='").append(code).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", theme='").append(theme).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
