/*
 * Tests XssCleaner on single strings and on the fields of a map.
 */
package com.welmeren.technology.foundation.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** XSS cleaning. */
class XssCleanerTest {

	@Test
	void cleanRemovesScriptsAndEventHandlers() {
		assertEquals("<img src=x alert(1)>hi",
				XssCleaner.clean("<SCRIPT>alert(1)</script><img src=x onerror=alert(1)>hi<script src='e.js'>"));
		assertEquals("bold text", XssCleaner.cleanTags("<b>bold</b> text"));
		assertNull(XssCleaner.clean(null));
		// Whitespace-only input comes back unchanged.
		assertEquals("  ", XssCleaner.cleanTags("  "));
	}

	@Test
	void cleanFieldsTouchesOnlyStringValuesOfMatchingKeys() {
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("pageHtml", "<script>x</script>ok");
		json.put("name", "<script>y</script>");
		json.put("htmlCount", 3);
		// "HTML" matches "pageHtml" regardless of case. "name" does not match, and htmlCount is
		// not cleaned because its value is not a String.
		XssCleaner.cleanFields(json, "HTML");
		assertEquals("ok", json.get("pageHtml"));
		assertEquals("<script>y</script>", json.get("name"));
		assertEquals(3, json.get("htmlCount"));
	}
}
