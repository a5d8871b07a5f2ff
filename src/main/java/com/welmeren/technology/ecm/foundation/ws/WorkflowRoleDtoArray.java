/*
 * Bean for the workflowRoleDtoArray schema type, holding a repeated, nillable item element that
 * JAXB binds directly to the field.
 */
package com.welmeren.technology.ecm.foundation.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflowRoleDtoArray", propOrder = { "item" })
public class WorkflowRoleDtoArray {

    @XmlElement(nillable = true)
    protected List<WorkflowRoleDto> item;

    // Lazily creates the backing list, so this never returns null; callers fill the bean by adding
    // to the returned list itself.
    public List<WorkflowRoleDto> getItem() {
        if (item == null) {
            item = new ArrayList<WorkflowRoleDto>();
        }
        return this.item;
    }

}
