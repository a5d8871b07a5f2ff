/*
 * Wraps a JSON-over-HTTPS analytics API behind a session-holding client. Construction installs a
 * classpath trust store as the process-wide TLS default and then logs in, which stores the session
 * cookie value `sst` and the `userId`. Most calls then go through `doRequest`, which sends `sst`
 * and `token` as cookies. On a 401 it fetches a fresh `token` through `refreshToken` and retries
 * once, and on a 429 it waits and retries. Listing and creation methods build paths or object
 * links from the current `project`, parse the reply, and return the trailing id segment of the
 * returned URIs. `close` logs the session out, so try-with-resources ends it.
 */
package com.welmeren.technology.foundation.common;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public class GDSimpleClient implements Closeable {

	static String DATA_URL = "https://secure-di.gooddata.com/uploads";
	/**
	 * Root for every request path; the system property overrides the default, and it is read once
	 * when the class loads.
	 */
	static String BASE_URL = System.getProperty("welrelia.analytics.url", "https://analytics.vendor.example");
	/**
	 * Used both to encode request bodies and to decode every response body in `readStream`.
	 */
	static Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

	private String login;
	private String pass;
	private String project;
	private String userId;
	/**
	 * Session cookie value cut from the login response; each later request sends it, and
	 * `refreshToken` needs it to obtain `token`.
	 */
	private String sst;
	/**
	 * Stays null after construction until `refreshToken`, `getTokenHeaderField` or `setToken` sets
	 * it, so the first `doRequest` sends the literal text "null" in its cookie.
	 */
	private String token;



	/**
	 * Loads a JKS key store from the "cacerts" classpath resource, builds a TLS context whose
	 * trust managers come from it, and installs that context as the JVM default before logging in.
	 * Any failure in that setup is rethrown as a plain Exception that carries only the original
	 * message. Login failures propagate unchanged, so a constructed instance always holds a
	 * session cookie value and a user id.
	 */
	public GDSimpleClient(String login, String pass, String project) throws Exception {
		//Use the bundled cacerts as the default trust store
		try {
			KeyStore ks = KeyStore.getInstance("JKS");
			try (InputStream cacerts = getClass().getClassLoader().getResourceAsStream("cacerts")) {
				ks.load(cacerts, "changeit".toCharArray());
			}

			SSLContext sslContext = SSLContext.getInstance("TLS");
			TrustManagerFactory tmf = TrustManagerFactory.getInstance("SunX509");
			tmf.init(ks);

			sslContext.init(null, tmf.getTrustManagers(), null);
			// The default context is process-wide, so it applies to connections made outside this
			// instance too.
			SSLContext.setDefault(sslContext);
		} catch (Exception e) {
			throw new Exception("Failed to initialyse cacerts: " + e.getMessage());
		}

		// The fields must be set before `login()` runs, because it reads `login` and `pass` when
		// building the request body.
		this.login = login;
		this.pass = pass;
		this.project = project;

		//Log in
		login();
	}

	/**
	 * Sends one request and returns the parsed JSON body on 200, or null on 204. Any other status
	 * throws, except 401 and 429, which retry recursively. The varargs carry retry state between
	 * recursive calls: `{401}` marks a call that already refreshed the token, and `{429, n}` marks
	 * the n-th rate-limit retry. External callers pass nothing.
	 */
	private JSONObject doRequest(String path, String method, String content, Object... aditional) throws Exception {
		JSONObject ret = null;
		// A null or empty body means no Content-Type header and no output stream.
		boolean doOutput = content != null && content.length() > 0;
		URL url = new URL(BASE_URL + path);
		HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
		con.setRequestMethod(method);
		con.setRequestProperty("Accept", "application/json");
		// Both cookies go on every call; a null field is sent as the text "null".
		con.setRequestProperty("Cookie", "GDCAuthSST=" + sst + ";GDCAuthTT=" + token);
		if (doOutput) {
			con.setRequestProperty("Content-Type", "application/json");
		}
		con.setDefaultUseCaches(false);
		// Redirects are not followed, so a 3xx status reaches the generic error branch and throws.
		con.setInstanceFollowRedirects(false);
		con.setDoInput(true);
		con.setDoOutput(doOutput);
		con.connect();

		if (doOutput) {
			OutputStream os = con.getOutputStream();
			OutputStreamWriter out = new OutputStreamWriter(os, DEFAULT_CHARSET.name());
			out.write(content);
			out.flush();
			out.close();
		}

		int code = con.getResponseCode();
		if (HttpsURLConnection.HTTP_OK == code) {
			// The body must be a JSON object; an array or non-JSON text makes the `JSONObject`
			// constructor throw.
			ret = new JSONObject(readStream(con.getInputStream()));
		} else if (HttpsURLConnection.HTTP_UNAUTHORIZED == code) {
			con.disconnect();
			// The token is refreshed and the request retried unless this call is already that
			// retry (first extra argument equal to 401), so one request triggers at most one
			// refresh per chain. A 429 retry carries the 429 marker instead, so a later 401 inside
			// that chain may refresh again.
			if (aditional == null || aditional.length <= 0 || aditional[0] == null || !(aditional[0] instanceof Number) || ((Number) aditional[0]).intValue() != HttpsURLConnection.HTTP_UNAUTHORIZED) {
				refreshToken();
				return doRequest(path, method, content, HttpsURLConnection.HTTP_UNAUTHORIZED);
			} else {
				throw new Exception("Server returned code 401 (Unauthorized)");
			}		
		} else if (429 == code) {
			con.disconnect();

			int ct = 0;
			// Reads the retry count only when this call came from a 429 retry; otherwise it starts
			// at 0. A 401 retry therefore also restarts the count.
			if (aditional != null && aditional.length > 0 && aditional[0] != null && aditional[0] instanceof Number && ((Number) aditional[0]).intValue() == 429) {
				ct = (int) aditional[1];
			}

			//Give up after 10 retries
			if(ct >= 10) {
				throw new Exception("Server returned code 429 (Too many requests)");
			} else {
				try {
					// Waits one second before each retry. Counts run 0 to 10, so a request that
					// keeps getting 429 is retried 10 times, about ten seconds in all, and then
					// throws.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					throw new Exception("Interrupted while waiting to retry", e);
				}

				// `++ct` passes the incremented count; for example, the first retry carries `{429,
				// 1}`.
				return doRequest(path, method, content, new Object[]{429, ++ct});
			}			
		} else if (HttpsURLConnection.HTTP_NO_CONTENT != code) {
			InputStream err = con.getErrorStream();
			if (err != null) {
				System.out.println(readStream(err));
				err.close();
			}

			con.disconnect();
			throw new Exception("Server returned code " + code);
		}

		con.disconnect();

		// Still null when the status was 204, which is why every caller checks for null before
		// reading the reply.
		return ret;
	}

	/**
	 * Sends a GET without cookies and returns the raw response headers on 200; the body is not
	 * read.
	 */
	public Map<String, List<String>> getOrganizationSettings() throws Exception {
		Map<String, List<String>> headerFields = null;
		URL url = new URL(BASE_URL + "/gdc/account/organization/settings");
		HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
		con.setRequestMethod("GET");
		con.setRequestProperty("Accept", "application/json");
		con.setDefaultUseCaches(false);
		con.setInstanceFollowRedirects(false);
		con.setDoInput(true);
		con.setDoOutput(false);
		con.connect();

		if (HttpsURLConnection.HTTP_OK == con.getResponseCode()) {
			headerFields = con.getHeaderFields();
			con.disconnect();
			return headerFields;
		} else {
			con.disconnect();
			throw new Exception("Server returned code " + con.getResponseCode());
		}
	}

	/**
	 * Performs the same token fetch as `refreshToken` but also returns all response headers. It
	 * stores `token` as a side effect.
	 */
	public Map<String, List<String>> getTokenHeaderField() throws Exception {
		Map<String, List<String>> headerFields = null;

		URL url = new URL(BASE_URL + "/gdc/account/token");
		HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
		con.setRequestMethod("GET");
		con.setRequestProperty("Accept", "application/json");
		con.setRequestProperty("Cookie", "$Version=0; GDCAuthSST=" + sst + "; $Path=/gdc/account");
		con.setDefaultUseCaches(false);
		con.setInstanceFollowRedirects(false);
		con.setDoInput(true);
		con.setDoOutput(false);
		con.connect();

		if (HttpsURLConnection.HTTP_OK == con.getResponseCode()) {
			headerFields = con.getHeaderFields();

			String token = con.getHeaderField("Set-Cookie");
			// Takes the text between "GDCAuthTT=" (10 characters) and the next semicolon. For
			// example, "GDCAuthTT=abc; Path=/" yields "abc". A Set-Cookie header without that
			// cookie or without a following semicolon makes `substring` throw.
			token = token.substring(token.indexOf("GDCAuthTT=") + 10,
					token.indexOf(";", token.indexOf("GDCAuthTT")));
			this.token = token;

			con.disconnect();
			return headerFields;
		} else {
			con.disconnect();
			throw new Exception("Server returned code " + con.getResponseCode());
		}
	}

	/**
	 * Exchanges the session cookie `sst` for a new `token` cookie value, using the same parsing as
	 * `getTokenHeaderField`. `doRequest` calls it on a 401, so `sst` must already be set by
	 * `login`.
	 */
	private void refreshToken() throws Exception {
		URL url = new URL(BASE_URL + "/gdc/account/token");
		HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
		con.setRequestMethod("GET");
		con.setRequestProperty("Accept", "application/json");
		con.setRequestProperty("Cookie", "$Version=0; GDCAuthSST=" + sst + "; $Path=/gdc/account");
		con.setDefaultUseCaches(false);
		con.setInstanceFollowRedirects(false);
		con.setDoInput(true);
		con.setDoOutput(false);
		con.connect();

		if (HttpsURLConnection.HTTP_OK == con.getResponseCode()) {
			String token = con.getHeaderField("Set-Cookie");
			token = token.substring(token.indexOf("GDCAuthTT=") + 10,
					token.indexOf(";", token.indexOf("GDCAuthTT")));
			this.token = token;
			con.disconnect();
		} else {
			con.disconnect();
			throw new Exception("Server returned code " + con.getResponseCode());
		}
	}

	/**
	 * Deletes the login resource for `userId` with the current cookies; either 200 or 204 counts
	 * as success.
	 */
	public void logout() throws Exception {
		URL url = new URL(BASE_URL + "/gdc/account/login/" + userId);
		HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
		con.setRequestMethod("DELETE");
		con.setRequestProperty("Accept", "application/json");
		con.setRequestProperty("Cookie", "GDCAuthSST="+sst+";GDCAuthTT="+token);
		con.setDefaultUseCaches(false);
		con.setInstanceFollowRedirects(false);
		con.setDoInput(true);
		con.setDoOutput(false);
		con.connect();

		if (HttpsURLConnection.HTTP_OK == con.getResponseCode() || HttpsURLConnection.HTTP_NO_CONTENT == con.getResponseCode()) {
			con.disconnect();
		} else {
			int code = con.getResponseCode();
			con.disconnect();
			throw new Exception("Server returned code " + code);
		}
	}

	/**
	 * Posts the credentials as JSON. On 200 it takes `sst` from the Set-Cookie header and `userId`
	 * from the reply's `userLogin.state` URI; any other status throws. It runs only from the
	 * constructor, so `sst` and `userId` are set exactly once unless `setSst` is called.
	 */
	private void login() throws Exception {
		URL url = new URL(BASE_URL + "/gdc/account/login");
		HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
		con.setRequestMethod("POST");
		con.setRequestProperty("Accept", "application/json");
		con.setRequestProperty("Content-Type", "application/json");
		con.setDefaultUseCaches(false);
		con.setInstanceFollowRedirects(false);
		con.setDoInput(true);
		con.setDoOutput(true);
		con.connect();

		OutputStream out = con.getOutputStream();
		// `jsonText` escapes quotes and control characters so that credentials containing them
		// still produce valid JSON.
		String json = "{\"postUserLogin\":{\"login\":\"" + jsonText(login) + "\",\"password\":\"" + jsonText(pass) + "\",\"remember\":1}}";
		out.write(json.getBytes(DEFAULT_CHARSET));
		out.close();

		if (HttpsURLConnection.HTTP_OK == con.getResponseCode()) {
			String content = readStream(con.getInputStream());

			JSONObject cont = new JSONObject(content);
			String state = ((cont.getJSONObject("userLogin")).getString("state"));
			String sst = con.getHeaderField("Set-Cookie");
			// Same cut as for the token, with an 11-character prefix: "GDCAuthSST=xyz; ..." yields
			// "xyz".
			sst = sst.substring(sst.indexOf("GDCAuthSST=") + 11,
					sst.indexOf(";", sst.indexOf("GDCAuthSST")));
			this.sst = sst;
			// Keeps the last path segment of the state URI; for example, ".../login/u42" gives
			// "u42", which `listProjects` and `logout` place in their paths.
			userId = state.substring(state.lastIndexOf('/') + 1);
		} else {
			con.disconnect();
			throw new Exception("Server returned code " + con.getResponseCode());
		}		
	}

	/**
	 * Returns one `[id, title]` pair per project visible to the logged-in user. A 204 reply gives
	 * an empty list.
	 */
	public List<String[]> listProjects() throws Exception {
		List<String[]> ret = new ArrayList<String[]>();
		String uri = "/gdc/account/profile/" + userId + "/projects";
		JSONObject resp = doRequest(uri, "GET", null);
		if (resp != null) {
			JSONArray prjs = resp.getJSONArray("projects");
			for (int i = 0; i < prjs.length(); i++) {
				String[] r = new String[2];
				JSONObject prj = prjs.getJSONObject(i).getJSONObject("project");
				String v = prj.getJSONObject("links").getString("self");
				// The id is the last segment of the project's self link, for example
				// "/gdc/projects/p1" gives "p1".
				r[0] = v.substring(v.lastIndexOf('/') + 1);
				r[1] = prj.getJSONObject("meta").getString("title");

				ret.add(r);
			}
		}

		return ret;
	}

	/**
	 * Lists the current project's reports as `[id, title]` pairs, with the id cut from each
	 * entry's link. A 204 reply gives an empty list.
	 */
	public List<String[]> listReports() throws Exception {
		List<String[]> ret = new ArrayList<String[]>();
		String uri = "/gdc/md/" + project + "/query/reports";
		JSONObject resp = doRequest(uri, "GET", null);
		if (resp != null) {
			JSONArray reprs = resp.getJSONObject("query").getJSONArray("entries");
			for (int i = 0; i < reprs.length(); i++) {
				String[] r = new String[2];
				JSONObject prj = reprs.getJSONObject(i);
				String v = prj.getString("link");
				r[0] = v.substring(v.lastIndexOf('/') + 1);
				r[1] = prj.getString("title");

				ret.add(r);
			}
		}

		return ret;
	}

	/**
	 * Same `[id, title]` extraction as `listReports`, over the domains query.
	 */
	public List<String[]> listFolders() throws Exception {
		List<String[]> ret = new ArrayList<String[]>();
		String uri = "/gdc/md/" + project + "/query/domains";
		JSONObject resp = doRequest(uri, "GET", null);
		if (resp != null) {
			JSONArray reprs = resp.getJSONObject("query").getJSONArray("entries");
			for (int i = 0; i < reprs.length(); i++) {
				String[] r = new String[2];
				JSONObject prj = reprs.getJSONObject(i);
				String v = prj.getString("link");
				r[0] = v.substring(v.lastIndexOf('/') + 1);
				r[1] = prj.getString("title");

				ret.add(r);
			}
		}

		return ret;
	}

	/**
	 * Same `[id, title]` extraction over the attributes query.
	 */
	public List<String[]> listAttributes() throws Exception {
		List<String[]> ret = new ArrayList<String[]>();
		String uri = "/gdc/md/" + project + "/query/attributes";
		JSONObject resp = doRequest(uri, "GET", null);
		if (resp != null) {
			JSONArray reprs = resp.getJSONObject("query").getJSONArray("entries");
			for (int i = 0; i < reprs.length(); i++) {
				String[] r = new String[2];
				JSONObject prj = reprs.getJSONObject(i);
				String v = prj.getString("link");
				r[0] = v.substring(v.lastIndexOf('/') + 1);
				r[1] = prj.getString("title");

				ret.add(r);
			}
		}

		return ret;
	}

	/**
	 * Same `[id, title]` extraction over the project dashboards query.
	 */
	public List<String[]> listDashboards() throws Exception {
		List<String[]> ret = new ArrayList<String[]>();
		String uri = "/gdc/md/" + project + "/query/projectdashboards";
		JSONObject resp = doRequest(uri, "GET", null);
		if (resp != null) {
			JSONArray reprs = resp.getJSONObject("query").getJSONArray("entries");
			for (int i = 0; i < reprs.length(); i++) {
				String[] r = new String[2];
				JSONObject prj = reprs.getJSONObject(i);
				String v = prj.getString("link");
				r[0] = v.substring(v.lastIndexOf('/') + 1);
				r[1] = prj.getString("title");

				ret.add(r);
			}
		}

		return ret;
	}

	/**
	 * Same `[id, title]` extraction over the facts query.
	 */
	public List<String[]> listFacts() throws Exception {
		List<String[]> ret = new ArrayList<String[]>();
		String uri = "/gdc/md/" + project + "/query/facts";
		JSONObject resp = doRequest(uri, "GET", null);
		if (resp != null) {
			JSONArray reprs = resp.getJSONObject("query").getJSONArray("entries");
			for (int i = 0; i < reprs.length(); i++) {
				String[] r = new String[2];
				JSONObject prj = reprs.getJSONObject(i);
				String v = prj.getString("link");
				r[0] = v.substring(v.lastIndexOf('/') + 1);
				r[1] = prj.getString("title");

				ret.add(r);
			}
		}

		return ret;
	}

	/**
	 * Returns the object's JSON as the server sent it, or null on 204.
	 */
	public JSONObject readObject(String objectId) throws Exception {
		String uri = objectLink(objectId);
		return doRequest(uri, "GET", null);
	}

	/**
	 * Replaces the object with `value` through a PUT. It returns the id from the reply's "uri", or
	 * "" when the server answers 204.
	 */
	public String setObject(String objectId, JSONObject value) throws Exception {
		String ret = "";
		String uri = objectLink(objectId);
		JSONObject resp = doRequest(uri, "PUT", value.toString());
		if (resp != null) {
			String link = resp.getString("uri");
			ret = link.substring(link.lastIndexOf('/') + 1);
		}

		return ret;
	}

	/**
	 * Returns the id of the first display form listed for the attribute. An attribute with no
	 * display forms makes `getJSONObject(0)` throw.
	 */
	public String findAttributeDisplayForm(String attributeId) throws Exception {
		String ret = "";
		String uri = objectLink(attributeId);
		JSONObject resp = doRequest(uri, "GET", null);
		if (resp != null) {
			JSONArray display = resp.getJSONObject("attribute").getJSONObject("content").getJSONArray("displayForms");
			String v = display.getJSONObject(0).getJSONObject("meta").getString("uri");
			ret = v.substring(v.lastIndexOf('/') + 1);
		}

		return ret;
	}

	/**
	 * Posts a new report that links to the given definitions and optional folder, then returns the
	 * new object's id, or "" on 204.
	 */
	public String createReport(String folderId, List<String> definitions, String title) throws Exception {
		String ret = "";
		String uri = "/gdc/md/" + project + "/obj";
		// An empty `folderId` yields an empty domains array; any other value is turned into an
		// object link.
		String json = "{" + 
				"  \"report\": {" + 
				"    \"content\": {" + 
				"      \"domains\": [" + ("".equals(folderId) ? "" : "\"" + objectLink(folderId) + "\"") + "]," + 
				"      \"definitions\": [";
		// Joins the definition links with commas and no trailing comma; an empty list gives an
		// empty array.
		for (int i = 0; i < definitions.size(); i++) {
			json += "\"" + objectLink(definitions.get(i)) + "\"";
			if (i < definitions.size() - 1) {
				json += ",";
			}
		}

		json += "      ]" + 
				"    }," + 
				"    \"meta\": {" + 
				"      \"title\": \"" + jsonText(title) + "\"," + 
				"      \"summary\": \"\"," + 
				"      \"tags\": \"\"," + 
				"      \"deprecated\": 0" + 
				"    }" + 
				"  }" + 
				"}";
		JSONObject resp = doRequest(uri, "POST", json);
		if (resp != null) {
			String link = resp.getString("uri");
			ret = link.substring(link.lastIndexOf('/') + 1);
		}

		return ret;
	}

	/**
	 * Posts a pie chart definition whose color bucket and grid row both use the attribute form,
	 * with `label` as the row alias. The angle bucket uses the literal value "metric", and the
	 * grid holds the single metric. The title is fixed, and the method returns the new object's
	 * id, or "" on 204.
	 */
	public String createChartReportDefinition(String metricId, String atributeFormId, String label) throws Exception {
		String ret = "";
		String uri = "/gdc/md/" + project + "/obj";
		String json = "{" + 
				"  \"reportDefinition\": {" + 
				"    \"content\": {" + 
				"      \"filters\": []," + 
				"      \"format\": \"chart\"," + 
				"      \"chart\" : {" + 
				"            \"styles\" : {" + 
				"               \"global\" : {}" + 
				"            }," + 
				"            \"buckets\" : {" + 
				"               \"y\" : []," + 
				"               \"color\" : [" + 
				"                  {" + 
				"                     \"uri\" : \"" + objectLink(atributeFormId) + "\"" + 
				"                  }" + 
				"               ]," + 
				"               \"x\" : []," + 
				"               \"angle\" : [" + 
				"                  {\n" +
				"                     \"uri\" : \"metric\"" + 
				"                  }" + 
				"               ]" + 
				"            }," + 
				"            \"type\" : \"pie\"" + 
				"         }," + 
				"      \"grid\": {" + 
				"        \"rows\": [" + 
				"                  {" + 
				"                  \"attribute\" : {" + 
				"                     \"alias\" : \"" + jsonText(label) + "\"," + 
				"                     \"totals\" : [" + 
				"                        []" + 
				"                     ]," + 
				"                     \"uri\" : \"" + objectLink(atributeFormId) + "\"" + 
				"                  }" + 
				"               }" + 
				"        ]," + 
				"        \"columns\": [" + 
				"          \"metricGroup\"" + 
				"        ]," + 
				"        \"sort\": {" + 
				"          \"columns\": []," + 
				"          \"rows\": []" + 
				"        }," + 
				"        \"columnWidths\": []," + 
				"        \"metrics\": [" + 
				"          {" + 
				"            \"uri\": \"" + objectLink(metricId) + "\"," + 
				"            \"alias\": \"\"" + 
				"          }" + 
				"        ]" + 
				"      }" + 
				"    }," + 
				"    \"meta\": {" + 
				"      \"title\": \"Untitled report definition\"," + 
				"      \"summary\": \"\"," + 
				"      \"tags\": \"\"," + 
				"      \"deprecated\": 0," + 
				"      \"category\": \"reportDefinition\"" + 
				"    }" + 
				"  }" + 
				"}";

		JSONObject resp = doRequest(uri, "POST", json);
		if (resp != null) {
			String link = resp.getString("uri");
			ret = link.substring(link.lastIndexOf('/') + 1);
		}

		return ret;
	}

	/**
	 * Posts a grid definition. `metricId[0]` is the metric id and `metricId[1]` its column width.
	 * Each `atributeIdSize` entry is `[attributeId, width]` and each `atributeFormIdLabel` entry
	 * is `[formId, alias]`. Widths are inserted unquoted, so they must be valid JSON number text.
	 */
	public String createGridReportDefinition(String[] metricId, List<String[]> atributeIdSize, List<String[]> atributeFormIdLabel) throws Exception {
		String ret = "";
		String uri = "/gdc/md/" + project + "/obj";
		String json = "{" + 
				"  \"reportDefinition\": {" + 
				"    \"content\": {" + 
				"      \"filters\": []," + 
				"      \"format\": \"grid\"," + 
				"      \"oneNumber\" : {" + 
				"            \"labels\" : {}" + 
				"        }," + 
				"      \"grid\": {" + 
				"        \"rows\": [";
		// Adds one grid row per attribute form, separated by commas.
		for(int i = 0; i < atributeFormIdLabel.size(); i++) {
			json +=	"                   {" + 
					"                  \"attribute\" : {" + 
					"                     \"alias\" : \"" + jsonText(atributeFormIdLabel.get(i)[1]) + "\"," + 
					"                     \"totals\" : [" + 
					"                        []" + 
					"                     ]," + 
					"                     \"uri\" : \"" + objectLink(atributeFormIdLabel.get(i)[0]) + "\"" + 
					"                  }" + 
					"               }";
			if(i < atributeFormIdLabel.size() - 1) {
				json += ",";
			}
		}

		// The metric's width entry always comes first and ends with a comma, and the attribute
		// width entries follow it.
		json +=	"        ]," + 
				"        \"columns\": [" + 
				"          \"metricGroup\"" + 
				"        ]," + 
				"        \"sort\": {" + 
				"          \"columns\": []," + 
				"          \"rows\": []" + 
				"        }," + 
				"        \"columnWidths\": [" +
				"               {" + 
				"                  \"width\" : " + metricId[1] + "," + 
				"                  \"locator\" : [" + 
				"                     {" + 
				"                        \"metricLocator\" : {" + 
				"                           \"uri\" : \"" + objectLink(metricId[0]) + "\"" + 
				"                        }" + 
				"                     }" + 
				"                  ]" + 
				"               },";

		// Adds one width entry per attribute, each with a header locator pointing at that
		// attribute's object link.
		for(int i = 0; i < atributeIdSize.size(); i++) {
			json +=	"               {" + 
					"                  \"width\" : " + atributeIdSize.get(i)[1] + "," + 
					"                  \"locator\" : [" + 
					"                     {" + 
					"                        \"attributeHeaderLocator\" : {" + 
					"                           \"uri\" : \"" + objectLink(atributeIdSize.get(i)[0]) + "\"" + 
					"                        }" + 
					"                     }" + 
					"                  ]" + 
					"               }";

			if(i < atributeIdSize.size() - 1) {
				json += ",";
			}
		}

		json +=	"        ]," + 
				"        \"metrics\": [" + 
				"          {" +
				"            \"format\" : \"#0\"," + 
				"            \"uri\": \"" + objectLink(metricId[0]) + "\"," + 
				"            \"alias\": \"\"" + 
				"          }" + 
				"        ]" + 
				"      }" + 
				"    }," + 
				"    \"meta\": {" + 
				"      \"title\": \"Untitled report definition\"," + 
				"      \"summary\": \"\"," + 
				"      \"tags\": \"\"," + 
				"      \"deprecated\": 0," + 
				"      \"category\": \"reportDefinition\"" + 
				"    }" + 
				"  }" + 
				"}";

		JSONObject resp = doRequest(uri, "POST", json);
		if (resp != null) {
			String link = resp.getString("uri");
			ret = link.substring(link.lastIndexOf('/') + 1);
		}

		return ret;
	}

	/**
	 * Posts a metric whose expression is SELECT COUNT over the attribute's object link, along with
	 * a matching parse tree. The title is `label`, and the method returns the new metric's id, or
	 * "" on 204.
	 */
	public String createCountMetric(String attributeId, String label) throws Exception {
		String ret = "";
		String uri = "/gdc/md/" + project + "/obj";
		String json = "{" + 
				"   \"metric\" : {" + 
				"      \"content\" : {" + 
				"         \"format\" : \"#0\"," + 
				"         \"tree\" : {" + 
				"            \"content\" : [" + 
				"               {" + 
				"                  \"content\" : [" + 
				"                     {" + 
				"                        \"value\" : \"COUNT\"," + 
				"                        \"content\" : [" + 
				"                           {" + 
				"                              \"value\" : \"" + objectLink(attributeId) + "\"," + 
				"                              \"position\" : {" + 
				"                                 \"column\" : 14," + 
				"                                 \"line\" : 2" + 
				"                              }," + 
				"                              \"type\" : \"attribute object\"" + 
				"                           }" + 
				"                        ]," + 
				"                        \"position\" : {" + 
				"                           \"column\" : 8," + 
				"                           \"line\" : 2" + 
				"                        }," + 
				"                        \"type\" : \"function\"" + 
				"                     }" + 
				"                  ]," + 
				"                  \"position\" : {" + 
				"                     \"column\" : 8," + 
				"                     \"line\" : 2" + 
				"                  }," + 
				"                  \"type\" : \"expression\"" + 
				"               }" + 
				"            ]," + 
				"            \"position\" : {" + 
				"               \"column\" : 1," + 
				"               \"line\" : 2" + 
				"            }," + 
				"            \"type\" : \"metric\"" + 
				"         }," + 
				"         \"expression\" : \"SELECT COUNT([" + objectLink(attributeId) + "])\"" + 
				"      }," + 
				"      \"meta\" : {" + 
				"         \"tags\" : \"\"," + 
				"         \"deprecated\" : \"0\"," + 
				"         \"summary\" : \"\"," + 
				"         \"isProduction\" : 1," + 
				"         \"title\" : \"" + jsonText(label) + "\"," + 
				"         \"category\" : \"metric\"" + 
				"      }" + 
				"   }" + 
				"}";

		JSONObject resp = doRequest(uri, "POST", json);
		if (resp != null) {
			String link = resp.getString("uri");
			ret = link.substring(link.lastIndexOf('/') + 1);
		}

		return ret;
	}

	/**
	 * Same shape as `createCountMetric`, but it uses SUM, and the tree marks the referenced object
	 * as a "fact object".
	 */
	public String createSumMetric(String attributeId, String label) throws Exception {
		String ret = "";
		String uri = "/gdc/md/" + project + "/obj";
		String json = "{" + 
				"   \"metric\" : {" + 
				"      \"content\" : {" + 
				"         \"format\" : \"#0\"," + 
				"         \"tree\" : {" + 
				"            \"content\" : [" + 
				"               {" + 
				"                  \"content\" : [" + 
				"                     {" + 
				"                        \"value\" : \"SUM\"," + 
				"                        \"content\" : [" + 
				"                           {" + 
				"                              \"value\" : \"" + objectLink(attributeId) + "\"," + 
				"                              \"position\" : {" + 
				"                                 \"column\" : 12," + 
				"                                 \"line\" : 2" + 
				"                              }," + 
				"                              \"type\" : \"fact object\"" + 
				"                           }" + 
				"                        ]," + 
				"                        \"position\" : {" + 
				"                           \"column\" : 8," + 
				"                           \"line\" : 2" + 
				"                        }," + 
				"                        \"type\" : \"function\"" + 
				"                     }" + 
				"                  ]," + 
				"                  \"position\" : {" + 
				"                     \"column\" : 8," + 
				"                     \"line\" : 2" + 
				"                  }," + 
				"                  \"type\" : \"expression\"" + 
				"               }" + 
				"            ]," + 
				"            \"position\" : {" + 
				"               \"column\" : 1," + 
				"               \"line\" : 2" + 
				"            }," + 
				"            \"type\" : \"metric\"" + 
				"         }," + 
				"         \"expression\" : \"SELECT SUM([" + objectLink(attributeId) + "])\"" + 
				"      }," + 
				"      \"meta\" : {" + 
				"         \"tags\" : \"\"," + 
				"         \"deprecated\" : \"0\"," + 
				"         \"summary\" : \"\"," + 
				"         \"isProduction\" : 1," + 
				"         \"title\" : \"" + jsonText(label) + "\"," + 
				"         \"category\" : \"metric\"" + 
				"      }" + 
				"   }" + 
				"}";

		JSONObject resp = doRequest(uri, "POST", json);
		if (resp != null) {
			String link = resp.getString("uri");
			ret = link.substring(link.lastIndexOf('/') + 1);
		}

		return ret;
	}

	/**
	 * Builds an object path under the current `project`; "a1" becomes "/gdc/md/<project>/obj/a1".
	 */
	private String objectLink(String objectId) {
		return "/gdc/md/" + project + "/obj/" + objectId;
	}

	// Escapes a value for use inside a JSON string literal
	private static String jsonText(String value) {
		// A null value becomes the four characters null, which end up inside the surrounding
		// quotes as a string.
		if (value == null) {
			return "null";
		}
		// `quote` wraps the text in double quotes and escapes it; dropping the first and last
		// characters turns `a"b` into `a\"b`.
		String quoted = JSONObject.quote(value);
		return quoted.substring(1, quoted.length() - 1);
	}

	/**
	 * Two steps: the project's ldm endpoint replies with a "uri", and a plain GET to that absolute
	 * URL, sent without the session cookies, supplies the text. It returns that text on 200, or ""
	 * otherwise.
	 */
	public String getLogicalDataModel() throws Exception {
		String ret = "";
		String uri = "/gdc/projects/" + project + "/ldm";
		JSONObject resp = doRequest(uri, "GET", null);
		URL url = new URL(resp.getString("uri"));
		HttpURLConnection con = (HttpURLConnection) url.openConnection();
		con.setDoOutput(false);
		con.setDoInput(true);
		con.setRequestMethod("GET");
		con.connect();

		if(HttpURLConnection.HTTP_OK == con.getResponseCode()) {
			ret = readStream(con.getInputStream());
		}
		con.disconnect();

		return ret;
	}



	/**
	 * Reads the stream to its end in 2048-byte chunks and closes it. Reads that return 0 bytes are
	 * counted, with a 100 ms pause after each. Once 101 such reads have passed, about ten seconds
	 * in all, the next one closes the stream and throws.
	 */
	private String readStream(InputStream in) throws Exception {
		byte[] buf = new byte[2048];
		ByteArrayOutputStream cont = new ByteArrayOutputStream();
		int len;
		int atp = 0;

		while ((len = in.read(buf)) > -1) {
			if (len > 0) {
				cont.write(buf, 0, len);
			} else {
				if(atp > 100) {
					in.close();
					throw new Exception("Read timeout");
				} else {
					atp++;
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {}
				}

			}
		}
		in.close();

		// Decodes the collected bytes as UTF-8.
		return new String(cont.toByteArray(), DEFAULT_CHARSET);
	}

	public String getProject() {
		return project;
	}

	/**
	 * Changes the project for all later calls, because every path and object link is built from it
	 * at call time.
	 */
	public void setProject(String project) {
		this.project = project;
	}

	/**
	 * Lets try-with-resources end the server session; a logout failure is rethrown as an
	 * IOException that keeps the cause.
	 */
	@Override
	public void close() throws IOException {
		try {
			logout();
		} catch(Exception e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	public String getSst() {
		return sst;
	}

	/**
	 * Overrides the session cookie value sent by all later requests and token refreshes.
	 */
	public void setSst(String sst) {
		this.sst = sst;
	}

	public String getToken() {
		return token;
	}

	/**
	 * Overrides the token cookie value; a stale value is replaced by `refreshToken` on the next
	 * 401.
	 */
	public void setToken(String token) {
		this.token = token;
	}
}
