/*
 * Serializable holder for a page's code, title, mobile flag and mobile widget list, with setters
 * that return this so calls can be chained.
 */
package com.welrelia.wcm.core.vo;

import java.io.Serializable;
import java.util.List;

public class PageMobileVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String title;
    private boolean mobileEnabled;
    /**
     * Held as the reference passed to setWidgets and returned as is by getWidgets; null until set.
     */
    private List<PageWidgetMobileVO> widgets;

    public String getCode() {
        return code;
    }

    public PageMobileVO setCode(String code) {
        this.code = code;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PageMobileVO setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean isMobileEnabled() {
        return mobileEnabled;
    }

    public PageMobileVO setMobileEnabled(boolean mobileEnabled) {
        this.mobileEnabled = mobileEnabled;
        return this;
    }

    public List<PageWidgetMobileVO> getWidgets() {
        return widgets;
    }

    public PageMobileVO setWidgets(List<PageWidgetMobileVO> widgets) {
        this.widgets = widgets;
        return this;
    }

    /**
     * Prints code, title and the flag only; the widget list is left out, so a page with many
     * widgets still logs as one short line.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PageMobileVO{");
        sb.append("code='").append(code).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", mobileEnabled=").append(mobileEnabled);
        sb.append('}');
        return sb.toString();
    }
}
