/*
 * Runs GDSimpleClient against a local AnalyticsServer: listing projects, attributes, facts and
 * folders, creating metrics, report definitions and a report, reading and rewriting objects, and
 * reading the logical data model. Other tests cover a failed login and the refresh of an expired
 * token. Before each test the client's static BASE_URL is pointed at a new server seeded with one
 * project holding a display form, an attribute linked to it, a fact and a domain.
 */
package com.welmeren.technology.foundation.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.analytics.AnalyticsServer;

class GDSimpleClientTest {

	private AnalyticsServer server;
	private String project;
	private String region;
	private String amount;

	@BeforeEach
	void start() throws Exception {
		server = new AnalyticsServer();
		// BASE_URL is static, so it must be set before any client is built and is reset for each
		// test's new server.
		GDSimpleClient.BASE_URL = server.getBaseUrl();
		// The password holds characters outside ASCII and punctuation, so login is exercised with
		// them.
		String user = server.addUser("analyst", "s3cret-çã!");
		project = server.addProject("Sales", user);
		String form = server.addObject(project, object("attributeDisplayForm", "Region name", new JSONObject()));
		// The attribute's displayForms entry points at the form by its object URI under the
		// project.
		region = server.addObject(project, object("attribute", "Region", new JSONObject().put("displayForms",
				new JSONArray().put(new JSONObject().put("meta", new JSONObject().put("uri", "/gdc/md/" + project + "/obj/" + form))))));
		amount = server.addObject(project, object("fact", "Amount", new JSONObject()));
		server.addObject(project, object("domain", "Sales reports", new JSONObject()));
	}

	@AfterEach
	void stop() {
		server.close();
	}

	/**
	 * Wraps content and a title as {kind: {content, meta: {title}}}, the shape the server stores.
	 */
	private static JSONObject object(String kind, String title, JSONObject content) {
		return new JSONObject().put(kind, new JSONObject().put("content", content).put("meta", new JSONObject().put("title", title)));
	}

	@Test
	void createsMetricsAndReportOverStoredAttributesAndReadsThemBack() throws Exception {
		// The project is left null here and chosen later with setProject from the listed id.
		GDSimpleClient client = new GDSimpleClient("analyst", "s3cret-çã!", null);
		List<String[]> projects = client.listProjects();
		// Each project comes back as an id and title pair.
		assertEquals(Arrays.asList(project, "Sales"), Arrays.asList(projects.get(0)));
		client.setProject(projects.get(0)[0]);

		assertEquals(region, client.listAttributes().get(0)[0]);
		assertEquals(amount, client.listFacts().get(0)[0]);
		String form = client.findAttributeDisplayForm(region);
		String count = client.createCountMetric(region, "Regions");
		String sum = client.createSumMetric(amount, "Total amount");
		String chart = client.createChartReportDefinition(count, form, "Region");
		// The grid takes the sum metric with 120, the region attribute with 200 and the form with
		// its label, each as a pair of strings.
		String grid = client.createGridReportDefinition(new String[] { sum, "120" },
				Arrays.<String[]>asList(new String[] { region, "200" }), Arrays.<String[]>asList(new String[] { form, "Region" }));
		// Long enough that a multi-byte character straddles the 2048-byte chunks the reply is read in.
		String title = "Vendas por regi" + "ã".repeat(1500);
		String report = client.createReport(client.listFolders().get(0)[0], Arrays.asList(chart, grid), title);

		List<String[]> reports = client.listReports();
		assertEquals(1, reports.size());
		assertEquals(Arrays.asList(report, title), Arrays.asList(reports.get(0)));
		JSONObject read = client.readObject(report);
		// Definitions are stored as object URIs in the order they were passed.
		assertEquals("[\"/gdc/md/" + project + "/obj/" + chart + "\",\"/gdc/md/" + project + "/obj/" + grid + "\"]",
				read.getJSONObject("report").getJSONObject("content").getJSONArray("definitions").toString());
		assertEquals("SELECT SUM([/gdc/md/" + project + "/obj/" + amount + "])",
				client.readObject(sum).getJSONObject("metric").getJSONObject("content").getString("expression"));

		read.getJSONObject("report").getJSONObject("meta").put("title", "Regions");
		// setObject returns the id of the rewritten report, and the listing then shows the new
		// title.
		assertEquals(report, client.setObject(report, read));
		assertEquals("Regions", client.listReports().get(0)[1]);
		assertTrue(client.getLogicalDataModel().contains("\"attributes\":[\"Region\"]"));

		client.close();
		// After close, further calls throw.
		assertThrows(Exception.class, client::listReports);
	}

	@Test
	void wrongPasswordFailsLogin() {
		Exception e = assertThrows(Exception.class, () -> new GDSimpleClient("analyst", "wrong", project));
		assertEquals("Server returned code 401", e.getMessage());
	}

	@Test
	void expiredTokenIsRefreshedOnceBeforeTheCallFails() throws Exception {
		GDSimpleClient client = new GDSimpleClient("analyst", "s3cret-çã!", project);
		client.listFacts();
		// Counts token grants so far, to measure the refreshes below.
		int grants = server.getTokenGrants();

		server.expireTokens();
		// After expiry the call still succeeds, having fetched exactly one new token.
		assertEquals(amount, client.listFacts().get(0)[0]);
		assertEquals(grants + 1, server.getTokenGrants());

		// With a lifetime of 0 the fresh token is expired too, so after one refresh the call fails
		// with 401 and the grant count rises by one only.
		server.setTokenLifetime(0);
		server.expireTokens();
		Exception e = assertThrows(Exception.class, client::listFacts);
		assertEquals("Server returned code 401 (Unauthorized)", e.getMessage());
		assertEquals(grants + 2, server.getTokenGrants());
	}
}
