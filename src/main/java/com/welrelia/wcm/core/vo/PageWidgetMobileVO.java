/*
 * Serializable holder for one widget placed on a page as used for mobile: its id, slot, order,
 * code and mobile flag. Setters return this so a widget can be built in one chained expression,
 * and the class does not override equals or hashCode, so two instances are equal only when they
 * are the same object.
 */
package com.welrelia.wcm.core.vo;

import java.io.Serializable;

public class PageWidgetMobileVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * ID do PageWidget
     */
    private Long id;
    /**
     * Slot referente ao widget
     */
    private String slot;
    /**
     * Ordem do widget
     */
    private Long order;
    /**
     * Código do Widget
     */
    private String code;
    /**
     * Flag se habilitado no mobile
     */
    private boolean isMobileEnabled;

    public Long getId() {
        return id;
    }

    public PageWidgetMobileVO setId(Long id) {
        this.id = id;
        return this;
    }

    public String getSlot() {
        return slot;
    }

    public PageWidgetMobileVO setSlot(String slot) {
        this.slot = slot;
        return this;
    }

    /**
     * Order is a Long object, so null means no order was set, and callers that unbox it must check
     * for null first.
     */
    public Long getOrder() {
        return order;
    }

    public PageWidgetMobileVO setOrder(Long order) {
        this.order = order;
        return this;
    }

    public String getCode() {
        return code;
    }

    public PageWidgetMobileVO setCode(String code) {
        this.code = code;
        return this;
    }

    public boolean isMobileEnabled() {
        return isMobileEnabled;
    }

    /**
     * The setter and getter use the name mobileEnabled while the backing field is isMobileEnabled;
     * both refer to the same boolean, which defaults to false.
     */
    public PageWidgetMobileVO setMobileEnabled(boolean mobileEnabled) {
        isMobileEnabled = mobileEnabled;
        return this;
    }

    /**
     * Unlike the page holder, every field appears here, with null shown as "null".
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PageWidgetMobileVO{");
        sb.append("id=").append(id);
        sb.append(", slot='").append(slot).append('\'');
        sb.append(", order=").append(order);
        sb.append(", code='").append(code).append('\'');
        sb.append(", isMobileEnabled=").append(isMobileEnabled);
        sb.append('}');
        return sb.toString();
    }
}
