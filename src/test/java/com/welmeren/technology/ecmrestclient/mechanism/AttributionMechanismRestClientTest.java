/*
 * Creates two attribution mechanisms through AttributionMechanismRestClient, updates one, asks the
 * server to resolve it to users, deletes the other and checks the remaining custom list.
 */
package com.welmeren.technology.ecmrestclient.mechanism;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class AttributionMechanismRestClientTest extends RestStandInTest {

	private static AttributionMechanismObj mechanism(String id, String name) {
		AttributionMechanismPKObj pk = new AttributionMechanismPKObj();
		pk.setCompanyId(1);
		pk.setAttributionMecanismId(id);
		AttributionMechanismObj mechanism = new AttributionMechanismObj();
		mechanism.setAttributionMecanismPK(pk);
		mechanism.setName(name);
		// The control class is derived from the id, for example "mechanism.byArea" for byArea.
		mechanism.setControlClass("mechanism." + id);
		mechanism.setAssignmentType(2);
		return mechanism;
	}

	@Test
	void createUpdateLoadDeleteAndListMechanisms() throws Exception {
		// Registers ana so that resolving the mechanism can return her alongside adm.
		standIn.addUser("ana", "secret");
		AttributionMechanismRestClient client = new AttributionMechanismRestClient(server, port);
		assertTrue(client.createAttributionMechanism(mechanism("byArea", "By area"), USER, PASSWORD));
		assertTrue(client.createAttributionMechanism(mechanism("byLoad", "By load"), USER, PASSWORD));
		assertTrue(client.updateAttributionMechanism(mechanism("byArea", "By business area"), USER, PASSWORD));

		// The call passes the mechanism id, the number 42 and ana, and expects a list of user ids
		// in exactly this order.
		assertEquals(Arrays.asList("adm", "ana"), client.loadAttributionMechanism(USER, PASSWORD, "byArea", 42, "ana"));

		assertEquals(200, client.deleteAttributionMechanism("byLoad", USER, PASSWORD).getStatus());
		List<AttributionMechanismObj> mechanisms = client.getCustomAttributionMechanismList(USER, PASSWORD);
		assertEquals(1, mechanisms.size());
		assertEquals("By business area", mechanisms.get(0).getName());
		// The remaining mechanism carries the updated name and the assignment type 2 set by the
		// helper.
		assertEquals(2, mechanisms.get(0).getAssignmentType());
	}
}
