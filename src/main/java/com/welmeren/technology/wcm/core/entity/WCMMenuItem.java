/*
 * JPA entity for WCM_MENUITEM holding a URL and a sequence number under a provider-generated id.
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
 * An item of a menu.
 */
@Entity
@Table(name = "WCM_MENUITEM")
public class WCMMenuItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "MENUITEM_ID")
    private Long id;

    @Column(name = "URL")
    private String url;

    /**
     * Boxed Integer, so an unset position stays null rather than 0. Ordering items by it is left
     * to queries, and null positions sort wherever the database places nulls.
     */
    @Column(name = "SEQ_ORDER")
    private Integer seqOrder;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getSeqOrder() {
        return seqOrder;
    }

    public void setSeqOrder(Integer seqOrder) {
        this.seqOrder = seqOrder;
    }
}
