/*
 * JPA entity for a named slot inside a layout. It holds a decorator flag and an editable flag. It
 * owns the many-to-one link stored in APPLICATION_ID, which is the inverse of WCMLayout's ordered
 * slot list. A Hibernate index on the slot code and APPLICATION_ID serves the queries by layout
 * and by layout plus slot code. Equality and hashing depend on the generated id alone.
 */
package com.welmeren.technology.wcm.core.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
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
        // findByLayoutAndSlot matches on the layout id and the slot code. The index over those
        // columns is not unique, so several rows can match.
        @NamedQuery(name = "WCMLayoutSlot.findAll", query = "SELECT b FROM WCMLayoutSlot b"),
        @NamedQuery(name = "WCMLayoutSlot.findById", query = "SELECT b FROM WCMLayoutSlot b WHERE b.id = :id", 
        						              hints = { @QueryHint(name = "parameters", value = "java.lang.Long id"),
        						                        @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMLayoutSlot.findByLayout", query = "SELECT b FROM WCMLayoutSlot b WHERE b.layout.id = :layoutId", 
        										  hints = { @QueryHint(name = "parameters", value = "java.lang.Long layoutId"),
        						                            @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMLayoutSlot.findByLayoutAndSlot", query = "SELECT b FROM WCMLayoutSlot b WHERE b.layout.id = :layoutId AND b.slot = :slotCode", 
        										  hints = { @QueryHint(name = "parameters", value = "java.lang.Long layoutId, java.lang.String slotCode"),
        								                        @QueryHint(name = "org.hibernate.cacheable", value = "true") })
                                             })
@Cacheable(true)
@org.hibernate.annotations.Table(appliesTo = "WCM_LAYOUTSLOT",
                    			 indexes = @Index(name = "WCMLAYSLOT001",
                                                                    		columnNames = {"LAYOUT_SLOT", "APPLICATION_ID"}))

public class WCMLayoutSlot implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    // The provider assigns the id on persist, so it stays null until then.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "LAYOUT_SLOT_ID")
    private Long id;
    
    // This slot code is required and may be up to 50 characters. WCMLayout orders its slots by
    // this string.
    @Basic(optional = false)
    @Column(name = "LAYOUT_SLOT", length = 50, nullable = false)
    private String slot;

    // Starts as false. The three-argument constructor overwrites it, and passing null there fails
    // the non-nullable column at insert.
    @Basic(optional = false)
    @Column(name = "LAYOUT_DECORATOR", nullable = false)
    private Boolean decorator = false;

    @Basic(optional = false)
    @Column(name = "EDITABLE_SLOT", nullable = false)
    private Boolean editableSlot = false;

    // This side owns the link, so setLayout is what writes APPLICATION_ID. A JPA many-to-one loads
    // eagerly by default.
    @JoinColumn(name = "APPLICATION_ID", referencedColumnName = "APPLICATION_ID", nullable = false)
    @ManyToOne(optional = false)
    private WCMLayout layout;
    
    public WCMLayoutSlot() {
    }
    
    // This builds an instance that carries only an id; every other field keeps its default and the
    // layout stays null.
    public WCMLayoutSlot(Long layoutSlotId) {
        this.id = layoutSlotId;
    }
    
    // The layout is left null, so setLayout must be called before persisting because the join
    // column is non-nullable.
    public WCMLayoutSlot(String slotCode, Boolean decorator, Boolean editableSlot) {
        this.slot = slotCode;
        this.decorator = decorator;
        setEditableSlot(editableSlot);
    }
    
    public Long getId() {
        return id;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
    
    public String getSlot() {
        return slot;
    }
    
    public void setSlot(String slot) {
        this.slot = slot;
    }
    
    public Boolean getDecorator() {
        return decorator;
    }
    
    public void setDecorator(Boolean decorator) {
        this.decorator = decorator;
    }
    
    public Boolean getEditableSlot() {
        return editableSlot;
    }
    
    public void setEditableSlot(Boolean editableSlot) {
        this.editableSlot = editableSlot;
    }
    
    public WCMLayout getLayout() {
        return layout;
    }
    
    public void setLayout(WCMLayout layout) {
        this.layout = layout;
    }
    
    // Every unsaved slot hashes to 31, and the value changes once an id is assigned.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        WCMLayoutSlot other = (WCMLayoutSlot) obj;
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;
        return true;
    }
    
    @Override
    public String toString() {
        // The layout is printed through WCMLayout.toString, which leaves out slots, so the output
        // does not recurse.
        return "WCMLayoutSlot [id=" + id + ", slot=" + slot + ", decorator=" + decorator + ", editableSlot="
                + editableSlot + ", layout=" + layout + "]";
    }
}
