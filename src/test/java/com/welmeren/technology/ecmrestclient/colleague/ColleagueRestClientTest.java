/*
 * Checks ColleagueRestClient.checkPrivateDocuments against the RestStandInTest server, where USER
 * is the only one given a private document.
 */
package com.welmeren.technology.ecmrestclient.colleague;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class ColleagueRestClientTest extends RestStandInTest {

	@Test
	void checkPrivateDocumentsOfEachColleague() throws Exception {
		standIn.addUser("ana", "secret");
		standIn.ecm().putPrivateDocument(USER, "notes.txt");
		ColleagueRestClient client = new ColleagueRestClient(server, port);

		// The third argument picks the colleague: USER has notes.txt and gets true, while ana,
		// added with no documents, gets false.
		assertTrue(client.checkPrivateDocuments(USER, PASSWORD, USER));
		assertFalse(client.checkPrivateDocuments(USER, PASSWORD, "ana"));
	}
}
