package com.welmeren.technology.wcmrestclient.oauthprovider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welmeren.technology.wcmrestclient.exception.WCMClientRestExcpetion;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class WCMOAuthProviderServiceRestClientTest extends RestStandInTest {

	static WCMOAuthProviderData provider(String code, String name) {
		WCMOAuthProviderData provider = new WCMOAuthProviderData();
		provider.setCode(code);
		provider.setProviderName(name);
		provider.setTenantId(1L);
		provider.setRequestMethod("POST");
		provider.setSignatureMethod("HMAC-SHA1");
		provider.setRequestTokenURL("https://" + code + ".example/request");
		provider.setAccessTokenURL("https://" + code + ".example/access");
		provider.setUserAuthorizationURL("https://" + code + ".example/authorize");
		return provider;
	}

	@Test
	void createUpdateFindLoadAndDeleteProviders() throws Exception {
		WCMOAuthProviderServiceRestClient client = new WCMOAuthProviderServiceRestClient(server, port);
		assertTrue(client.create(USER, PASSWORD, provider("gh", "Git hub")));
		assertTrue(client.create(USER, PASSWORD, provider("tw", "Birds")));
		WCMOAuthProviderData changed = provider("gh", "GitHub");
		changed.setDescription("Code hosting");
		// The update is matched by code: "gh" keeps its URLs and tenant, and gets the new name and
		// a description.
		assertTrue(client.update(USER, PASSWORD, changed));

		WCMOAuthProviderData found = client.findOAuthProviderByCode(USER, PASSWORD, "gh");
		assertNotNull(found.getId());
		assertEquals("GitHub", found.getProviderName());
		assertEquals("Code hosting", found.getDescription());
		assertEquals("https://gh.example/access", found.getAccessTokenURL());
		assertEquals(1L, found.getTenantId());
		// loadProviders maps each code to its provider name, so "tw" gives "Birds".
		assertEquals("Birds", client.loadProviders(USER, PASSWORD).get("tw"));

		assertTrue(client.delete(USER, PASSWORD, Collections.singletonList("tw")));
		List<WCMOAuthProviderData> providers = client.findAllRecords(USER, PASSWORD);
		assertEquals(1, providers.size());
		assertEquals("gh", providers.get(0).getCode());
		// After the delete, looking up "tw" by code throws instead of returning null.
		assertThrows(WCMClientRestExcpetion.class, () -> client.findOAuthProviderByCode(USER, PASSWORD, "tw"));
	}
}
