package com.welmeren.technology.ecmrestclient.cardindexpublisher;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class CardIndexPublisherRestClientTest extends RestStandInTest {

	@Test
	void readThePrincipalFieldsOfEachForm() {
		// Form 10 gets two fields and form 11 one, so each result can only match if the lookup
		// uses the form id.
		standIn.ecm().putForm(10, "name", "city");
		standIn.ecm().putForm(11, "amount");
		CardIndexPublisherRestClient client = new CardIndexPublisherRestClient(server, port);

		assertArrayEquals(new String[] { "name", "city" }, client.getFormPrincipalFields(USER, PASSWORD, 10L));
		assertArrayEquals(new String[] { "amount" }, client.getFormPrincipalFields(USER, PASSWORD, 11L));
	}
}
