package com.welmeren.technology.wcm.core.service.vo;

import java.io.Serializable;

/**
 * The key of a page: its id and its code.
 */
public class WCMPageKeyVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String code;

    public WCMPageKeyVO() {
    }

    public WCMPageKeyVO(Long id, String code) {
        this.id = id;
        this.code = code;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
