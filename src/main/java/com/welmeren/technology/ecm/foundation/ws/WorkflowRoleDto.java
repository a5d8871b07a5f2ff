package com.welmeren.technology.ecm.foundation.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Workflow role record, item of workflowRoleDtoArray: the fields of the role that the REST client carries as WorkflowRoleObj (companyId being part of its key).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflowRoleDto", propOrder = { "companyId", "roleDescription", "roleId" })
public class WorkflowRoleDto {

	protected long companyId;
	protected String roleDescription;
	protected int roleId;

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long value) {
		this.companyId = value;
	}

	public String getRoleDescription() {
		return roleDescription;
	}

	public void setRoleDescription(String value) {
		this.roleDescription = value;
	}

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int value) {
		this.roleId = value;
	}

}
