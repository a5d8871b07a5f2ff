package com.welmeren.technology.ecmrestclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.UniformInterfaceException;
import com.welmeren.technology.ecmrestclient.colleague.ColleagueRestClient;
import com.welmeren.technology.ecmrestclient.dataset.DatasetRestClient;
import com.welmeren.technology.ecmrestclient.exception.ECMRestClientException;
import com.welmeren.technology.ecmrestclient.globalevent.GlobalEventRestClient;
import com.welmeren.technology.ecmrestclient.volume.VolumeClient;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class ECMRestClientTest extends RestStandInTest {

	@Test
	void anErrorEnvelopeBecomesECMRestClientExceptionWithTheServersMessage() {
		ECMRestClientException missing = assertThrows(ECMRestClientException.class,
				() -> new DatasetRestClient(server, port).loadDataset("nothing", USER, PASSWORD));
		// The server's message reaches the exception unchanged.
		assertEquals("dataset nothing not found", missing.getMessage());

		ECMRestClientException unknown = assertThrows(ECMRestClientException.class,
				() -> new ColleagueRestClient(server, port).checkPrivateDocuments(USER, PASSWORD, "nobody"));
		assertEquals("Colleague nobody not found", unknown.getMessage());

		ECMRestClientException refused = assertThrows(ECMRestClientException.class,
				() -> new GlobalEventRestClient(server, port).getEventList(USER, "wrong"));
		// A wrong password yields the server's credential message through a different client.
		assertEquals("Invalid username or password", refused.getMessage());
	}

	@Test
	void clientsReadingTheBodyDirectlyGetTheErrorStatus() {
		UniformInterfaceException refused = assertThrows(UniformInterfaceException.class,
				() -> new VolumeClient(server, port).getVolumes(USER, "wrong"));
		// The error reply has status 500, and the exception exposes that status unchanged.
		assertEquals(500, refused.getResponse().getStatus());
	}

	@Test
	void aReplyNeitherOkNorAnErrorIsValidatedAsNotOk() throws Exception {
		ECMRestClient client = new ECMRestClient(server, port, "nothing");
		// Requesting ClientResponse.class makes Jersey return the response for any status instead
		// of throwing.
		ClientResponse response = client.getResource(USER, PASSWORD).path("here").get(ClientResponse.class);

		assertEquals(404, response.getStatus());
		// A status that is neither ok nor an error envelope makes validateResponse return false
		// without throwing.
		assertFalse(client.validateResponse(response));
	}
}
