package com.welmeren.technology.ecm.workflow.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bean for the processDefinitionDtoArray schema type: a single repeated, nillable item element
 * read and written by JAXB through the field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "processDefinitionDtoArray", propOrder = { "item" })
public class ProcessDefinitionDtoArray {

    @XmlElement(nillable = true)
    protected List<ProcessDefinitionDto> item;

    // Creates the list on first access, so it is never null; with no setter, changes go through
    // the returned live list.
    public List<ProcessDefinitionDto> getItem() {
        if (item == null) {
            item = new ArrayList<ProcessDefinitionDto>();
        }
        return this.item;
    }

}
