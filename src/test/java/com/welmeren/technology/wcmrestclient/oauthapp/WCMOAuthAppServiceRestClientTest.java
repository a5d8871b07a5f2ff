package com.welmeren.technology.wcmrestclient.oauthapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welmeren.technology.wcmrestclient.oauthprovider.WCMOAuthProviderData;
import com.welmeren.technology.wcmrestclient.oauthprovider.WCMOAuthProviderServiceRestClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class WCMOAuthAppServiceRestClientTest extends RestStandInTest {

	/**
	 * Builds an app with no key object and a secret derived from the consumer key ("portal" gives
	 * "portal-secret"), always under provider gh; the server assigns the id.
	 */
	private static WCMOAuthApp app(String consumerKey, String description, WCMOAuthAppData... data) {
		WCMOAuthApp app = new WCMOAuthApp(null);
		app.setConsumerKey(consumerKey);
		app.setConsumerSecret(consumerKey + "-secret");
		app.setDescription(description);
		app.setProviderCode("gh");
		app.setAppDataList(Arrays.asList(data));
		return app;
	}

	/**
	 * One property and value pair of an app; the application id is left for the server to fill in.
	 */
	private static WCMOAuthAppData data(String property, String value) {
		WCMOAuthAppData data = new WCMOAuthAppData();
		data.setProperty(property);
		data.setValue(value);
		return data;
	}

	@Test
	void createUpdateFindAndDeleteApplications() throws Exception {
		WCMOAuthProviderData provider = new WCMOAuthProviderData();
		provider.setCode("gh");
		provider.setProviderName("GitHub");
		new WCMOAuthProviderServiceRestClient(server, port).create(USER, PASSWORD, provider);
		WCMOAuthAppServiceRestClient client = new WCMOAuthAppServiceRestClient(server, port);
		assertTrue(client.create(USER, PASSWORD, app("portal", "Portal", data("scope", "repo"))));
		assertTrue(client.create(USER, PASSWORD, app("mobile", "Mobile")));
		// The update is matched by consumer key and replaces the property list, so the single
		// scope pair becomes two pairs, the second being callback "/cb".
		assertTrue(client.update(USER, PASSWORD, app("portal", "Portal app", data("scope", "user"), data("callback", "/cb"))));

		WCMOAuthApp found = client.findOAuthAppByConsumerKey(USER, PASSWORD, "portal");
		assertNotNull(found.getKey().getId());
		assertEquals("Portal app", found.getDescription());
		assertEquals("portal-secret", found.getConsumerSecret());
		// The provider name is not sent by the client; it comes back from the provider record
		// created above.
		assertEquals("GitHub", found.getProviderName());
		assertEquals(2, found.getAppDataList().size());
		assertEquals("/cb", found.getAppDataList().get(1).getValue());
		// The server sets each property's application id to the app's own id.
		assertEquals(found.getKey().getId(), found.getAppDataList().get(1).getApplicationId());

		// Apps are deleted by a list of consumer keys, which leaves only "portal".
		assertTrue(client.delete(USER, PASSWORD, Collections.singletonList("mobile")));
		List<WCMOAuthApp> apps = client.findAllRecords(USER, PASSWORD);
		assertEquals(1, apps.size());
		assertEquals("portal", apps.get(0).getKey().getConsumerKey());
	}
}
