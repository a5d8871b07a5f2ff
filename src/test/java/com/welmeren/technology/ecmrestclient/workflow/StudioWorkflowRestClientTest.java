/*
 * Builds a mobile HTML form through StudioWorkflowRestClient and checks the markup, then reads
 * back the server version set on the RestStandInTest server.
 */
package com.welmeren.technology.ecmrestclient.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class StudioWorkflowRestClientTest extends RestStandInTest {

	private static MobileCardFieldObj field(String name, String label, String type) {
		MobileCardFieldObj field = new MobileCardFieldObj();
		field.setName(name);
		field.setLabel(label);
		field.setType(type);
		return field;
	}

	@Test
	void buildMobileHtmlAndReadVersions() throws Exception {
		standIn.ecm().setVersion("1.6.5");
		StudioWorkflowRestClient client = new StudioWorkflowRestClient(server, port);

		String html;
		// try-with-resources closes the returned stream once its bytes are read as UTF-8.
		try (InputStream in = client.buildHtmlForMobile(USER, PASSWORD, "expense.html", "Expense & refund",
				Arrays.asList(field("amount", "Amount", "number"), field("reason", "Reason", "text")))) {
			html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// The ampersand in the title comes back escaped as &amp;; each assertion passes the html
		// as its message, so a failure shows the markup.
		assertTrue(html.contains("<title>Expense &amp; refund</title>"), html);
		assertTrue(html.contains("<form name=\"expense.html\">"), html);
		// Each field becomes a label and an input whose name and id are the field name and whose
		// type is the field type.
		assertTrue(html.contains("<label for=\"amount\">Amount</label><input type=\"number\" name=\"amount\" id=\"amount\">"), html);
		assertTrue(html.contains("<label for=\"reason\">Reason</label><input type=\"text\" name=\"reason\" id=\"reason\">"), html);

		assertEquals("1.6.5", client.version(USER, PASSWORD));
		assertEquals("1.6.5", client.getCompatibilidadeComPlugin(USER, PASSWORD).get("serverVersion"));
	}
}
