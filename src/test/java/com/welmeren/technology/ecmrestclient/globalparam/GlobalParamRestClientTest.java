/*
 * Saves global parameters twice through GlobalParamRestClient and reads them back, checking that
 * the second save's values win.
 */
package com.welmeren.technology.ecmrestclient.globalparam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class GlobalParamRestClientTest extends RestStandInTest {

	@Test
	void saveThenReadGlobalParams() throws Exception {
		GlobalParamRestClient client = new GlobalParamRestClient(server, port);
		GlobalParamObj params = new GlobalParamObj();
		params.setColleagueId("adm");
		params.setDocumentExpiration(true);
		params.setDocumentExpirationDays(30);
		params.setSaasMode(Boolean.TRUE);
		params.setPortalAnonynmousEnabled(true);
		params.setDefaultLanguage("pt_BR");
		assertTrue(client.saveGlobalParam(USER, PASSWORD, params));
		// The same object is saved again with a new language and an upload size, so every field
		// set before is sent again too.
		params.setDefaultLanguage("en_US");
		params.setMaxUploadSize(100);
		assertTrue(client.saveGlobalParam(USER, PASSWORD, params));

		// The read-back mixes values set before the first save, such as the 30 expiry days, with
		// the language and size changed for the second.
		GlobalParamObj read = client.getGlobalParam(USER, PASSWORD);
		assertEquals("adm", read.getColleagueId());
		assertTrue(read.isDocumentExpiration());
		assertEquals(30, read.getDocumentExpirationDays());
		assertEquals(Boolean.TRUE, read.getSaasMode());
		assertTrue(read.isPortalAnonynmousEnabled());
		assertEquals("en_US", read.getDefaultLanguage());
		assertEquals(100, read.getMaxUploadSize());
	}
}
