/*
 * Stand-in for the WCM REST API (/portal/api/rest/...) that the wcmrestclient clients call:
 * configuration, groups and their members, roles, products, OAuth providers and applications,
 * served by RestServerStandIn from in-memory records. Replies are {"content":...}, changes add
 * "success":"true"; errors answer status 200 with {"content":null,"message":{"type":"ERROR",...}}.
 */
package stubs.rest;

import static stubs.rest.RestServerStandIn.contains;
import static stubs.rest.RestServerStandIn.entries;
import static stubs.rest.RestServerStandIn.key;
import static stubs.rest.RestServerStandIn.list;
import static stubs.rest.RestServerStandIn.map;
import static stubs.rest.RestServerStandIn.split;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import stubs.rest.RestServerStandIn.Call;
import stubs.rest.RestServerStandIn.Fault;
import stubs.rest.RestServerStandIn.Reply;

/**
 * Answers each call by joining all path segments but the last into a service name, then switching
 * on that name plus the last segment; a pair it does not know gives null. Groups, roles, providers
 * and applications live in insertion-ordered maps keyed by code, and one counter, lastId, numbers
 * groups, providers, applications, their data rows and membership rows, so ids rise across all
 * kinds. Updating or deleting a missing code, or creating an existing one, throws Fault;
 * findGroupByCode and findRoleByCode instead answer null content. Membership rows are a separate
 * list keyed by group code and login, dropped when their group is deleted. An application must
 * name an existing provider, so providers are created first, and a provider still used by an
 * application is not deleted.
 */
public class WcmRestApi implements RestServerStandIn.Api {

	private final Map<String, Object> config = entries("id", 1, "serverURL", "http://127.0.0.1", "allowMultipleOrganization", false,
			"allowSpace", false, "allowPerfil", false, "defaultLayoutId", 0, "defaultThemeId", 0,
			"layoutMap", new LinkedHashMap<>(), "themeMap", new LinkedHashMap<>());
	private final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
	/** Group members: groupCode, login, roleCode and groupUserRoleId. */
	private final List<Map<String, Object>> members = new ArrayList<>();
	private final Map<String, Map<String, Object>> roles = new LinkedHashMap<>();
	private final Map<String, Map<String, Object>> providers = new LinkedHashMap<>();
	private final Map<String, Map<String, Object>> apps = new LinkedHashMap<>();
	private final Map<Long, List<String>> products = new HashMap<>();
	private long lastId;

	/** Loads a product type installed in a tenant. */
	public void putProduct(long tenantId, String type) {
		products.computeIfAbsent(tenantId, t -> new ArrayList<>()).add(type);
	}

