/*
 * Bean for the keyValueDtoArray schema type: one repeated item element, which may be nil, bound by
 * JAXB through the field.
 */
package com.welmeren.technology.ecm.workflow.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keyValueDtoArray", propOrder = { "item" })
public class KeyValueDtoArray {

    @XmlElement(nillable = true)
    protected List<KeyValueDto> item;

    // Creates the list on first call, so it is never null; there is no setter, so entries are
    // added to the returned live list.
    public List<KeyValueDto> getItem() {
        if (item == null) {
            item = new ArrayList<KeyValueDto>();
        }
        return this.item;
    }

}
