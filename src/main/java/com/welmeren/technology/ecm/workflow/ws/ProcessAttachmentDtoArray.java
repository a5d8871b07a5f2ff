package com.welmeren.technology.ecm.workflow.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bean for the processAttachmentDtoArray schema type, whose only content is a repeated, nillable
 * item element mapped by field access.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "processAttachmentDtoArray", propOrder = { "item" })
public class ProcessAttachmentDtoArray {

    @XmlElement(nillable = true)
    protected List<ProcessAttachmentDto> item;

    // Lazily creates the backing list, so this never returns null; since there is no setter,
    // callers add attachments to the returned list directly.
    public List<ProcessAttachmentDto> getItem() {
        if (item == null) {
            item = new ArrayList<ProcessAttachmentDto>();
        }
        return this.item;
    }

}
