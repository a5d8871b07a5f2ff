/*
 * JPA entity for WCM_TENANTAPPLICATION that joins one WCMApplication to one FDNTenant and records
 * whether the application is enabled for that tenant. Both links are required. No unique
 * constraint on the application and tenant pair is declared, so duplicate rows for one pair are
 * possible.
 */
package com.welmeren.technology.wcm.core.entity;

import java.io.Serializable;

import com.welmeren.technology.foundation.security.entity.FDNTenant;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The state of one application for one tenant.
 */
@Entity
@Table(name = "WCM_TENANTAPPLICATION")
public class WCMTenantApplication implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "TENANTAPPLICATION_ID")
    private Long id;

    @ManyToOne(optional = false)
    @JoinColumn(name = "APPLICATION_ID", nullable = false)
    private WCMApplication application;

    /**
     * The tenant entity comes from the foundation security package. Like the application link, it
     * must be set before persisting.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "TENANT_ID", nullable = false)
    private FDNTenant tenant;

    /**
     * Boxed Boolean with three states: true, false, and null when never set. Testing it directly
     * in an if unboxes it and throws NullPointerException on null.
     */
    @Column(name = "ENABLED")
    private Boolean enabled;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public WCMApplication getApplication() {
        return application;
    }

    public void setApplication(WCMApplication application) {
        this.application = application;
    }

    public FDNTenant getTenant() {
        return tenant;
    }

    public void setTenant(FDNTenant tenant) {
        this.tenant = tenant;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
