/*
 * JPA entity for WCM_APPLICATIONSERVICE that pairs a JNDI name with a variable name for one
 * WCMApplication. An application can have many such rows, each bound through the required
 * APPLICATION_ID link.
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
 * A service an application exposes to its scripts under a variable name.
 */
@Entity
@Table(name = "WCM_APPLICATIONSERVICE")
public class WCMApplicationService implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "APPLICATIONSERVICE_ID")
    private Long id;

    @ManyToOne(optional = false)
    @JoinColumn(name = "APPLICATION_ID", nullable = false)
    private WCMApplication application;

    /**
     * The lookup name is stored as given, and the entity does not check that it resolves.
     */
    @Column(name = "JNDI_NAME")
    private String jndiName;

    /**
     * Neither this column nor JNDI_NAME declares a uniqueness or not-null constraint, so duplicate
     * or empty pairs per application are possible.
     */
    @Column(name = "VAR_NAME")
    private String varName;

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

    public String getJndiName() {
        return jndiName;
    }

    public void setJndiName(String jndiName) {
        this.jndiName = jndiName;
    }

    public String getVarName() {
        return varName;
    }

    public void setVarName(String varName) {
        this.varName = varName;
    }
}
