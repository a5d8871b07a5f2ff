/*
 * JPA entity for WCM_RESOURCECOMPONENT, with only a generated id and a code string. No relation to
 * WCMResourceKit is mapped here.
 */
package com.welmeren.technology.wcm.core.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A component of a resource kit.
 */
@Entity
@Table(name = "WCM_RESOURCECOMPONENT")
public class WCMResourceComponent implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "RESOURCECOMPONENT_ID")
    private Long id;

    /**
     * No unique or not-null constraint is declared, so two components may share a code or have
     * none.
     */
    @Column(name = "CODE")
    private String code;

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
