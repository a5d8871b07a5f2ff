/*
 * JPA entity for WCM_APPLICATIONLOCALE. Each row links one WCMApplication to one locale code, so
 * an application with several locales has several rows.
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
 * A locale an application is translated to.
 */
@Entity
@Table(name = "WCM_APPLICATIONLOCALE")
public class WCMApplicationLocale implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "APPLICATIONLOCALE_ID")
    private Long id;

    /**
     * Required, through optional=false and a non-null APPLICATION_ID. With no fetch type given, it
     * uses the JPA many-to-one default, which is eager loading.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "APPLICATION_ID", nullable = false)
    private WCMApplication application;

    /**
     * Plain string column, with no length, null or uniqueness constraint declared here.
     */
    @Column(name = "LOCALE_CODE")
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
