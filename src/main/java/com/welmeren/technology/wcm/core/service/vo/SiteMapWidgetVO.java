/*
 * Describes one widget placed on a page in the site map: its instance id, code, the slot it sits
 * in and its order. All four fields are wrapper or reference types that stay null until set.
 * Setters chain.
 */
package com.welmeren.technology.wcm.core.service.vo;

import java.io.Serializable;

public class SiteMapWidgetVO extends WCMPublicApiVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long instanceId;
    private String code;
    private String slot;
    private Long order;

    public Long getInstanceId() {
        return instanceId;
    }

    public SiteMapWidgetVO setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public String getCode() {
        return code;
    }

    public SiteMapWidgetVO setCode(String code) {
        this.code = code;
        return this;
    }

    public String getSlot() {
        return slot;
    }

    public SiteMapWidgetVO setSlot(String slot) {
        this.slot = slot;
        return this;
    }

    public Long getOrder() {
        return order;
    }

    public SiteMapWidgetVO setOrder(Long order) {
        this.order = order;
        return this;
    }

    @Override
    public String toString() {
        // Prints all four fields, showing unset ones as null.
        final StringBuilder sb = new StringBuilder("SiteMapWidgetVO{");
        sb.append("instanceId=").append(instanceId);
        sb.append(", code='").append(code).append('\'');
        sb.append(", slot='").append(slot).append('\'');
        sb.append(", order=").append(order);
        sb.append('}');
        return sb.toString();
    }
}
