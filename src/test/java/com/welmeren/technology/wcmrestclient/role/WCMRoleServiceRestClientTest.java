package com.welmeren.technology.wcmrestclient.role;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welmeren.technology.wcmrestclient.group.WCMGroupData;
import com.welmeren.technology.wcmrestclient.group.WCMGroupKeyData;
import com.welmeren.technology.wcmrestclient.group.WCMGroupServiceRestClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class WCMRoleServiceRestClientTest extends RestStandInTest {

	/**
	 * Every role built here is in tenant 1, so the code alone tells them apart.
	 */
	private static WCMRoleData role(String code, String description) {
		WCMRoleData role = new WCMRoleData(new WCMRoleKeyData(1L, code));
		role.setDescription(description);
		return role;
	}

	@Test
	void createUpdateFindAndDeleteRoles() throws Exception {
		WCMRoleServiceRestClient client = new WCMRoleServiceRestClient(server, port);
		assertTrue(client.create(USER, PASSWORD, role("editor", "Editor")));
		assertTrue(client.create(USER, PASSWORD, role("viewer", "Viewer")));
		assertTrue(client.create(USER, PASSWORD, role("admin", "Administrator")));
		assertTrue(client.update(USER, PASSWORD, role("editor", "Page editor")));

		assertEquals(3, client.findAllRecords(USER, PASSWORD).size());
		// "edit" matches only the editor role, whose description the update replaced with "Page
		// editor".
		List<WCMRoleData> found = client.findAllRecords(USER, PASSWORD, "edit", 0);
		assertEquals(1, found.size());
		assertEquals("Page editor", found.get(0).getDescription());
		assertEquals(1L, found.get(0).getRoleKey().getTenantId());
		// A null filter with 2 as the last argument returns two of the three roles.
		assertEquals(2, client.findAllRecords(USER, PASSWORD, null, 2).size());

		WCMGroupData group = new WCMGroupData(new WCMGroupKeyData(null, "web"));
		group.setAddUsers("ana");
		group.setAddRoles("editor,viewer");
		// The user reaches roles only through a group here: "web" gives ana both editor and
		// viewer, and the role codes come back in the order they were added.
		assertTrue(new WCMGroupServiceRestClient(server, port).create(USER, PASSWORD, group));
		assertEquals(Arrays.asList("editor", "viewer"), client.findUsersRoleByLogin(USER, PASSWORD, "ana"));
		assertEquals("Viewer", client.findRolesByUser(USER, PASSWORD, "ana").get(1).getDescription());

		assertTrue(client.delete(USER, PASSWORD, Collections.singletonList(new WCMRoleKeyData(1L, "admin"))));
		// After the delete by key, findRoleByCode returns null for admin, while viewer stays
		// readable.
		assertNull(client.findRoleByCode(USER, PASSWORD, "admin"));
		assertEquals("Viewer", client.findRoleByCode(USER, PASSWORD, "viewer").getDescription());
	}
}
