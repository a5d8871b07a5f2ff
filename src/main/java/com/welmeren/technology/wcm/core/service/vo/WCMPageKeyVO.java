/*
 * Serializable key for a page, holding an id and a code. Equality and hashing both use the two
 * fields, so it can serve as a map or set key.
 */
package com.welmeren.technology.wcm.core.service.vo;

import java.io.Serializable;
import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so a subclass instance is never equal to
        // a plain WCMPageKeyVO.
        if (o == null || getClass() != o.getClass()) return false;
        WCMPageKeyVO other = (WCMPageKeyVO) o;
        // Objects.equals treats two nulls as equal, so two keys made with the no-arg constructor
        // are equal.
        return Objects.equals(id, other.id) && Objects.equals(code, other.code);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. Changing id or code after the key is in a hash set
        // changes its hash, so the set no longer finds the entry.
        return Objects.hash(id, code);
    }
}
