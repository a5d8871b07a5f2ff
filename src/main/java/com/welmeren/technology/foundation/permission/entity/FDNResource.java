/*
 * JPA entity for one row of FDN_RESOURCE: a resource code, a type stored in RESOURCE_TYPE, an
 * internal flag and the owning tenant's id.
 */
package com.welmeren.technology.foundation.permission.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A protected resource of a tenant; its code is the Securable security code.
 */
@Entity
@Table(name = "FDN_RESOURCE")
public class FDNResource implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "RESOURCE_ID")
    private Long id;

    @Column(name = "CODE")
    private String code;

    @Column(name = "RESOURCE_TYPE")
    private String type;

    /**
     * Holds the tenant id as a plain column rather than a relationship, so no FDNTenant is loaded
     * with it and the mapping does not tie it to one.
     */
    @Column(name = "TENANT_ID")
    private Long tenantId;

    /**
     * A Boolean wrapper, so besides true and false it can be null when the column is unset.
     */
    @Column(name = "IS_INTERNAL")
    private Boolean isInternal;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Boolean getIsInternal() {
        return isInternal;
    }

    public void setIsInternal(Boolean isInternal) {
        this.isInternal = isInternal;
    }
}
