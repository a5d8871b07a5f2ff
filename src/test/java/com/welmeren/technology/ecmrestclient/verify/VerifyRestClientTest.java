/*
 * Checks that VerifyRestClient accepts correct credentials and rejects wrong ones, both for the
 * service check and for the login check.
 */
package com.welmeren.technology.ecmrestclient.verify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class VerifyRestClientTest extends RestStandInTest {

	@Test
	void serviceAndLoginAreAcceptedOnlyWithTheRightCredentials() {
		standIn.addUser("ana", "secret");
		VerifyRestClient client = new VerifyRestClient(server, port);

		assertTrue(client.checkRestService(USER, PASSWORD));
		assertEquals(200, client.checkLogin("ana", "secret").getStatus());
		// A wrong password makes checkRestService return false and checkLogin answer status 500.
		assertFalse(client.checkRestService(USER, "wrong"));
		assertEquals(500, client.checkLogin("ana", "wrong").getStatus());
	}
}
