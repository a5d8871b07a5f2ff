/*
 * Exercises WCMRest's response builders, its JSON parsing helpers and the paging arithmetic of
 * WCMCRUDRestResultUtils with no server, through one empty anonymous subclass that all the tests
 * share.
 */
package com.welmeren.technology.wcm.sdk.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.Map;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

import com.welmeren.technology.wcm.common.WCMRestResult;
import com.welmeren.technology.wcm.common.chart.ChartAxiVO;
import com.welmeren.technology.wcm.sdk.vo.DatatableVO;

/**
 * REST response building and paging. Translating exceptions through the SDK needs the SDK
 * looked up by JNDI and is tested with the server-side calls.
 */
class WCMRestTest {

	private final WCMRest rest = new WCMRest() {
	};

	@Test
	void datatablePagesByOneExtraRow() {
		// Eleven rows at ten per page report 3 total pages and ten rows report 2, one more than
		// ceil(rows/size) in both cases; totalrecords comes back as the string "11", and currpage
		// echoes the page asked for.
		DatatableVO page = WCMCRUDRestResultUtils.getDatatableVO(Collections.nCopies(11, "row"), 10, 2);
		assertEquals(3, page.getTotalpages());
		assertEquals("11", page.getTotalrecords());
		assertEquals(2, page.getCurrpage());
		assertEquals(2, WCMCRUDRestResultUtils.getDatatableVO(Collections.nCopies(10, "row"), 10, 2).getTotalpages());
	}

	@Test
	void responsesAreJsonAndNeverCached() {
		Response ok = rest.buildResponse(new WCMRestResult("x"));
		assertEquals(200, ok.getStatus());
		// Even a plain success response carries a Cache-Control header that contains no-store.
		assertTrue(ok.getMetadata().getFirst("Cache-Control").toString().contains("no-store"));

		// With a JSON media type the entity is serialized to {"a":1}; with text/plain the string
		// passes through unchanged.
		Response json = rest.buildResponse(Collections.singletonMap("a", 1), MediaType.valueOf("application/json; charset=UTF-8"));
		assertEquals("{\"a\":1}", json.getEntity());
		assertEquals("plain", rest.buildResponse("plain", MediaType.TEXT_PLAIN_TYPE).getEntity());

		// The error builder gives status 500, a body with success false plus the given message,
		// and Content-Type application/json.
		Response error = rest.buildJSONErrorResponse("falhou");
		assertEquals(500, error.getStatus());
		assertEquals("{\"success\":false,\"message\":\"falhou\"}", error.getEntity());
		assertEquals(MediaType.APPLICATION_JSON_TYPE, error.getMetadata().getFirst("Content-Type"));
	}

	@Test
	void badJsonInputGivesEmptyResults() {
		// Keys come back in document order (b before a), so the map keeps insertion order.
		Map<String, Object> map = rest.jsonToMap("{\"b\":1,\"a\":[1,2]}");
		assertEquals("[b, a]", map.keySet().toString());
		// Malformed JSON and null both give an empty map instead of an exception.
		assertTrue(rest.jsonToMap("{bad").isEmpty());
		assertTrue(rest.jsonToMap(null).isEmpty());
		// Unknown properties such as "zzz" are ignored when binding to ChartAxiVO, while input
		// that cannot be parsed gives null.
		assertEquals(5, rest.jsonToObject("{\"unitInterval\":5,\"zzz\":1}", ChartAxiVO.class).getUnitInterval());
		assertNull(rest.jsonToObject("nope", ChartAxiVO.class));
	}
}
