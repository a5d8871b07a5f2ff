/*
 * Creates, edits and deletes workflow roles through WorkflowRoleRestClient, then checks that only
 * role 1 remains, with its edited description.
 */
package com.welmeren.technology.ecmrestclient.workflowrole;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class WorkflowRoleRestClientTest extends RestStandInTest {

	/**
	 * The role id is set both in the company 1 key and on the role itself; the listing is checked
	 * through the key.
	 */
	private static WorkflowRoleObj role(int id, String description) {
		WorkflowRoleObj.WorkflowRolePK pk = new WorkflowRoleObj.WorkflowRolePK();
		pk.setCompanyId(1);
		pk.setRoleId(id);
		WorkflowRoleObj role = new WorkflowRoleObj();
		role.setWorkflowRolePK(pk);
		role.setRoleId(id);
		role.setRoleDescription(description);
		return role;
	}

	@Test
	void createEditDeleteAndListRoles() throws Exception {
		WorkflowRoleRestClient client = new WorkflowRoleRestClient(server, port);
		assertEquals(200, client.createRole(role(1, "Approver"), USER, PASSWORD).getStatus());
		assertEquals(200, client.createRole(role(2, "Auditor"), USER, PASSWORD).getStatus());
		// Edit and delete take whole role objects built with the same id as the stored role.
		assertEquals(200, client.editRole(role(1, "Final approver"), USER, PASSWORD).getStatus());
		assertEquals(200, client.deleteRole(role(2, "Auditor"), USER, PASSWORD).getStatus());

		List<WorkflowRoleObj> roles = client.getRoles(USER, PASSWORD);
		assertEquals(1, roles.size());
		assertEquals(1, roles.get(0).getWorkflowRolePK().getRoleId());
		assertEquals("Final approver", roles.get(0).getRoleDescription());
	}
}
