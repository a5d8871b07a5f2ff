package com.welmeren.technology.wcmrestclient.product;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class WCMProductServiceRestClientTest extends RestStandInTest {

	@Test
	void listTheProductTypesOfEachTenant() throws Exception {
		// Tenant 1 gets two products and tenant 2 one, so each query must filter by tenant.
		standIn.wcm().putProduct(1L, "ECM");
		standIn.wcm().putProduct(1L, "WCM");
		standIn.wcm().putProduct(2L, "BPM");
		WCMProductServiceRestClient client = new WCMProductServiceRestClient(server, port);

		assertEquals(Arrays.asList("ECM", "WCM"), client.findTypeProductinTenant(USER, PASSWORD, 1L));
		assertEquals(Arrays.asList("BPM"), client.findTypeProductinTenant(USER, PASSWORD, 2L));
	}
}
