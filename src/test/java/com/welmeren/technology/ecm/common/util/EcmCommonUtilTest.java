/*
 * Tests two helpers. ServerProperties splits a server URL into an SSL flag, a host and a port.
 * FormResourceUtils checks a form's HTML file for resources that point outside a portal base URL.
 */
package com.welmeren.technology.ecm.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Server URL split and external resources in custom forms. */
class EcmCommonUtilTest {

	/**
	 * The URL is passed as the assertion message, so a failure names the input that broke.
	 */
	private static void assertSplit(String url, boolean ssl, String server, int port) {
		ServerProperties props = new ServerProperties(url);
		assertEquals(ssl, props.isSsl(), url);
		assertEquals(server, props.getServer(), url);
		assertEquals(port, props.getPort(), url);
	}

	@Test
	void serverUrlIsSplitIntoSslHostAndPort() {
		assertSplit("https://ecm.local/portal", true, "ecm.local", 443);
		assertSplit("ecm.local:8080/webdesk", false, "ecm.local", 8080);
		// Surrounding spaces and an uppercase scheme are accepted, and the explicit port 8443 is
		// kept.
		assertSplit(" HTTPS://h:8443 ", true, "h", 8443);
		// Without a port, the default comes from the scheme: 80 for http here, 443 for https
		// above.
		assertSplit("http://h", false, "h", 80);
		// Equality ignores the path, and a bare host is treated as http on port 80.
		assertEquals(new ServerProperties("http://h:80/x"), new ServerProperties("h"));
		// A non-numeric port raises NumberFormatException instead of falling back to a default.
		assertThrows(NumberFormatException.class, () -> new ServerProperties("http://h:abc/x"));
	}

	@Test
	void formsLinkingOutsideThePortalHaveExternalResources(@TempDir Path dir) throws Exception {
		Path form = dir.resolve("form.html");
		Files.write(form, ("<html><head><script src='/portal/resources/js/a.js'></script>"
				+ "<link rel='stylesheet' href='http://srv:8080/portal/resources/x.css'>"
				+ "<link rel='icon' href='http://other/icon.ico'></head>"
				+ "<body><a href='http://other/x'>x</a><img src='/webdesk/logo.png'></body></html>").getBytes("UTF-8"));
		// Against this base, /portal and /webdesk paths and a full srv:8080 URL are internal; the
		// icon and the anchor on "other" do not make the result true.
		assertFalse(FormResourceUtils.hasExternalResources(form.toString(), "http://srv:8080/portal"));
		// Without a base, the same file is reported as having external resources.
		assertTrue(FormResourceUtils.hasExternalResources(form.toString()));

		Files.write(form, "<html><img src='js/relative.png'></html>".getBytes("UTF-8"));
		// A relative src counts as external even when a base is given.
		assertTrue(FormResourceUtils.hasExternalResources(form.toString(), "http://srv:8080/portal"));
		// A missing file gives false rather than an exception.
		assertFalse(FormResourceUtils.hasExternalResources(dir.resolve("missing.html").toString()));
	}
}
