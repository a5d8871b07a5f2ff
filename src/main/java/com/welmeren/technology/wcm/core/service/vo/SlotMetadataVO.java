/*
 * Carries one layout slot's code, its setup parameters and the widget entries placed in it. The
 * code is fixed at construction, which also creates the map and list. After that, the collections
 * only grow through the add methods or through the live references the getters return.
 */
package com.welmeren.technology.wcm.core.service.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SlotMetadataVO extends WCMPublicApiVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private Map<String, String> setup;
    private List<String> widgets;

    public SlotMetadataVO(String code) {
        this.code = code;
        // TreeMap keeps setup keys sorted, so iteration is in key order. Under natural ordering a
        // null key throws NullPointerException.
        this.setup = new TreeMap<>();
        this.widgets = new ArrayList<>();
    }

    public String getCode() {
        return code;
    }

    public Map<String, String> getSetup() {
        return setup;
    }

    /**
     * A repeated key replaces the earlier value.
     */
    public void addSetupParameter(String key, String value) {
        getSetup().put(key, value);
    }

    public List<String> getWidgets() {
        return widgets;
    }

    /**
     * The list keeps duplicates and insertion order.
     */
    public void addWidget(String widgetInstance) {
        getWidgets().add(widgetInstance);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SlotMetadataVO{");
        sb.append("code='").append(code).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
