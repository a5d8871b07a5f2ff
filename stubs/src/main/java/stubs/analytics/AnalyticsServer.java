/*
 * Stand-in for the analytics REST service that GDSimpleClient calls over HTTPS.
 * It answers login, token refresh, logout, the user's projects, metadata queries, object reads,
 * creation and update, the logical data model and the organization settings from in-memory
 * users, sessions, tokens and objects, on 127.0.0.1 and a free port. A request whose token is
 * unknown or expired gets a 401. Its key pair is the class-path resource "cacerts" (password
 * changeit), the store the tests put first on the class path, so the client trusts it.
 */
package stubs.analytics;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class AnalyticsServer implements Closeable {

	private static final Pattern PROFILE_PROJECTS = Pattern.compile("/gdc/account/profile/([^/]+)/projects");
	private static final Pattern LOGIN_ID = Pattern.compile("/gdc/account/login/([^/]+)");
	private static final Pattern QUERY = Pattern.compile("/gdc/md/([^/]+)/query/([^/]+)");
	private static final Pattern OBJECTS = Pattern.compile("/gdc/md/([^/]+)/obj");
	private static final Pattern OBJECT = Pattern.compile("/gdc/md/([^/]+)/obj/([^/]+)");
	private static final Pattern LDM = Pattern.compile("/gdc/projects/([^/]+)/ldm");
	private static final Pattern LDM_MODEL = Pattern.compile("/gdc/projects/([^/]+)/ldm/model");
	private static final Pattern OBJECT_LINK = Pattern.compile("/gdc/md/([^/\"\\]\\s]+)/obj/([^/\"\\]\\s]+)");

	private static class Token {
		final String sst;
		final long expires;

		Token(String sst, long expires) {
			this.sst = sst;
			this.expires = expires;
		}
	}

	private static class Project {
		final String title;
		final Set<String> members = new LinkedHashSet<String>();
		final Map<String, JSONObject> objects = new LinkedHashMap<String, JSONObject>();

		Project(String title) {
			this.title = title;
		}
	}

	private final HttpsServer server;
	private final Map<String, String[]> users = new HashMap<String, String[]>();
	private final Map<String, String> sessions = new HashMap<String, String>();
	private final Map<String, Token> tokens = new HashMap<String, Token>();
	private final Map<String, Project> projects = new LinkedHashMap<String, Project>();
	private final Map<String, String> settings = new LinkedHashMap<String, String>();
	private long tokenLifetime = 10 * 60 * 1000;
	private int tokenGrants;
	private int nextId = 1;

	public AnalyticsServer() throws Exception {
		KeyStore ks = KeyStore.getInstance("JKS");
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("cacerts")) {
			ks.load(in, "changeit".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, "changeit".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", this::handle);
		server.start();
	}

	public String getBaseUrl() {
		return "https://127.0.0.1:" + server.getAddress().getPort();
	}

	/** Registers a user and returns its id. */
	public synchronized String addUser(String login, String password) {
		String id = String.valueOf(nextId++);
		users.put(login, new String[] { password, id });
		return id;
	}

	/** Creates a project that the given users may work in and returns its id. */
	public synchronized String addProject(String title, String... userIds) {
		String id = "p" + nextId++;
		Project p = new Project(title);
		for (String u : userIds) {
			p.members.add(u);
		}
		projects.put(id, p);
		return id;
	}

	/** Stores an object as a create call would and returns its id. */
	public synchronized String addObject(String projectId, JSONObject object) {
		return store(projectId, null, object);
	}

	public synchronized void setSetting(String name, String value) {
		settings.put(name, value);
	}

	/** Tokens issued from now on live this many milliseconds. */
	public synchronized void setTokenLifetime(long millis) {
		tokenLifetime = millis;
	}

	/** Makes every token issued so far expire. */
	public synchronized void expireTokens() {
		for (Map.Entry<String, Token> e : tokens.entrySet()) {
			e.setValue(new Token(e.getValue().sst, 0));
		}
	}

	/** Number of tokens issued on the token call. */
	public synchronized int getTokenGrants() {
		return tokenGrants;
	}

	@Override
	public void close() {
		server.stop(0);
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		try {
			route(ex, ex.getRequestMethod(), ex.getRequestURI().getPath());
		} catch (Exception e) {
			send(ex, 400, new JSONObject().put("error", new JSONObject().put("message", String.valueOf(e.getMessage()))));
		} finally {
			ex.close();
		}
	}

	private void route(HttpExchange ex, String method, String path) throws IOException {
		Matcher m;
		if ("/gdc/account/login".equals(path) && "POST".equals(method)) {
			login(ex);
		} else if ("/gdc/account/token".equals(path) && "GET".equals(method)) {
			token(ex);
		} else if ("/gdc/account/organization/settings".equals(path) && "GET".equals(method)) {
			for (Map.Entry<String, String> s : settings.entrySet()) {
				ex.getResponseHeaders().add(s.getKey(), s.getValue());
			}
			send(ex, 200, new JSONObject(settings));
		} else if ((m = LDM_MODEL.matcher(path)).matches() && "GET".equals(method)) {
			// The client follows this link without its cookies.
			Project p = projects.get(m.group(1));
			if (p == null) {
				send(ex, 404, null);
			} else {
				send(ex, 200, model(p));
			}
		} else {
			String userId = authenticated(ex);
			if (userId == null) {
				send(ex, 401, null);
			} else if ((m = LOGIN_ID.matcher(path)).matches() && "DELETE".equals(method)) {
				logout(ex, m.group(1));
			} else if ((m = PROFILE_PROJECTS.matcher(path)).matches() && "GET".equals(method)) {
				userProjects(ex, userId, m.group(1));
			} else if ((m = QUERY.matcher(path)).matches() && "GET".equals(method)) {
				Project p = project(ex, userId, m.group(1));
				if (p != null) {
					query(ex, p, m.group(2));
				}
			} else if ((m = OBJECTS.matcher(path)).matches() && "POST".equals(method)) {
				if (project(ex, userId, m.group(1)) != null) {
					String id = store(m.group(1), null, new JSONObject(body(ex)));
					send(ex, 200, new JSONObject().put("uri", link(m.group(1), id)));
				}
			} else if ((m = OBJECT.matcher(path)).matches() && ("GET".equals(method) || "PUT".equals(method))) {
				Project p = project(ex, userId, m.group(1));
				if (p == null) {
					return;
				}
				JSONObject obj = p.objects.get(m.group(2));
				if (obj == null) {
					send(ex, 404, null);
				} else if ("GET".equals(method)) {
					send(ex, 200, obj);
				} else {
					store(m.group(1), m.group(2), new JSONObject(body(ex)));
					send(ex, 200, new JSONObject().put("uri", link(m.group(1), m.group(2))));
				}
			} else if ((m = LDM.matcher(path)).matches() && "GET".equals(method)) {
				if (project(ex, userId, m.group(1)) != null) {
					send(ex, 200, new JSONObject().put("uri", getBaseUrl() + path + "/model"));
				}
			} else {
				send(ex, 404, null);
			}
		}
	}

	private void login(HttpExchange ex) throws IOException {
		JSONObject req = new JSONObject(body(ex)).getJSONObject("postUserLogin");
		String[] user = users.get(req.getString("login"));
		if (user == null || !user[0].equals(req.getString("password"))) {
			send(ex, 401, null);
			return;
		}
		String sst = UUID.randomUUID().toString();
		sessions.put(sst, user[1]);
		ex.getResponseHeaders().add("Set-Cookie", "GDCAuthSST=" + sst + "; path=/gdc/account; secure; HttpOnly");
		send(ex, 200, new JSONObject().put("userLogin", new JSONObject()
				.put("profile", "/gdc/account/profile/" + user[1])
				.put("state", "/gdc/account/login/" + user[1])));
	}

	private void token(HttpExchange ex) throws IOException {
		String sst = cookies(ex).get("GDCAuthSST");
		if (sst == null || !sessions.containsKey(sst)) {
			send(ex, 401, null);
			return;
		}
		String tt = UUID.randomUUID().toString();
		tokens.put(tt, new Token(sst, System.currentTimeMillis() + tokenLifetime));
		tokenGrants++;
		ex.getResponseHeaders().add("Set-Cookie", "GDCAuthTT=" + tt + "; path=/gdc; secure; HttpOnly");
		send(ex, 200, new JSONObject().put("userToken", new JSONObject().put("token", tt)));
	}

	private void logout(HttpExchange ex, String userId) throws IOException {
		String sst = cookies(ex).get("GDCAuthSST");
		if (!userId.equals(sessions.get(sst))) {
			send(ex, 403, null);
			return;
		}
		sessions.remove(sst);
		tokens.values().removeIf(t -> t.sst.equals(sst));
		send(ex, 204, null);
	}

	private void userProjects(HttpExchange ex, String userId, String profileId) throws IOException {
		if (!userId.equals(profileId)) {
			send(ex, 403, null);
			return;
		}
		JSONArray list = new JSONArray();
		for (Map.Entry<String, Project> e : projects.entrySet()) {
			if (e.getValue().members.contains(userId)) {
				list.put(new JSONObject().put("project", new JSONObject()
						.put("links", new JSONObject().put("self", "/gdc/projects/" + e.getKey()))
						.put("meta", new JSONObject().put("title", e.getValue().title))));
			}
		}
		send(ex, 200, new JSONObject().put("projects", list));
	}

	/** Lists the objects of the category named by the plural in the path, e.g. reports. */
	private void query(HttpExchange ex, Project p, String plural) throws IOException {
		String category = plural.endsWith("s") ? plural.substring(0, plural.length() - 1) : plural;
		JSONArray entries = new JSONArray();
		for (JSONObject obj : p.objects.values()) {
			String kind = obj.keys().next();
			if (kind.equalsIgnoreCase(category)) {
				JSONObject meta = obj.getJSONObject(kind).getJSONObject("meta");
				entries.put(new JSONObject().put("link", meta.getString("uri")).put("title", meta.optString("title"))
						.put("category", kind));
			}
		}
		send(ex, 200, new JSONObject().put("query", new JSONObject().put("entries", entries)));
	}

	/** The model: the project's attributes and facts by title. */
	private JSONObject model(Project p) {
		JSONArray attributes = new JSONArray();
		JSONArray facts = new JSONArray();
		for (JSONObject obj : p.objects.values()) {
			String kind = obj.keys().next();
			String title = obj.getJSONObject(kind).getJSONObject("meta").optString("title");
			if ("attribute".equals(kind)) {
				attributes.put(title);
			} else if ("fact".equals(kind)) {
				facts.put(title);
			}
		}
		return new JSONObject().put("projectModel", new JSONObject().put("title", p.title)
				.put("attributes", attributes).put("facts", facts));
	}

	/**
	 * Stores one object, {kind: {content, meta}}, under a new id or the id given, after checking
	 * that every object link in it points at a stored object.
	 */
	private String store(String projectId, String id, JSONObject object) {
		Project p = projects.get(projectId);
		if (object.length() != 1) {
			throw new IllegalArgumentException("One object expected");
		}
		Matcher m = OBJECT_LINK.matcher(object.toString());
		while (m.find()) {
			Project target = projects.get(m.group(1));
			if (target == null || !target.objects.containsKey(m.group(2))) {
				throw new IllegalArgumentException("Object not found: " + m.group());
			}
		}
		if (id == null) {
			id = String.valueOf(nextId++);
		}
		String kind = object.keys().next();
		object.getJSONObject(kind).getJSONObject("meta").put("uri", link(projectId, id));
		p.objects.put(id, object);
		return id;
	}

	private String link(String projectId, String id) {
		return "/gdc/md/" + projectId + "/obj/" + id;
	}

	/** The project if it exists and the user works in it; else answers 404 or 403 and returns null. */
	private Project project(HttpExchange ex, String userId, String projectId) throws IOException {
		Project p = projects.get(projectId);
		if (p == null) {
			send(ex, 404, null);
		} else if (!p.members.contains(userId)) {
			send(ex, 403, null);
			p = null;
		}
		return p;
	}

	/** The user of a live, unexpired token whose session is still open, or null. */
	private String authenticated(HttpExchange ex) {
		Token t = tokens.get(cookies(ex).get("GDCAuthTT"));
		if (t == null || t.expires <= System.currentTimeMillis()) {
			return null;
		}
		return sessions.get(t.sst);
	}

	private static Map<String, String> cookies(HttpExchange ex) {
		Map<String, String> ret = new HashMap<String, String>();
		for (String header : ex.getRequestHeaders().getOrDefault("Cookie", java.util.Collections.emptyList())) {
			for (String part : header.split(";")) {
				int eq = part.indexOf('=');
				if (eq > 0) {
					ret.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
				}
			}
		}
		return ret;
	}

	private static String body(HttpExchange ex) throws IOException {
		return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
	}

	private static void send(HttpExchange ex, int code, JSONObject body) throws IOException {
		if (body == null) {
			ex.sendResponseHeaders(code, -1);
			return;
		}
		byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json");
		ex.sendResponseHeaders(code, bytes.length);
		ex.getResponseBody().write(bytes);
	}
}
