/*
 * JPA entity for WCM_APPLICATIONRESOURCE. Each row names one resource of a required
 * WCMApplication, with a type string and a position number. The entity itself sorts nothing, so
 * code that needs the load order must order rows by this position.
 */
package com.welmeren.technology.wcm.core.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A web resource (script, style) an application loads, in order.
 */
@Entity
@Table(name = "WCM_APPLICATIONRESOURCE")
public class WCMApplicationResource implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "APPLICATIONRESOURCE_ID")
    private Long id;

    @ManyToOne(optional = false)
    @JoinColumn(name = "APPLICATION_ID", nullable = false)
    private WCMApplication application;

    /**
     * Primitive int, so an unset position persists as 0. No uniqueness is declared, so two
     * resources of one application can share a position.
     */
    @Column(name = "RESOURCE_ORDER")
    private int order;

    @Column(name = "RESOURCE")
    private String resource;

    /**
     * Free text: the mapping enforces no set of allowed type values.
     */
    @Column(name = "RESOURCE_TYPE")
    private String type;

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

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
