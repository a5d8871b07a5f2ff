/*
 * Stand-in for the ECM REST API (/ecm/api/rest/ecm/<segment>/<operation>) that the clients of
 * ecmrestclient call, served by RestServerStandIn. Records live in memory as the JSON maps the
 * clients send. Errors answer status 500 with {"message":{"type":"error","message":...}}.
 */
package stubs.rest;

import static stubs.rest.RestServerStandIn.contains;
import static stubs.rest.RestServerStandIn.entries;
import static stubs.rest.RestServerStandIn.key;
import static stubs.rest.RestServerStandIn.list;
import static stubs.rest.RestServerStandIn.map;
import static stubs.rest.RestServerStandIn.split;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import stubs.rest.RestServerStandIn.Call;
import stubs.rest.RestServerStandIn.Fault;
import stubs.rest.RestServerStandIn.Reply;

public class EcmRestApi implements RestServerStandIn.Api {

	/** Record kind to the path of its key inside the record. */
	private static final Map<String, String[]> KEYS = new HashMap<>();
	static {
		KEYS.put("volume", new String[] { "volumeId" });
		KEYS.put("group", new String[] { "groupPK", "groupId" });
		KEYS.put("workflowrole", new String[] { "workflowRolePK", "roleId" });
		KEYS.put("globalevent", new String[] { "globalEventPK", "eventId" });
		KEYS.put("dataset", new String[] { "datasetPK", "datasetId" });
		KEYS.put("ecmservices", new String[] { "dataServicePK", "dataServiceName" });
		KEYS.put("mechanism", new String[] { "attributionMecanismPK", "attributionMecanismId" });
	}

	/** Record kind to its records by key, in the order they were created. */
	private final Map<String, Map<String, Object>> stores = new HashMap<>();
	private final Map<String, byte[]> serviceFiles = new HashMap<>();
	private final Map<Long, List<String>> forms = new HashMap<>();
	private final Map<String, Long> processForms = new HashMap<>();
	private final Map<String, List<String>> privateDocuments = new HashMap<>();
	private final Map<String, String> users;
	private Object globalParam = new LinkedHashMap<String, Object>();
	private String version = "1.0";

	EcmRestApi(Map<String, String> users) {
		this.users = users;
		for (String kind : KEYS.keySet()) {
			stores.put(kind, new LinkedHashMap<>());
		}
	}

	/** Loads a form document: its fields, which the card index publisher and process forms list. */
	public void putForm(long documentId, String... fields) {
		forms.put(documentId, List.of(fields));
	}

	/** Loads a process whose form is the given form document. */
	public void putProcess(String processCode, long formDocumentId) {
		processForms.put(processCode, formDocumentId);
	}

