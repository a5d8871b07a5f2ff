/*
 * Client for the role REST service at /wcmservice/rest/role. Each public method gets a Jersey
 * resource from the inherited getResource using the caller's credentials, adds query parameters
 * and an endpoint path, and sends a JSON request. It parses the reply with jsonToMap and passes it
 * to validateRestResponse before reading "content". Role records are rebuilt by
 * getRoleFromContentMap from a nested "roleKey" map. Writes serialize their argument into a "json"
 * query parameter and return the reply's "success" string as a boolean. Every public method wraps
 * any failure in WCMClientRestExcpetion.
 */
package com.welmeren.technology.wcmrestclient.role;

import com.welmeren.technology.wcmrestclient.WCMRestClient;
import com.welmeren.technology.wcmrestclient.exception.WCMClientRestExcpetion;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.map.ObjectMapper;

public class WCMRoleServiceRestClient extends WCMRestClient {

	public WCMRoleServiceRestClient(String server, int port) {
		super(server, port, "/wcmservice/rest/role");
	}

	public List<WCMRoleData> findAllRecords(String username, String password) throws WCMClientRestExcpetion {
		// Sends no filter and a resultSize of 0.
		return findAllRecords(username, password, null, 0);
	}

	public List<WCMRoleData> findAllRecords(String username, String password, String filter, int resultSize) throws WCMClientRestExcpetion {
		try {

			com.sun.jersey.api.client.WebResource webResource = getResource(username, password);
			webResource = webResource.path("findAllRecords");
			// A null or empty filter sends no "json" parameter at all, so the request is
			// unfiltered.
			if (filter != null && !filter.isEmpty()) {
				String jsonFilter = "";
				try {
					// The same text fills both constructor fields, so one search string is applied
					// to both of them.
					WCMRoleFilter filterData = new WCMRoleFilter(filter, filter);
					jsonFilter = new ObjectMapper().writeValueAsString(filterData);
				} catch (Exception e) {
					// If serialization fails, the stack trace is printed, jsonFilter stays empty
					// and the empty value is still sent.
					e.printStackTrace();
				}
				webResource = webResource.queryParam("json", jsonFilter);
			}
			// resultSize is always sent, even when it is 0.
			webResource = webResource.queryParam("resultSize", String.valueOf(resultSize));

			String json = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);

			@SuppressWarnings("unchecked")
			Map<String, Object> jsonMap = jsonToMap(json);

			validateRestResponse(jsonMap);

			List<WCMRoleData> result = new LinkedList<WCMRoleData>();
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> mapList = (List<Map<String, Object>>) jsonMap.get("content");
			// If "content" is missing, this loop throws NullPointerException, which is wrapped
			// below.
			for (Map<String, Object> contentMap : mapList) {
				result.add(getRoleFromContentMap(contentMap));
			}
			return result; 
		}catch (Exception e) {
			 throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}

	public WCMRoleData findRoleByCode(String username, String password, String roleCode) throws WCMClientRestExcpetion {
		try {
			com.sun.jersey.api.client.WebResource webResource = getResource(username, password);
			webResource = webResource.queryParam("roleCode", roleCode);
			webResource = webResource.path("findRoleByCode");

			String json = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);
			Map<String, Object> jsonMap = jsonToMap(json);

			validateRestResponse(jsonMap);

			@SuppressWarnings("unchecked")
			Object content = jsonMap.get("content");

			// Unlike the list lookups, a missing role gives null here instead of an exception.
			if (null == content) {
				return null;
			}

			@SuppressWarnings("unchecked")
			Map<String, Object> contentMap = (Map<String, Object>) content;

			return getRoleFromContentMap(contentMap);
		}catch (Exception e) {
			 throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}

