package com.welmeren.technology.wcmrestclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.welmeren.technology.wcmrestclient.exception.WCMClientRestExcpetion;
import com.welmeren.technology.wcmrestclient.oauthprovider.WCMOAuthProviderServiceRestClient;
import com.welmeren.technology.wcmrestclient.role.WCMRoleData;
import com.welmeren.technology.wcmrestclient.role.WCMRoleKeyData;
import com.welmeren.technology.wcmrestclient.role.WCMRoleServiceRestClient;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class WCMRestClientTest extends RestStandInTest {

	@Test
	void anErrorMessageBecomesWCMClientRestExcpetionWithTheServersMessage() throws Exception {
		WCMRoleServiceRestClient roles = new WCMRoleServiceRestClient(server, port);
		WCMRoleData role = new WCMRoleData(new WCMRoleKeyData(1L, "editor"));
		// The first create succeeds; creating the same role key again makes the server refuse it
		// as a duplicate.
		roles.create(USER, PASSWORD, role);
		WCMClientRestExcpetion duplicate = assertThrows(WCMClientRestExcpetion.class, () -> roles.create(USER, PASSWORD, role));
		assertEquals("Role editor already exists", duplicate.getMessage());

		WCMClientRestExcpetion refused = assertThrows(WCMClientRestExcpetion.class,
				() -> new WCMOAuthProviderServiceRestClient(server, port).loadProviders(USER, "wrong"));
		assertEquals("Invalid username or password", refused.getMessage());
	}
}
