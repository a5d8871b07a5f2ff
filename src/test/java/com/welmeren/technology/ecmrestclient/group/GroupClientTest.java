/*
 * Creates, edits and deletes groups through GroupClient, then checks that only the edited group
 * remains with its new description.
 */
package com.welmeren.technology.ecmrestclient.group;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class GroupClientTest extends RestStandInTest {

	/**
	 * Builds a group keyed by company 1 and the given id; the fixed private size is checked after
	 * the round trip.
	 */
	private static GroupObj group(String id, String description) {
		GroupObj.GroupPK pk = new GroupObj.GroupPK();
		pk.setCompanyId(1);
		pk.setGroupId(id);
		GroupObj group = new GroupObj();
		group.setGroupPK(pk);
		group.setGroupDescription(description);
		group.setMaxPrivateSize(5.5f);
		return group;
	}

	@Test
	void createEditDeleteAndListGroups() throws Exception {
		GroupClient client = new GroupClient(server, port);
		assertEquals(200, client.createGroup(USER, PASSWORD, group("sales", "Sales")).getStatus());
		assertEquals(200, client.createGroup(USER, PASSWORD, group("hr", "HR")).getStatus());
		assertEquals(200, client.editGroup(group("sales", "Sales team"), USER, PASSWORD).getStatus());
		// Edit and delete take a whole group object, built here with the same id as the stored
		// group.
		assertEquals(200, client.deleteGroup(group("hr", "HR"), USER, PASSWORD).getStatus());

		List<GroupObj> groups = client.getGroups(USER, PASSWORD);
		assertEquals(1, groups.size());
		assertEquals("sales", groups.get(0).getGroupPK().getGroupId());
		assertEquals(1, groups.get(0).getGroupPK().getCompanyId());
		assertEquals("Sales team", groups.get(0).getGroupDescription());
		// 5.5 is exact in binary floating point, so comparing the floats for equality is reliable
		// here.
		assertEquals(5.5f, groups.get(0).getMaxPrivateSize());
	}
}
