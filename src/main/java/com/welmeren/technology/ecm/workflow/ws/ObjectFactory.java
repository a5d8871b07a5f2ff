/*
 * JAXB registry for this package that hands out empty workflow role beans and their array wrapper,
 * both types imported from the foundation package.
 */
package com.welmeren.technology.ecm.workflow.ws;

import javax.xml.bind.annotation.XmlRegistry;

import com.welmeren.technology.ecm.foundation.ws.WorkflowRoleDto;
import com.welmeren.technology.ecm.foundation.ws.WorkflowRoleDtoArray;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public WorkflowRoleDto createWorkflowRoleDto() {
        return new WorkflowRoleDto();
    }

    public WorkflowRoleDtoArray createWorkflowRoleDtoArray() {
        return new WorkflowRoleDtoArray();
    }

}
