/*
 * Bundles the criteria for a page search: a code, two optional flags, a friendly URL, paging
 * values, and two lists of ordering parameters, one for pages and one for published versions.
 * Every setter returns the instance for chaining. No value is checked here.
 */
package com.welmeren.technology.wcm.core.service.vo;

import com.welmeren.technology.foundation.sdk.service.vo.common.OrderParam;

import java.io.Serializable;
import java.util.List;

public class PageSearchVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    /**
     * Boolean wrappers, so each can be null as well as true or false. Unboxing a null returned by
     * these getters into a primitive throws NullPointerException.
     */
    private Boolean internal;
    private Boolean mobile;
    private String friendlyURL;
    /**
     * Primitive ints, so both are 0 when never set. No range is enforced, and a negative value is
     * stored as given.
     */
    private int limit;
    private int offset;
    /**
     * Both lists stay null until set and are held by reference, so later changes to the caller's
     * list show here.
     */
    private List<OrderParam> pageOrderParam;
    private List<OrderParam> publishedVersionOrderParam;

    public String getCode() {
        return code;
    }

    public PageSearchVO setCode(String code) {
        this.code = code;
        return this;
    }

    public Boolean getInternal() {
        return internal;
    }

    public PageSearchVO setInternal(Boolean internal) {
        this.internal = internal;
        return this;
    }

    public Boolean getMobile() {
        return mobile;
    }

    public PageSearchVO setMobile(Boolean mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getFriendlyURL() {
        return friendlyURL;
    }

    public PageSearchVO setFriendlyURL(String friendlyURL) {
        this.friendlyURL = friendlyURL;
        return this;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }

    public PageSearchVO setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public PageSearchVO setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public List<OrderParam> getPageOrderParam() {
        return pageOrderParam;
    }

    public PageSearchVO setPageOrderParam(List<OrderParam> pageOrderParam) {
        this.pageOrderParam = pageOrderParam;
        return this;
    }

    public List<OrderParam> getPublishedVersionOrderParam() {
        return publishedVersionOrderParam;
    }

    public PageSearchVO setPublishedVersionOrderParam(List<OrderParam> publishedVersionOrderParam) {
        this.publishedVersionOrderParam = publishedVersionOrderParam;
        return this;
    }
}
