/*
 * Plain serializable value object that carries one page widget's id, slot name, context string and
 * two mobile flags. It has no behaviour beyond its accessors.
 */
package com.welmeren.technology.wcm.core.service;

import java.io.Serializable;

/**
 * One widget placed on a page: the page widget id, the slot it sits in and the widget context.
 */
public class ApplicationInstanceVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Page widget id; boxed, so it stays null until set.
     */
    private Long id;

    private String slot;

    private String context;

    /**
     * Both primitive flags default to false, so an object built without calling their setters
     * reports neither flag.
     */
    private boolean mobileAppWidget;

    private boolean enabledMobileApp;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public boolean isMobileAppWidget() {
        return mobileAppWidget;
    }

    public void setMobileAppWidget(boolean mobileAppWidget) {
        this.mobileAppWidget = mobileAppWidget;
    }

    public boolean isEnabledMobileApp() {
        return enabledMobileApp;
    }

    public void setEnabledMobileApp(boolean enabledMobileApp) {
        this.enabledMobileApp = enabledMobileApp;
    }
}