	@Override
	public Reply fault(String message) {
		try {
			return Reply.json(200, entries("content", null, "message", entries("type", "ERROR", "message", message)));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public Reply answer(Call call) throws IOException {
		List<String> path = call.path;
		String service = String.join("/", path.subList(0, Math.max(0, path.size() - 1)));
		switch (service + " " + call.segment(path.size() - 1)) {
		case "wcm/sysadmin getconfig":
			return content(config);
		case "wcm/sysadmin saveconfig":
			Map<String, Object> saved = map(call.jsonParam());
			saved.put("id", config.get("id"));
			config.putAll(saved);
			return success();
		case "wcm/service/group/rest findAllGroupRecords":
			return content(filter(groups, call, "groupCode", "groupDescription"));
		case "wcm/service/group/rest findGroupByCode":
			return content(groups.get(call.param("groupCode")));
		case "wcm/service/group/rest create":
			return createGroup(map(call.jsonParam()));
		case "wcm/service/group/rest update":
			Map<String, Object> group = map(call.jsonParam());
			Map<String, Object> stored = find(groups, key(group, "groupKey", "groupCode"), "Group");
			stored.put("groupDescription", group.get("groupDescription"));
			stored.put("tenantId", group.get("tenantId"));
			return success();
		case "wcm/service/group/rest delete":
			for (Object groupKey : list(call.jsonParam())) {
				String code = key(groupKey, "groupCode");
				find(groups, code, "Group");
				groups.remove(code);
				members.removeIf(member -> code.equals(member.get("groupCode")));
			}
			return success();
		case "wcm/service/group/rest findGroupsByUser":
			return content(groupsOf(call.param("login")));
		case "wcm/service/group/rest findUsersGroupByLogin":
			return content(codes(groupsOf(call.param("login")), "groupKey", "groupCode"));
		case "wcm/service/group/rest findGroupsUserRoleByCode":
			return content(memberRows(call.param("groupCode")));
		case "wcm/service/group/rest addUsertoGroup":
			return addUsers(map(call.jsonParam()));
		case "wcm/service/group/rest deleteUserFromGroup":
			return deleteUser(map(call.jsonParam()));
		case "wcmservice/rest/role findAllRecords":
			return content(filter(roles, call, "code", "description"));
		case "wcmservice/rest/role findRoleByCode":
			return content(roles.get(call.param("roleCode")));
		case "wcmservice/rest/role create":
			return create(roles, map(call.jsonParam()), key(call.jsonParam(), "roleKey", "code"), "Role");
		case "wcmservice/rest/role update":
			Map<String, Object> role = map(call.jsonParam());
			find(roles, key(role, "roleKey", "code"), "Role").put("description", role.get("description"));
			return success();
		case "wcmservice/rest/role delete":
			for (Object roleKey : list(call.jsonParam())) {
				find(roles, key(roleKey, "code"), "Role");
				roles.remove(key(roleKey, "code"));
			}
			return success();
		case "wcmservice/rest/role findRolesByUser":
			return content(rolesOf(call.param("login")));
		case "wcmservice/rest/role findUsersRoleByLogin":
			return content(codes(rolesOf(call.param("login")), "roleKey", "code"));
		case "wcmservice/rest/product findTypeProductinTenant":
			return content(products.getOrDefault(Long.valueOf(call.param("tenantId")), List.of()));
		case "wcmservice/rest/oauth/provider findAllRecords":
			return content(new ArrayList<>(providers.values()));
		case "wcmservice/rest/oauth/provider findOAuthProviderByCode":
			return content(find(providers, call.param("code"), "Provider"));
		case "wcmservice/rest/oauth/provider loadProviders":
			Map<String, Object> names = new LinkedHashMap<>();
			providers.forEach((code, provider) -> names.put(code, provider.get("providerName")));
			return content(names);
		case "wcmservice/rest/oauth/provider create":
			Map<String, Object> provider = map(call.jsonParam());
			provider.put("id", ++lastId);
			return create(providers, provider, key(provider, "code"), "Provider");
		case "wcmservice/rest/oauth/provider update":
			Map<String, Object> changed = map(call.jsonParam());
			changed.put("id", find(providers, key(changed, "code"), "Provider").get("id"));
			providers.put(key(changed, "code"), changed);
			return success();
		case "wcmservice/rest/oauth/provider delete":
			return deleteProviders(list(call.jsonParam()));
		case "wcmservice/rest/oauth/app findAllRecords":
			return content(new ArrayList<>(apps.values()));
		case "wcmservice/rest/oauth/app findOAuthAppByConsumerKey":
			return content(find(apps, call.param("consumerKey"), "Application"));
		case "wcmservice/rest/oauth/app create":
			Map<String, Object> app = map(call.jsonParam());
			map(app.get("key")).put("id", ++lastId);
			return create(apps, withProvider(app), key(app, "key", "consumerKey"), "Application");
		case "wcmservice/rest/oauth/app update":
			Map<String, Object> update = map(call.jsonParam());
			String consumerKey = key(update, "key", "consumerKey");
			map(update.get("key")).put("id", map(find(apps, consumerKey, "Application").get("key")).get("id"));
			apps.put(consumerKey, withProvider(update));
			return success();
		case "wcmservice/rest/oauth/app delete":
			for (Object code : list(call.jsonParam())) {
				find(apps, String.valueOf(code), "Application");
				apps.remove(String.valueOf(code));
			}
			return success();
		default:
			return null;
		}
	}

	private static Reply content(Object content) throws IOException {
		return Reply.json(200, entries("content", content));
	}

	private static Reply success() throws IOException {
		return Reply.json(200, entries("content", null, "success", "true"));
	}

	private static Map<String, Object> find(Map<String, Map<String, Object>> records, String code, String what) {
		Map<String, Object> record = records.get(code);
		if (record == null) {
			throw new Fault(what + " " + code + " not found");
		}
		return record;
	}

	private static Reply create(Map<String, Map<String, Object>> records, Map<String, Object> record, String code, String what)
			throws IOException {
		if (records.containsKey(code)) {
			throw new Fault(what + " " + code + " already exists");
		}
		records.put(code, record);
		return success();
	}

	/** Records whose code or description holds the json filter's text, at most resultSize (0: all). */
	private static List<Object> filter(Map<String, Map<String, Object>> records, Call call, String codeName, String descriptionName)
			throws IOException {
		Map<String, Object> filter = call.query.containsKey("json") ? map(call.jsonParam()) : null;
		int resultSize = Integer.parseInt(call.query.getOrDefault("resultSize", "0"));
		List<Object> found = new ArrayList<>();
		for (Map.Entry<String, Map<String, Object>> record : records.entrySet()) {
			if (filter == null || contains(record.getKey(), (String) filter.get(codeName))
					|| contains(record.getValue().get(descriptionName), (String) filter.get(descriptionName))) {
				found.add(record.getValue());
			}
			if (resultSize > 0 && found.size() == resultSize) {
				break;
			}
		}
		return found;
	}

	private static List<String> codes(List<Map<String, Object>> records, String... keyPath) {
		List<String> codes = new ArrayList<>();
		for (Map<String, Object> record : records) {
			codes.add(key(record, keyPath));
		}
		return codes;
	}

	private Reply createGroup(Map<String, Object> group) throws IOException {
		String code = key(group, "groupKey", "groupCode");
		map(group.get("groupKey")).put("groupId", ++lastId);
		Map<String, Object> stored = entries("groupKey", group.get("groupKey"), "groupDescription", group.get("groupDescription"),
				"tenantId", group.get("tenantId"));
		create(groups, stored, code, "Group");
		if (group.get("addUsers") != null) {
			addUsers(group);
		}
		return success();
	}

	/** Adds each login of addUsers to the group, once per role code of addRoles (or with no role). */
	private Reply addUsers(Map<String, Object> group) throws IOException {
		String code = key(group, "groupKey", "groupCode");
		find(groups, code, "Group");
		List<String> roleCodes = split((String) group.get("addRoles"));
		for (String roleCode : roleCodes) {
			find(roles, roleCode, "Role");
		}
		if (roleCodes.isEmpty()) {
			roleCodes.add(null);
		}
		for (String login : split((String) group.get("addUsers"))) {
			for (String roleCode : roleCodes) {
				boolean present = members.stream().anyMatch(member -> code.equals(member.get("groupCode"))
						&& login.equals(member.get("login")) && String.valueOf(roleCode).equals(String.valueOf(member.get("roleCode"))));
				if (!present) {
					members.add(entries("groupCode", code, "login", login, "roleCode", roleCode, "groupUserRoleId", ++lastId));
				}
			}
		}
		return success();
	}

	/** Removes the group's rows of the given login (only those of roleCode when it is given). */
	private Reply deleteUser(Map<String, Object> group) throws IOException {
		String code = key(group, "groupKey", "groupCode");
		String login = key(group, "login");
		Object roleCode = group.get("roleCode");
		if (!members.removeIf(member -> code.equals(member.get("groupCode")) && login.equals(member.get("login"))
				&& (roleCode == null || roleCode.equals(member.get("roleCode"))))) {
			throw new Fault("User " + login + " is not in group " + code);
		}
		return success();
	}

	private List<Map<String, Object>> memberRows(String groupCode) {
		Map<String, Object> group = find(groups, groupCode, "Group");
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> member : members) {
			if (groupCode.equals(member.get("groupCode"))) {
				Map<String, Object> row = new LinkedHashMap<>(group);
				row.put("login", member.get("login"));
				row.put("roleCode", member.get("roleCode"));
				row.put("groupUserRoleId", member.get("groupUserRoleId"));
				rows.add(row);
			}
		}
		return rows;
	}

	private List<Map<String, Object>> groupsOf(String login) {
		TreeSet<String> codes = new TreeSet<>();
		for (Map<String, Object> member : members) {
			if (login.equals(member.get("login"))) {
				codes.add((String) member.get("groupCode"));
			}
		}
		List<Map<String, Object>> found = new ArrayList<>();
		for (String code : codes) {
			found.add(groups.get(code));
		}
		return found;
	}

	/** The roles a user holds through the groups it is in. */
	private List<Map<String, Object>> rolesOf(String login) {
		TreeSet<String> codes = new TreeSet<>();
		for (Map<String, Object> member : members) {
			if (login.equals(member.get("login")) && member.get("roleCode") != null && roles.containsKey(member.get("roleCode"))) {
				codes.add((String) member.get("roleCode"));
			}
		}
		List<Map<String, Object>> found = new ArrayList<>();
		for (String code : codes) {
			found.add(roles.get(code));
		}
		return found;
	}

	/** An application names its provider by code; the provider must exist and lends its name. */
	private Map<String, Object> withProvider(Map<String, Object> app) {
		Map<String, Object> provider = find(providers, key(app, "providerCode"), "Provider");
		app.put("providerName", provider.get("providerName"));
		for (Object data : app.get("appDataList") == null ? new ArrayList<>() : list(app.get("appDataList"))) {
			map(data).put("id", ++lastId);
			map(data).put("applicationId", map(app.get("key")).get("id"));
		}
		if (app.get("appDataList") == null) {
			app.put("appDataList", new ArrayList<>());
		}
		return app;
	}

	/** A provider that applications still use is not removed. */
	private Reply deleteProviders(List<Object> codes) throws IOException {
		for (Object code : codes) {
			find(providers, String.valueOf(code), "Provider");
			for (Map<String, Object> app : apps.values()) {
				if (String.valueOf(code).equals(app.get("providerCode"))) {
					throw new Fault("Provider " + code + " is used by application " + key(app, "key", "consumerKey"));
				}
			}
		}
		for (Object code : codes) {
			providers.remove(String.valueOf(code));
		}
		return success();
	}
}
