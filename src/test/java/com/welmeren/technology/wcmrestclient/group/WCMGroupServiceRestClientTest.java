package com.welmeren.technology.wcmrestclient.group;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welmeren.technology.wcmrestclient.role.WCMRoleData;
import com.welmeren.technology.wcmrestclient.role.WCMRoleKeyData;
import com.welmeren.technology.wcmrestclient.role.WCMRoleServiceRestClient;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class WCMGroupServiceRestClientTest extends RestStandInTest {

	@Test
	void createUpdateFindMembersAndDeleteGroups() throws Exception {
		// The role is created first, so that adding "editor" to the group later names an existing
		// role.
		new WCMRoleServiceRestClient(server, port).create(USER, PASSWORD, new WCMRoleData(new WCMRoleKeyData(1L, "editor")));
		WCMGroupServiceRestClient client = new WCMGroupServiceRestClient(server, port);
		assertTrue(client.create(USER, PASSWORD, new WCMGroupData(null, null, 1L, null, "Sales", new WCMGroupKeyData(null, "sales"))));
		assertTrue(client.create(USER, PASSWORD, new WCMGroupData(null, null, 1L, null, "Support", new WCMGroupKeyData(null, "support"))));
		// The update is matched by the code "sales" and changes the description and the tenant id;
		// the key's id stays null here because the server assigns it, as the later assertNotNull
		// shows.
		assertTrue(client.update(USER, PASSWORD, new WCMGroupData(null, null, 2L, null, "Sales team", new WCMGroupKeyData(null, "sales"))));

		assertEquals(2, client.findAllGroupRecords(USER, PASSWORD).size());
		// Searching for "team" matches only the renamed "Sales team" group.
		List<WCMGroupData> found = client.findAllGroupRecords(USER, PASSWORD, "team", 0);
		assertEquals(1, found.size());
		assertEquals("sales", found.get(0).getGroupKey().getGroupCode());
		assertEquals(2L, found.get(0).getTenantId());
		assertNotNull(found.get(0).getGroupKey().getGroupId());

		WCMGroupData members = new WCMGroupData(new WCMGroupKeyData(null, "sales"));
		// Users and roles are given as comma-separated codes; two logins and one role give two
		// rows for the group, and the second row carries the role code editor.
		members.setAddUsers("ana,bob");
		members.setAddRoles("editor");
		assertTrue(client.addUsertoGroup(USER, PASSWORD, members));
		assertEquals(2, client.findGroupsUserRoleByCode(USER, PASSWORD, "sales").size());
		assertEquals("editor", client.findGroupsUserRoleByCode(USER, PASSWORD, "sales").get(1).getRoleCode());
		// Lookups by login report the group's current description and its code.
		assertEquals("Sales team", client.findRolesByUser(USER, PASSWORD, "bob").get(0).getGroupDescription());
		assertEquals(Collections.singletonList("sales"), client.findUsersGroupByLogin(USER, PASSWORD, "ana"));

		WCMGroupData leaving = new WCMGroupData(new WCMGroupKeyData(null, "sales"));
		leaving.setLogin("bob");
		// Only bob is removed, which leaves a single row, for ana.
		assertTrue(client.deleteUserFromGroup(USER, PASSWORD, leaving));
		List<WCMGroupData> rows = client.findGroupsUserRoleByCode(USER, PASSWORD, "sales");
		assertEquals(1, rows.size());
		assertEquals("ana", rows.get(0).getLogin());

		// Groups are deleted by key; findGroupByCode then returns null instead of throwing, and
		// the other group is left untouched.
		assertTrue(client.delete(USER, PASSWORD, Collections.singletonList(new WCMGroupKeyData(null, "support"))));
		assertNull(client.findGroupByCode(USER, PASSWORD, "support"));
		assertEquals("Sales team", client.findGroupByCode(USER, PASSWORD, "sales").getGroupDescription());
	}
}
