/*
 * JPA entity for table WCM_APPLICATIONDATA that stores one key/value pair belonging to a page
 * widget. Each row points to its owning WCMPageWidget through PAGEWIDGET_ID. The persistence
 * provider generates the id when the row is persisted.
 */
package com.welmeren.technology.wcm.core.entity;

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
 * One preference (key and value) of a widget instance on a page.
 */
@Entity
@Table(name = "WCM_APPLICATIONDATA")
public class WCMApplicationData implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "APPLICATIONDATA_ID")
    private Long id;

    /**
     * Fetched lazily, so the widget row is read only when first accessed. optional=false and
     * nullable=false mean a row cannot be saved without an owning widget.
     */
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "PAGEWIDGET_ID", nullable = false)
    private WCMPageWidget instance;

    @Column(name = "DATA_KEY", nullable = false)
    private String dataKey;

    /**
     * DATA_VALUE is 4000 characters long and may be null, unlike the key.
     */
    @Column(name = "DATA_VALUE", length = 4000)
    private String dataValue;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public WCMPageWidget getInstance() {
        return instance;
    }

    public void setInstance(WCMPageWidget instance) {
        this.instance = instance;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }
}
