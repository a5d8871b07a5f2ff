/*
 * Stand-in for the portal's REST servers that the ecmrestclient and wcmrestclient clients call:
 * the ECM REST API under /ecm/api/rest/ecm/<segment>/ (EcmRestApi) and the WCM REST API under
 * /portal/api/rest/ (WcmRestApi). One JDK HTTP server on 127.0.0.1 answers every call of those
 * clients from in-memory records that the calls create, change and delete. Every call carries
 * username and password as query parameters; wrong ones, like a missing record, give the error
 * envelope each client reads. Run alone: java stubs.rest.RestServerStandIn [port [user password]].
 */
package stubs.rest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

public class RestServerStandIn {

	static final ObjectMapper JSON = new ObjectMapper();

	private final HttpServer server;
	private final Map<String, String> users = new HashMap<>();
	private final EcmRestApi ecm = new EcmRestApi(users);
	private final WcmRestApi wcm = new WcmRestApi();

	/** Starts on 127.0.0.1 at the given port (0 takes a free one). */
	public RestServerStandIn(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/ecm/api/rest/ecm/", exchange -> serve(exchange, ecm));
		server.createContext("/portal/api/rest/", exchange -> serve(exchange, wcm));
		server.start();
	}

	/** The server with its scheme, as the clients take it. */
	public String getServer() {
		return "http://127.0.0.1";
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public void addUser(String login, String password) {
		users.put(login, password);
	}

	public EcmRestApi ecm() {
		return ecm;
	}

	public WcmRestApi wcm() {
		return wcm;
	}

	public static void main(String[] args) throws IOException {
		RestServerStandIn standIn = new RestServerStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		standIn.addUser(args.length > 2 ? args[1] : "adm", args.length > 2 ? args[2] : "adm");
		System.out.println("REST stand-in on " + standIn.getServer() + ":" + standIn.getPort());
	}

	/** One API served under a base path. */
	interface Api {
		/** The reply to a call, or null when the API has no such operation. */
		Reply answer(Call call) throws IOException;

		/** The error envelope this API's clients read. */
		Reply fault(String message);
	}

	/** A missing record, a bad value or wrong credentials: answered with the API's error envelope. */
	static final class Fault extends RuntimeException {
		private static final long serialVersionUID = 1L;

		Fault(String message) {
			super(message);
		}
	}

	static final class Reply {
		final int status;
		final String type;
		final byte[] body;

		Reply(int status, String type, byte[] body) {
			this.status = status;
			this.type = type;
			this.body = body;
		}

		static Reply json(int status, Object value) throws IOException {
			return new Reply(status, "application/json", JSON.writeValueAsBytes(value));
		}
	}

	/** A request: its method, the path segments below the API's base, query parameters and body. */
	static final class Call {
		final String method;
		final List<String> path;
		final Map<String, String> query = new HashMap<>();
		final byte[] body;

		Call(String method, List<String> path, String rawQuery, byte[] body) {
			this.method = method;
			this.path = path;
			this.body = body;
			if (rawQuery != null) {
				for (String pair : rawQuery.split("&")) {
					int eq = pair.indexOf('=');
					query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
				}
			}
		}

		private static String decode(String text) {
			return URLDecoder.decode(text, StandardCharsets.UTF_8);
		}

		String param(String name) {
			String value = query.get(name);
			if (value == null) {
				throw new Fault("Missing parameter " + name);
			}
			return value;
		}

		/** The object sent as JSON in the json query parameter. */
		Object jsonParam() throws IOException {
			return JSON.readValue(param("json"), Object.class);
		}

		/** The object sent as JSON in the body. */
		Object jsonBody() throws IOException {
			return JSON.readValue(body, Object.class);
		}

		String segment(int index) {
			return index < path.size() ? path.get(index) : "";
		}
	}

	private void serve(HttpExchange exchange, Api api) throws IOException {
		Reply reply;
		try {
			String base = exchange.getHttpContext().getPath();
			String rest = exchange.getRequestURI().getRawPath().substring(base.length());
			List<String> path = new ArrayList<>();
			for (String segment : rest.split("/")) {
				if (!segment.isEmpty()) {
					path.add(URLDecoder.decode(segment, StandardCharsets.UTF_8));
				}
			}
			Call call = new Call(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
					exchange.getRequestBody().readAllBytes());
			String password = users.get(call.query.get("username"));
			if (password == null || !password.equals(call.query.get("password"))) {
				throw new Fault("Invalid username or password");
			}
			reply = api.answer(call);
			if (reply == null) {
				reply = new Reply(404, "text/plain", ("No operation " + rest).getBytes(StandardCharsets.UTF_8));
			}
		} catch (Fault fault) {
			reply = api.fault(fault.getMessage());
		} catch (IOException | RuntimeException e) {
			reply = api.fault(String.valueOf(e));
		}
		exchange.getResponseHeaders().set("Content-Type", reply.type);
		exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply.body);
		}
	}

	// Helpers over records held as JSON maps.

	/** The value at a path of nested keys, as text; a record without it is refused. */
	static String key(Object record, String... path) {
		Object value = record;
		for (String name : path) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(name) : null;
		}
		if (value == null) {
			throw new Fault("No " + String.join(".", path) + " given");
		}
		return String.valueOf(value);
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> map(Object value) {
		if (!(value instanceof Map)) {
			throw new Fault("An object was expected: " + value);
		}
		return (Map<String, Object>) value;
	}

	@SuppressWarnings("unchecked")
	static List<Object> list(Object value) {
		if (!(value instanceof List)) {
			throw new Fault("A list was expected: " + value);
		}
		return (List<Object>) value;
	}

	static Map<String, Object> entries(Object... keysAndValues) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	static List<String> split(String commaSeparated) {
		List<String> values = new ArrayList<>();
		if (commaSeparated != null) {
			for (String value : Arrays.asList(commaSeparated.split(","))) {
				if (!value.trim().isEmpty()) {
					values.add(value.trim());
				}
			}
		}
		return values;
	}

	static boolean contains(Object text, String part) {
		return part != null && !part.isEmpty() && text != null
				&& String.valueOf(text).toLowerCase().contains(part.toLowerCase());
	}
}
