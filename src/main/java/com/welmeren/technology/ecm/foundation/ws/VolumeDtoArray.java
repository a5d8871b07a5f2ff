/*
 * Bean for the volumeDtoArray schema type: a single repeated, nillable item element, read and
 * written by JAXB through the field.
 */
package com.welmeren.technology.ecm.foundation.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "volumeDtoArray", propOrder = { "item" })
public class VolumeDtoArray {

    @XmlElement(nillable = true)
    protected List<VolumeDto> item;

    // Creates the list on first call, so callers never get null; with no setter, items are added
    // by changing the returned live list.
    public List<VolumeDto> getItem() {
        if (item == null) {
            item = new ArrayList<VolumeDto>();
        }
        return this.item;
    }

}
