package com.welmeren.technology.ecm.dm.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attachmentArray", propOrder = {
    "item"
})
public class AttachmentArray {

    // A null Attachment in the list is written as a nil item element rather than left out.
    @XmlElement(nillable = true)
    protected List<Attachment> item;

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
     * {@link Attachment }
     * 
     * 
     */
    public List<Attachment> getItem() {
        // When no item elements arrived, the field stays null until this call makes it an empty
        // list.
        if (item == null) {
            item = new ArrayList<Attachment>();
        }
        return this.item;
    }

}
