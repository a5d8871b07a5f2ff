/*
 * Maps one named slot of a layout to a row of WCM_LAYOUTSLOT, with flags for decorator use and for
 * editing. Every slot must reference exactly one WCMLayout through APPLICATION_ID, and this side
 * decides that foreign key. The named queries fetch slots by id, by layout, or by layout and slot
 * name, all marked cacheable. An index on slot name and layout id supports the combined lookup.
 * Equality and hashing depend only on the generated id.
 */
package com.welmeren.technology.wcm.core.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "WCM_LAYOUTSLOT")
@XmlRootElement
@NamedQueries({
    // findByLayoutAndSlot filters on both indexed columns. Nothing here makes that pair unique, so
    // it can match more than one row.
    @NamedQuery(name = "WCMLayoutSlot.findAll", query = "SELECT b FROM WCMLayoutSlot b"),
    @NamedQuery(name = "WCMLayoutSlot.findById", query = "SELECT b FROM WCMLayoutSlot b WHERE b.id = :id",
            hints = {
              @QueryHint(name = "parameters", value = "java.lang.Long id"),
              @QueryHint(name = "org.hibernate.cacheable", value = "true")
            }),
    @NamedQuery(name = "WCMLayoutSlot.findByLayout", query = "SELECT b FROM WCMLayoutSlot b WHERE b.layout.id = :layoutId",
            hints = {
              @QueryHint(name = "parameters", value = "java.lang.Long layoutId"),
              @QueryHint(name = "org.hibernate.cacheable", value = "true")
            }),
    @NamedQuery(name = "WCMLayoutSlot.findByLayoutAndSlot",
        query = "SELECT b FROM WCMLayoutSlot b WHERE b.layout.id = :layoutId AND b.slot = :slotCode",
            hints = {
              @QueryHint(name = "parameters", value = "java.lang.Long layoutId, java.lang.String slotCode"),
              @QueryHint(name = "org.hibernate.cacheable", value = "true")
            })
})
@Cacheable(true)
@org.hibernate.annotations.Table(appliesTo = "WCM_LAYOUTSLOT", indexes = {
    @Index(name = "WCMLAYSLOT001", columnNames = {"LAYOUT_SLOT", "APPLICATION_ID"})
})
public class WCMLayoutSlot implements Serializable {
    /**
     * D.N.A.
     */
    private static final long serialVersionUID = 1L;

    // With AUTO the provider picks the generator, and the id stays null until the entity is
    // persisted.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "LAYOUT_SLOT_ID")
    private Long id;

    // This name is the sort key of WCMLayout.slots (ascending string order) and the value matched
    // by slotCode.
    @Basic(optional = false)
    @Column(name = "LAYOUT_SLOT", length = 50, nullable = false)
    private String slot;

    // Defaults to false, but the column rejects null, so a null passed through the constructor or
    // setter fails on flush.
    @Basic(optional = false)
    @Column(name = "LAYOUT_DECORATOR", nullable = false)
    private Boolean decorator = false;

    @Basic(optional = false)
    @Column(name = "EDITABLE_SLOT", nullable = false)
    private Boolean editableSlot = false;

    // A @ManyToOne loads eagerly by default, and optional=false means setLayout must be called
    // before persisting.
    @JoinColumn(name = "APPLICATION_ID", referencedColumnName = "APPLICATION_ID", nullable = false,
            foreignKey = @ForeignKey(name = "FK_SCAF6IFDQGLA7BWJABHBUVSDA"))
    @ManyToOne(optional = false)
    private WCMLayout layout;

    // JPA needs this no-argument constructor to build instances from rows.
    public WCMLayoutSlot() {
    }

    public WCMLayoutSlot(final Long id) {
        this.id = id;
    }

    // Id and layout are left unset, so the caller must attach a layout before saving.
    public WCMLayoutSlot(final String slot,
                         final Boolean decorator,
                         final Boolean editableSlot) {
        this.slot = slot;
        this.decorator = decorator;
        setEditableSlot(editableSlot);
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(final String slot) {
        this.slot = slot;
    }

    public Boolean getDecorator() {
        return decorator;
    }

    public void setDecorator(final Boolean decorator) {
        this.decorator = decorator;
    }

    public Boolean getEditableSlot() {
        return editableSlot;
    }

    public void setEditableSlot(final Boolean editableSlot) {
        this.editableSlot = editableSlot;
    }

    public WCMLayout getLayout() {
        return layout;
    }

    public void setLayout(WCMLayout layout) {
        this.layout = layout;
    }

    // Only the id feeds the hash: id 7 gives 31*1+7 = 38, and a null id gives 31. The hash changes
    // when persist assigns the id, so add slots to hash-based sets only after they have ids.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    // Instances match only when their classes are exactly the same and their ids are equal. Two
    // unsaved slots, both with null ids, count as equal.
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        WCMLayoutSlot other = (WCMLayoutSlot) obj;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    // The layout is left out, so printing a slot never touches its parent.
    @Override
    public String toString() {
        return "WCMLayoutSlot [id=" + id + ", slot=" + slot + ", decorator=" + decorator + ", editableSlot="
                + editableSlot + "]";
    }
}
