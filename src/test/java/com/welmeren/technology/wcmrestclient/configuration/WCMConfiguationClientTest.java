package com.welmeren.technology.wcmrestclient.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class WCMConfiguationClientTest extends RestStandInTest {

	@Test
	void saveThenReadTheConfiguration() throws Exception {
		WCMConfiguationClient client = new WCMConfiguationClient(server, port);
		// The object read here is the one saved, so its id goes back to the server and the reread
		// must carry the same id.
		WCMConfigurationData config = client.getConfiguration(USER, PASSWORD);
		Map<Long, String> layouts = new LinkedHashMap<Long, String>();
		layouts.put(1L, "one column");
		layouts.put(2L, "two columns");
		config.setLayoutMap(layouts);
		// The theme map is edited in place through the getter, while the layout map is replaced
		// with a new ordered map.
		config.getThemeMap().put(7L, "dark");
		config.setDefaultLayoutId(2);
		config.setDefaultThemeId(7);
		config.setAllowSpace(true);
		config.setServerURL("http://127.0.0.1:" + port);
		assertTrue(client.saveConfiguration(USER, PASSWORD, config));

		WCMConfigurationData read = client.getConfiguration(USER, PASSWORD);
		assertEquals(config.getId(), read.getId());
		assertEquals(layouts, read.getLayoutMap());
		assertEquals("dark", read.getThemeMap().get(7L));
		assertEquals(2, read.getDefaultLayoutId());
		assertEquals(7, read.getDefaultThemeId());
		assertTrue(read.isAllowSpace());
		assertEquals("http://127.0.0.1:" + port, read.getServerURL());
	}
}
