package com.welmeren.technology.foundation.integration.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Integration listener connection info, written and read back. */
class IntegrationListenerConnectionInfoTest {

	@Test
	void connectorsReadBackWhatTheyWrite() {
		IntegrationListenerConnectionInfo jms = IntegrationListenerConnectionInfo.createJMSConnector(
				"java:/ConnectionFactory", "queue/ecm", "remote://127.0.0.1:4447", "guest", "pw");
		assertEquals("JMS://connectionFactory=java:/ConnectionFactory\tqueueName=queue/ecm"
				+ "\tproviderURL=remote://127.0.0.1:4447\tusername=guest\tpassword=pw", jms.toString());
		IntegrationListenerConnectionInfo back = IntegrationListenerConnectionInfo.fromString(jms.toString());
		assertTrue(back instanceof IntegrationListenerConnectionInfoJMS);
		assertEquals(jms.toString(), back.toString());

		// A '=' inside the password and a null provider URL both survive the round trip.
		IntegrationListenerConnectionInfo withEquals = IntegrationListenerConnectionInfo.createJMSConnector("cf", "q", null, "guest", "p=w");
		assertEquals(withEquals.toString(), IntegrationListenerConnectionInfo.fromString(withEquals.toString()).toString());

		// The three-argument form has no username or password.
		IntegrationListenerConnectionInfo noProvider = IntegrationListenerConnectionInfo.createJMSConnector("cf", "q", null);
		assertEquals(noProvider.toString(), IntegrationListenerConnectionInfo.fromString(noProvider.toString()).toString());

		IntegrationListenerConnectionInfo rest = IntegrationListenerConnectionInfo.createRestConnector("http://127.0.0.1:8080/listener");
		IntegrationListenerConnectionInfo restBack = IntegrationListenerConnectionInfo.fromString(rest.toString());
		assertTrue(restBack instanceof IntegrationListenerConnectionInfoRest);
		assertEquals("REST://http://127.0.0.1:8080/listener", restBack.toString());
	}

	@Test
	void malformedStringsAreRejected() {
		// FTP is not a known connector type.
		assertThrows(IllegalArgumentException.class, () -> IntegrationListenerConnectionInfo.fromString("FTP://x"));
		// The queue name is given but empty.
		assertThrows(IllegalArgumentException.class, () -> IntegrationListenerConnectionInfo.fromString("JMS://queueName="));
		// color is not a JMS field.
		assertThrows(IllegalArgumentException.class, () -> IntegrationListenerConnectionInfo.fromString("JMS://color=red"));
	}
}
