/*
 * JPA entity for one row of FDN_TENANT, holding the generated id, the code and the name.
 */
package com.welmeren.technology.foundation.security.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A tenant of the portal.
 */
@Entity
@Table(name = "FDN_TENANT")
public class FDNTenant implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Generated by the provider; null before the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "TENANT_ID")
    private Long id;

    /**
     * Declared not null and unique, so where the schema carries these constraints, saving two
     * tenants with the same code, or one without a code, fails at the database.
     */
    @Column(name = "CODE", nullable = false, unique = true)
    private String code;

    @Column(name = "NAME")
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
