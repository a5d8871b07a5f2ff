package com.welmeren.technology.ecm.dm.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the item field itself rather than getItem, and propOrder has to
 * keep naming that field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalLevelDtoArray", propOrder = {
    "item"
})
public class ApprovalLevelDtoArray {

    // A null entry in the list is written as an item element marked nil instead of being dropped.
    @XmlElement(nillable = true)
    protected List<ApprovalLevelDto> item;

    /**
     * Gets the value of the item property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the item property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalLevelDto }
     * 
     * 
     */
    public List<ApprovalLevelDto> getItem() {
        // The getter never returns null: an absent list becomes an empty one on the first call.
        if (item == null) {
            item = new ArrayList<ApprovalLevelDto>();
        }
        return this.item;
    }

}
