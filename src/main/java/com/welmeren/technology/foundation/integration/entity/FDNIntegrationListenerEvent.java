/*
 * JPA entity for one registration of a listener on a named event, holding optional connection info
 * strings for sync and async dispatch. Rows are looked up through the cacheable named queries by
 * id, event, listener or the event and listener pair. Equality and hashing follow the same pair
 * that the table's unique constraint enforces.
 */
package com.welmeren.technology.foundation.integration.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The unique constraint allows at most one row per event and listener pair, so
 * findByEventAndListener yields zero or one result.
 */
@Entity
@Table(name = "FDN_INTEGRATIONLISTENEREVT", uniqueConstraints = {
        @UniqueConstraint(name = "UK_FDNINTLSTEVT001", columnNames = {"EVENT_NAME", "LISTENER_ID"})
})
@XmlRootElement
@NamedQueries({
        // Every named query carries the org.hibernate.cacheable hint, so Hibernate may serve
        // repeated results from its query cache alongside the entity caching that @Cacheable
        // enables.
        @NamedQuery(name = "FDNIntegrationListenerEvent.findAll", query = "SELECT b FROM FDNIntegrationListenerEvent b", hints = {
                @QueryHint(name = "org.hibernate.cacheable", value = "true")
        }),
        @NamedQuery(name = "FDNIntegrationListenerEvent.findById", query = "SELECT b FROM FDNIntegrationListenerEvent b WHERE b.id = :id", hints = {
                @QueryHint(name = "parameters", value = "java.lang.Long id"),
                @QueryHint(name = "org.hibernate.cacheable", value = "true")
        }),
        @NamedQuery(name = "FDNIntegrationListenerEvent.findByEvent", query = "SELECT b FROM FDNIntegrationListenerEvent b WHERE b.eventName = :eventName", hints = {
                @QueryHint(name = "parameters", value = "java.lang.String eventName"),
                @QueryHint(name = "org.hibernate.cacheable", value = "true")
        }),
        @NamedQuery(name = "FDNIntegrationListenerEvent.findByEventAndListener", query = "SELECT b FROM FDNIntegrationListenerEvent b WHERE b.eventName = :eventName AND listenerID = :listenerID", hints = {
                @QueryHint(name = "parameters", value = "java.lang.String eventName, java.lang.String listenerID"),
                @QueryHint(name = "org.hibernate.cacheable", value = "true")
        }),
        @NamedQuery(name = "FDNIntegrationListenerEvent.findByListener", query = "SELECT b FROM FDNIntegrationListenerEvent b WHERE b.listenerID = :listenerID", hints = {
                @QueryHint(name = "parameters", value = "java.lang.String listenerID"),
                @QueryHint(name = "org.hibernate.cacheable", value = "true")
        })
})
@Cacheable(value = true)
public class FDNIntegrationListenerEvent implements Serializable {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    // The value is assigned by the provider under the AUTO strategy and stays null until the
    // entity is persisted.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "INTEGRATION_LISTENER_EVT_ID")
    private Long id;

    /**
     * Identificação do listener
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 120)
    @Column(name = "LISTENER_ID", length = 120, nullable = false)
    private String listenerID;

    /**
     * Identificação do evento
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 120)
    @Column(name = "EVENT_NAME", length = 120, nullable = false)
    private String eventName;

    /**
     * Connection Info de dispatch Sync
     */
    @Size(max = 4000)
    @Column(name = "SYNC_CON_INFO")
    private String syncConnectionInfo;

    /**
     * Connection Info de dispatch Async
     */
    @Size(max = 4000)
    @Column(name = "ASYNC_CON_INFO")
    private String asyncConnectionInfo;

    // JPA requires a no-argument constructor to instantiate loaded rows.
    public FDNIntegrationListenerEvent() {
    }

    // Only the id is set, so listenerID and eventName stay null and would fail the @NotNull checks
    // if this instance were persisted as is.
    public FDNIntegrationListenerEvent(Long id) {
        this.id = id;
    }

    // Sets the pair that forms the unique key and leaves id null for the provider to generate.
    public FDNIntegrationListenerEvent(String listenerID, String eventName) {
        this.listenerID = listenerID;
        this.eventName = eventName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getListenerID() {
        return listenerID;
    }

    public void setListenerID(String listenerID) {
        this.listenerID = listenerID;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getSyncConnectionInfo() {
        return syncConnectionInfo;
    }

    public void setSyncConnectionInfo(String syncConnectionInfo) {
        this.syncConnectionInfo = syncConnectionInfo;
    }

    public String getAsyncConnectionInfo() {
        return asyncConnectionInfo;
    }

    public void setAsyncConnectionInfo(String asyncConnectionInfo) {
        this.asyncConnectionInfo = asyncConnectionInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class comparison means an instance of a subclass is never equal to an instance
        // of this class, even with the same pair.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FDNIntegrationListenerEvent that = (FDNIntegrationListenerEvent) o;
        // Only listenerID and eventName are compared, not id, so an unsaved instance equals a
        // stored row with the same pair.
        return Objects.equals(listenerID, that.listenerID) && Objects.equals(eventName, that.eventName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so changing either field while the
        // object sits in a hash set strands it in the wrong bucket.
        return Objects.hash(listenerID, eventName);
    }

    @Override
    public String toString() {
        // Both connection info strings are printed in full, up to 4000 characters each.
        return "FDNIntegrationListenerEvent{" +
                "id=" + id +
                ", listenerID='" + listenerID + '\'' +
                ", eventName='" + eventName + '\'' +
                ", syncConnectionInfo='" + syncConnectionInfo + '\'' +
                ", asyncConnectionInfo='" + asyncConnectionInfo + '\'' +
                '}';
    }
}
