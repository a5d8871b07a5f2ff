/*
 * Bean for the documentDtoArray schema type: one repeated, nillable item element that JAXB reads
 * and writes through the field.
 */
package com.welmeren.technology.ecm.workflow.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "documentDtoArray", propOrder = { "item" })
public class DocumentDtoArray {

    @XmlElement(nillable = true)
    protected List<DocumentDto> item;

    // Creates the list when first needed, so it is never null; as there is no setter, callers
    // change the returned list in place.
    public List<DocumentDto> getItem() {
        if (item == null) {
            item = new ArrayList<DocumentDto>();
        }
        return this.item;
    }

}