	/** Loads a private document of a colleague. */
	public void putPrivateDocument(String login, String documentName) {
		privateDocuments.computeIfAbsent(login, l -> new ArrayList<>()).add(documentName);
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public Reply fault(String message) {
		try {
			return Reply.json(500, entries("message", entries("type", "error", "message", message)));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public Reply answer(Call call) throws IOException {
		String kind = call.segment(0);
		switch (kind + "/" + call.segment(1)) {
		case "volume/getVolumes":
		case "group/getGroups":
		case "workflowrole/getRoles":
		case "globalevent/getEventList":
		case "dataset/getDatasets":
		case "ecmservices/getServices":
		case "mechanism/getCustomAttributionMechanismList":
			return Reply.json(200, records(kind));
		case "volume/createVolume":
		case "group/createGroup":
		case "workflowrole/createRole":
			return create(kind, call.jsonParam());
		case "dataset/createDataset":
		case "mechanism/createAttributionMechanism":
			return create(kind, call.jsonBody());
		case "volume/editVolume":
		case "group/editGroup":
		case "workflowrole/editRole":
			return edit(kind, call.jsonParam());
		case "mechanism/updateAttributionMechanism":
			return edit(kind, call.jsonBody());
		case "volume/deleteVolume":
		case "group/deleteGroup":
		case "workflowrole/deleteRole":
			return delete(kind, key(call.jsonParam(), KEYS.get(kind)));
		case "globalevent/deleteGlobalEvent":
			return delete(kind, call.param("eventName"));
		case "dataset/deleteDataset":
			return delete(kind, call.param("datasetId"));
		case "mechanism/deleteAttributionMechanism":
			return delete(kind, call.param("mechanismId"));
		case "globalevent/saveEventList":
			for (Object event : list(call.jsonBody())) {
				stores.get(kind).put(key(event, KEYS.get(kind)), event);
			}
			return done();
		case "globalevent/compileGlobalEvent":
			return compile(call.jsonBody());
		case "globalParam/getGlobalParam":
			return Reply.json(200, globalParam);
		case "globalParam/saveGlobalParam":
			globalParam = map(call.jsonParam());
			return done();
		case "dataset/getFullDatasets":
			return Reply.json(200, entries("content", records(kind)));
		case "dataset/loadDataset":
			return Reply.json(200, find(kind, call.param("datasetId")));
		case "dataset/editDataset":
			return editDataset(call.jsonBody(), Boolean.parseBoolean(call.query.get("confirmnewstructure")));
		case "dataset/hasTheDatasetChanged":
			Object dataset = call.jsonBody();
			return Reply.json(200, entries("content", !dataset.equals(find(kind, key(dataset, KEYS.get(kind))))));
		case "ecmservices/loadService":
			return Reply.json(200, find(kind, call.param("serviceId")));
		case "ecmservices/inspectObjects":
			find(kind, call.param("serviceId"));
			return Reply.json(200, inspect(serviceFiles.get(call.param("serviceId"))));
		case "ecmservices/createService":
			create(kind, call.jsonParam());
			serviceFiles.put(key(call.jsonParam(), KEYS.get(kind)), call.body);
			return done();
		case "ecmservices/editService":
			edit(kind, call.jsonParam());
			serviceFiles.put(key(call.jsonParam(), KEYS.get(kind)), call.body);
			return done();
		case "ecmservices/deleteService":
			serviceFiles.remove(key(call.jsonParam(), KEYS.get(kind)));
			return delete(kind, key(call.jsonParam(), KEYS.get(kind)));
		case "mechanism/loadAttributionMechanism":
			return loadAttributionMechanism(call);
		case "colleague/checkPrivateDocuments":
			String login = call.param("login");
			if (!users.containsKey(login)) {
				throw new Fault("Colleague " + login + " not found");
			}
			return Reply.json(200, entries("content", privateDocuments.containsKey(login)));
		case "cardIndexPublisher/getFormPrincipalFields":
			return Reply.json(200, entries("content", form(Long.valueOf(call.segment(2)))));
		case "processform/listFields":
			return listFields(Integer.parseInt(call.segment(2)), call.segment(3));
		case "zoom/valuesByPlugin":
			return zoom(call);
		case "studioWorkflowRest/buildHtmlForMobile":
			return new Reply(200, "application/octet-stream", mobileHtml(call).getBytes(StandardCharsets.UTF_8));
		case "studioWorkflowRest/version":
			return new Reply(200, "text/plain", version.getBytes(StandardCharsets.UTF_8));
		case "studioWorkflowRest/getClientCompatibility":
			return Reply.json(200, entries("serverVersion", version));
		case "verify/exists":
			return new Reply(202, "text/plain", new byte[0]);
		case "verify/checkLogin":
			return Reply.json(200, entries("content", call.query.get("username")));
		default:
			return null;
		}
	}

	private static Reply done() throws IOException {
		return Reply.json(200, entries("content", true));
	}

	private List<Object> records(String kind) {
		return new ArrayList<>(stores.get(kind).values());
	}

	private Object find(String kind, String id) {
		Object record = stores.get(kind).get(id);
		if (record == null) {
			throw new Fault(kind + " " + id + " not found");
		}
		return record;
	}

	private Reply create(String kind, Object record) throws IOException {
		String id = key(record, KEYS.get(kind));
		if (stores.get(kind).containsKey(id)) {
			throw new Fault(kind + " " + id + " already exists");
		}
		stores.get(kind).put(id, record);
		return done();
	}

	private Reply edit(String kind, Object record) throws IOException {
		String id = key(record, KEYS.get(kind));
		find(kind, id);
		stores.get(kind).put(id, record);
		return done();
	}

	private Reply delete(String kind, String id) throws IOException {
		find(kind, id);
		stores.get(kind).remove(id);
		return done();
	}

	/** A dataset's structure is its implementation; changing it needs confirmnewstructure=true. */
	private Reply editDataset(Object dataset, boolean confirmNewStructure) throws IOException {
		Object stored = find("dataset", key(dataset, KEYS.get("dataset")));
		if (!confirmNewStructure && !String.valueOf(map(stored).get("datasetImpl")).equals(String.valueOf(map(dataset).get("datasetImpl")))) {
			throw new Fault("The dataset structure changed: confirm the new structure");
		}
		return edit("dataset", dataset);
	}

	/** Compiling checks that the event's code closes every bracket it opens. */
	private Reply compile(Object event) throws IOException {
		String id = key(event, KEYS.get("globalevent"));
		Object code = map(event).get("eventDescription");
		String text = code == null ? "" : code.toString();
		StringBuilder open = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if ("({[".indexOf(c) >= 0) {
				open.append(")}]".charAt("({[".indexOf(c)));
			} else if (")}]".indexOf(c) >= 0) {
				if (open.length() == 0 || open.charAt(open.length() - 1) != c) {
					throw new Fault("Event " + id + ": unexpected '" + c + "' at " + (i + 1));
				}
				open.setLength(open.length() - 1);
			}
		}
		if (open.length() > 0) {
			throw new Fault("Event " + id + ": '" + open.charAt(open.length() - 1) + "' expected at the end");
		}
		return done();
	}

	/** The classes of a service's proxy file (a jar), by package. */
	private static Map<String, List<String>> inspect(byte[] file) throws IOException {
		Map<String, List<String>> objects = new TreeMap<>();
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file == null ? new byte[0] : file))) {
			for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
				String name = entry.getName();
				if (name.endsWith(".class")) {
					int slash = name.lastIndexOf('/');
					String pack = slash < 0 ? "" : name.substring(0, slash).replace('/', '.');
					objects.computeIfAbsent(pack, p -> new ArrayList<>()).add(name.substring(slash + 1, name.length() - 6));
				}
			}
		}
		return objects;
	}

	/** The colleagues a mechanism may assign: every known colleague, once the mechanism and colleague exist. */
	private Reply loadAttributionMechanism(Call call) throws IOException {
		find("mechanism", call.param("mechanismId"));
		Integer.parseInt(call.param("processInstanceId"));
		if (!users.containsKey(call.param("colleagueId"))) {
			throw new Fault("Colleague " + call.param("colleagueId") + " not found");
		}
		return Reply.json(200, new ArrayList<>(new TreeMap<>(users).keySet()));
	}

	private List<String> form(long documentId) {
		List<String> fields = forms.get(documentId);
		if (fields == null) {
			throw new Fault("Form " + documentId + " not found");
		}
		return fields;
	}

	private Reply listFields(int processFormId, String subProcessCode) throws IOException {
		Long subProcessFormId = processForms.get(subProcessCode);
		if (subProcessFormId == null) {
			throw new Fault("Process " + subProcessCode + " not found");
		}
		return Reply.json(200, entries("content", entries("processFormId", processFormId, "processFormFields", form(processFormId),
				"subProcessFormId", subProcessFormId, "subProcessFormFields", form(subProcessFormId))));
	}

	/**
	 * Rows of a record kind: filterColumns pair with the comma-separated filter values (equal),
	 * search must be contained in one of the filterColumns, sidx/sord sort, rows/page pick a page.
	 */
	private Reply zoom(Call call) throws IOException {
		Map<String, Object> records = stores.get(call.segment(2));
		if (records == null) {
			throw new Fault("No plugin class " + call.segment(2));
		}
		List<String> columns = split(call.query.get("filterColumns"));
		List<String> filter = split(call.query.get("filter"));
		String search = call.query.get("search");
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Object record : records.values()) {
			Map<String, Object> row = map(record);
			boolean match = search == null || search.isEmpty();
			for (int i = 0; i < columns.size(); i++) {
				Object value = row.get(columns.get(i));
				if (i < filter.size() && !filter.get(i).equals(String.valueOf(value))) {
					match = false;
					break;
				}
				match |= contains(value, search);
			}
			if (match) {
				rows.add(row);
			}
		}
		String sidx = call.query.get("sidx");
		if (sidx != null && !sidx.isEmpty()) {
			Comparator<Map<String, Object>> order = Comparator.comparing(row -> String.valueOf(row.get(sidx)));
			rows.sort("desc".equalsIgnoreCase(call.query.get("sord")) ? order.reversed() : order);
		}
		int size = Math.max(1, Integer.parseInt(call.param("rows")));
		int page = Math.max(1, Integer.parseInt(call.param("page")));
		int from = Math.min(rows.size(), (page - 1) * size);
		return Reply.json(200, entries("totalpages", (rows.size() + size - 1) / size, "totalrecords", String.valueOf(rows.size()),
				"currpage", page, "invdata", rows.subList(from, Math.min(rows.size(), from + size))));
	}

	/** An HTML page for mobile with one labelled input per card field. */
	private static String mobileHtml(Call call) throws IOException {
		StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta name=\"viewport\" content=\"width=device-width\">")
				.append("<title>").append(escape(call.param("documentDescription"))).append("</title></head>\n<body><form name=\"")
				.append(escape(call.param("fileName"))).append("\">\n");
		for (Object field : list(call.jsonBody())) {
			String name = escape(key(field, "name"));
			Object label = map(field).get("label");
			Object type = map(field).get("type");
			html.append("<label for=\"").append(name).append("\">").append(escape(label == null ? name : label.toString()))
					.append("</label><input type=\"").append(escape(type == null ? "text" : type.toString()))
					.append("\" name=\"").append(name).append("\" id=\"").append(name).append("\">\n");
		}
		return html.append("</form></body></html>\n").toString();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
