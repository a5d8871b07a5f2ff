/*
 * Saves two global events through GlobalEventRestClient, compiles a valid and a broken script,
 * deletes one event and checks that the listing keeps only the other with its script intact.
 */
package com.welmeren.technology.ecmrestclient.globalevent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class GlobalEventRestClientTest extends RestStandInTest {

	/**
	 * The event's script travels in its description field; the id goes into the key for company 1.
	 */
	private static GlobalEventObj event(String id, String code) {
		GlobalEventPKObj pk = new GlobalEventPKObj();
		pk.setCompanyId(1);
		pk.setEventId(id);
		GlobalEventObj event = new GlobalEventObj();
		event.setGlobalEventPK(pk);
		event.setEventDescription(code);
		return event;
	}

	@Test
	void saveCompileDeleteAndListEvents() throws Exception {
		GlobalEventRestClient client = new GlobalEventRestClient(server, port);
		assertTrue(client.saveEventList(Arrays.asList(event("afterLogin", "function afterLogin() { log('in'); }"),
				event("beforeLogout", "function beforeLogout() {}")), USER, PASSWORD));
		assertEquals(200, client.compileGlobalEvent(event("afterLogin", "function afterLogin() { log('in'); }"), USER, PASSWORD).getStatus());
		// This script never closes the parenthesis opened by log(, so the compile call answers 500
		// instead of 200.
		assertEquals(500, client.compileGlobalEvent(event("broken", "function broken() { log('in'; }"), USER, PASSWORD).getStatus());
		assertEquals(200, client.deleteGlobalEvent("beforeLogout", USER, PASSWORD).getStatus());

		// Only afterLogin survives the delete of beforeLogout.
		List<GlobalEventObj> events = client.getEventList(USER, PASSWORD);
		assertEquals(1, events.size());
		assertEquals("afterLogin", events.get(0).getGlobalEventPK().getEventId());
		assertEquals("function afterLogin() { log('in'); }", events.get(0).getEventDescription());
	}
}
