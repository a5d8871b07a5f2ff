/*
 * Bean for the attachmentArray schema type: one repeated, nillable item element, mapped by JAXB
 * through the field.
 */
package com.welmeren.technology.ecm.workflow.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attachmentArray", propOrder = { "item" })
public class AttachmentArray {

    @XmlElement(nillable = true)
    protected List<Attachment> item;

    // Creates the list on first call, so it is never null; there is no setter, so changes go
    // through the returned live list.
    public List<Attachment> getItem() {
        if (item == null) {
            item = new ArrayList<Attachment>();
        }
        return this.item;
    }

}
