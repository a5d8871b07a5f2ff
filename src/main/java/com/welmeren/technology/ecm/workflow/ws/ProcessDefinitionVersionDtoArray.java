package com.welmeren.technology.ecm.workflow.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bean for the processDefinitionVersionDtoArray schema type, holding one repeated item element
 * that may be nil and is bound by field access.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "processDefinitionVersionDtoArray", propOrder = { "item" })
public class ProcessDefinitionVersionDtoArray {

    @XmlElement(nillable = true)
    protected List<ProcessDefinitionVersionDto> item;

    // Lazily creates the list, so callers never receive null; versions are added by changing the
    // returned list itself, as no setter exists.
    public List<ProcessDefinitionVersionDto> getItem() {
        if (item == null) {
            item = new ArrayList<ProcessDefinitionVersionDto>();
        }
        return this.item;
    }

}
