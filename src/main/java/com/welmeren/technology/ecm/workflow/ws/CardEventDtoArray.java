/*
 * Bean for the cardEventDtoArray schema type, whose single repeated item element may be nil and is
 * bound by field access.
 */
package com.welmeren.technology.ecm.workflow.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cardEventDtoArray", propOrder = { "item" })
public class CardEventDtoArray {

    @XmlElement(nillable = true)
    protected List<CardEventDto> item;

    // Lazily creates the list on first access, so callers never see null; entries are added by
    // changing the returned list directly.
    public List<CardEventDto> getItem() {
        if (item == null) {
            item = new ArrayList<CardEventDto>();
        }
        return this.item;
    }

}
