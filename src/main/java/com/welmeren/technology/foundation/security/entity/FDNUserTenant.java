/*
 * JPA entity binding an FDNUser to an FDNTenant in one row of FDN_USERTENANT, with the login, user
 * code, email and first-access flag that belong to that pairing. The TENANT_ID column is mapped
 * twice: read-only as tenantId and writable through the tenant relation.
 */
package com.welmeren.technology.foundation.security.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A user inside one tenant.
 */
@Entity
@Table(name = "FDN_USERTENANT")
public class FDNUserTenant implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "USERTENANT_ID")
    private Long id;

    /**
     * Declared not null in the mapping, so every row needs a login.
     */
    @Column(name = "LOGIN", nullable = false)
    private String login;

    @Column(name = "USER_CODE")
    private String userCode;

    @Column(name = "EMAIL")
    private String email;

    @Column(name = "FIRST_ACCESS")
    private Boolean firstAccess;

    /**
     * Neither inserted nor updated, so setTenantId only changes this object; to store a tenant,
     * set the tenant relation instead. After a load the field holds the column value without
     * fetching the tenant.
     */
    @Column(name = "TENANT_ID", insertable = false, updatable = false)
    private Long tenantId;

    /**
     * Lazily fetched, so reading the tenant's fields may need an open persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "TENANT_ID")
    private FDNTenant tenant;

    /**
     * Eagerly fetched, so loading a row also loads its FDNUser through USER_ID.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "USER_ID")
    private FDNUser user;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getFirstAccess() {
        return firstAccess;
    }

    public void setFirstAccess(Boolean firstAccess) {
        this.firstAccess = firstAccess;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public FDNTenant getTenant() {
        return tenant;
    }

    public void setTenant(FDNTenant tenant) {
        this.tenant = tenant;
    }

    public FDNUser getUser() {
        return user;
    }

    public void setUser(FDNUser user) {
        this.user = user;
    }
}