	public List<WCMRoleData> findRolesByUser(String username, String password, String login) throws WCMClientRestExcpetion {

		try {

			com.sun.jersey.api.client.WebResource webResource = getResource(username, password);
			webResource = webResource.queryParam("login", login);
			webResource = webResource.path("findRolesByUser");

			String json = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);
			Map<String, Object> jsonMap = jsonToMap(json);

			validateRestResponse(jsonMap);

			List<WCMRoleData> result = new LinkedList<WCMRoleData>();
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> mapList = (List<Map<String, Object>>) jsonMap.get("content");
			// The same conversion as findAllRecords: each record must have a "roleKey" map.
			for (Map<String, Object> contentMap : mapList) {
				result.add(getRoleFromContentMap(contentMap));
			}

			return result;
		}catch (Exception e) {
			 throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}

	public boolean create(String username, String password, WCMRoleData role) throws WCMClientRestExcpetion {

		try {

			com.sun.jersey.api.client.WebResource webResource = getResource(username, password);
			webResource = webResource.queryParam("json", super.objectToJSON(role));
			webResource = webResource.path("create");

			String json = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).post(String.class);
			Map<String, Object> jsonMap = jsonToMap(json);


			validateRestResponse(jsonMap);
			// Boolean.valueOf returns true only for "true" in any case. A missing entry gives
			// false, and a JSON boolean fails the String cast and is wrapped.
			return Boolean.valueOf((String) jsonMap.get("success"));
		}catch (Exception e) {
			 throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}

	public boolean update(String username, String password, WCMRoleData role) throws WCMClientRestExcpetion {

		try {

			com.sun.jersey.api.client.WebResource webResource = getResource(username, password);
			webResource = webResource.queryParam("json", super.objectToJSON(role));
			webResource = webResource.path("update");

			String json = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).put(String.class);
			Map<String, Object> jsonMap = jsonToMap(json);

			validateRestResponse(jsonMap);
			return Boolean.valueOf((String) jsonMap.get("success"));
		}catch (Exception e) {
			 throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}

	public boolean delete(String username, String password, List<WCMRoleKeyData> listRoleKey) throws WCMClientRestExcpetion {

		try {

			com.sun.jersey.api.client.WebResource webResource = getResource(username, password);
			// Roles are deleted by their composite key of tenant and code, sent as a JSON array.
			webResource = webResource.queryParam("json", super.objectToJSON(listRoleKey));
			webResource = webResource.path("delete");

			String json = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).delete(String.class);
			Map<String, Object> jsonMap = jsonToMap(json);


			validateRestResponse(jsonMap);
			return Boolean.valueOf((String) jsonMap.get("success"));
		}catch (Exception e) {
			 throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}

	public List<String> findUsersRoleByLogin(String username, String password, String login) throws WCMClientRestExcpetion {

		try {

			com.sun.jersey.api.client.WebResource webResource = getResource(username, password);
			webResource = webResource.queryParam("login", login);
			webResource = webResource.path("findUsersRoleByLogin");

			String json = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);
			Map<String, Object> jsonMap = jsonToMap(json);

			validateRestResponse(jsonMap);

			@SuppressWarnings("unchecked")
			List<String> mapList = (List<String>) jsonMap.get("content");

			return mapList;
		}catch (Exception e) {
			 throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}

	private static WCMRoleData getRoleFromContentMap(Map<String, Object> contentMap){

		@SuppressWarnings("unchecked")
		Map<String, Object> keyMap = (Map<String, Object>) contentMap.get("roleKey");

		// Parsing through a String accepts any numeric type: {"tenantId":7,"code":"ADMIN"} gives
		// the key (7L, "ADMIN"), and an absent tenantId stays null.
		Long tenantId = keyMap.get("tenantId") == null? null : new Long(String.valueOf(keyMap.get("tenantId")));

		WCMRoleKeyData roleKey = new WCMRoleKeyData(tenantId, (String) keyMap.get("code"));

		WCMRoleData role = new WCMRoleData(roleKey);
		// Only the description is copied besides the key; any other fields in the record are
		// ignored.
		role.setDescription((String) contentMap.get("description"));

		return role;
	}
}
