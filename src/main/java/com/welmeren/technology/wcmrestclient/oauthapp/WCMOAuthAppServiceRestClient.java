/*
 * REST client for OAuth application records, following the same pattern as the other WCMRestClient
 * subclasses. Each call takes credentials, builds the endpoint URL from a fixed base path, and
 * sends a JSON request. It checks the parsed response with validateRestResponse and reads either
 * "content" or "success". Reads map each content entry through getOAuthAppDataFromContentMap into
 * a WCMOAuthApp with its nested WCMOAuthAppData list. Writes send the serialized argument as a
 * "json" query parameter. Any exception becomes WCMClientRestExcpetion.
 */
package com.welmeren.technology.wcmrestclient.oauthapp;

import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.wcmrestclient.WCMRestClient;
import com.welmeren.technology.wcmrestclient.exception.WCMClientRestExcpetion;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;

public class WCMOAuthAppServiceRestClient extends WCMRestClient {
	
	public WCMOAuthAppServiceRestClient(String server, int port) {
		// Endpoint names below are appended to this base path.
		super(server, port, "/wcmservice/rest/oauth/app");
	}

	@SuppressWarnings("unchecked")
	public List<WCMOAuthApp> findAllRecords(String username, String password)
			throws WCMClientRestExcpetion {

		try {
			WebResource resource = this.getResource(username, password);

			resource = resource.path("findAllRecords");

			String json = resource.type(MediaType.APPLICATION_JSON)
					.accept(MediaType.APPLICATION_JSON).get(String.class);

			Map<String, Object> jsonMap = jsonToMap(json);
			
			this.validateRestResponse(jsonMap);
			
			List<WCMOAuthApp> result = new LinkedList<WCMOAuthApp>();
			// An absent "content" makes the loop throw, which is wrapped below; an empty list
			// returns an empty result.
			List<Map<String, Object>> listContent = (List<Map<String, Object>>) jsonMap.get("content");
			for(Map<String, Object> contentMap : listContent) {
				result.add(getOAuthAppDataFromContentMap(contentMap));
			}
			
			return result;
		} catch (Exception e) {
			throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}
	
	@SuppressWarnings("unchecked")
	public WCMOAuthApp findOAuthAppByConsumerKey(String username, String password, String consumerKey) 
			throws WCMClientRestExcpetion {
		try {
			WebResource resource = this.getResource(username, password);
			
			resource = resource.queryParam("consumerKey", consumerKey);
			resource = resource.path("findOAuthAppByConsumerKey");

			String json = resource.type(MediaType.APPLICATION_JSON)
					.accept(MediaType.APPLICATION_JSON).get(String.class);

			Map<String, Object> jsonMap = jsonToMap(json);
			
			this.validateRestResponse(jsonMap);
			// There is no null check here, unlike findGroupByCode in the group client. A missing
			// "content" makes the mapper throw NullPointerException, which is reported as
			// WCMClientRestExcpetion instead of returning null.
			Map<String, Object> contentMap = (Map<String, Object>) jsonMap.get("content");
			return getOAuthAppDataFromContentMap(contentMap);
		} catch (Exception e) {
			throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}

	public boolean create(String username, String password, WCMOAuthApp app)
			throws WCMClientRestExcpetion {
		try {
			WebResource resource = this.getResource(username, password);
			resource = resource.queryParam("json", super.objectToJSON(app));

			resource = resource.path("create");

			String json = resource.type(MediaType.APPLICATION_JSON)
					.accept(MediaType.APPLICATION_JSON).post(String.class);

			Map<String, Object> jsonMap = jsonToMap(json);

			this.validateRestResponse(jsonMap);

			// True only when "success" is the string "true" in any letter case; an absent value
			// gives false.
			return Boolean.valueOf(((String) jsonMap.get("success")));
		} catch (Exception e) {
			throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}

	public boolean update(String username, String password, WCMOAuthApp app)
			throws WCMClientRestExcpetion {
		try {
			WebResource resource = this.getResource(username, password);
			resource = resource.queryParam("json", super.objectToJSON(app));

			resource = resource.path("update");

			String json = resource.type(MediaType.APPLICATION_JSON)
					.accept(MediaType.APPLICATION_JSON).put(String.class);

			Map<String, Object> jsonMap = jsonToMap(json);

			this.validateRestResponse(jsonMap);

			return Boolean.valueOf(((String) jsonMap.get("success")));
		} catch (Exception e) {
			throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}

	public boolean delete(String username, String password,
			List<String> consumerKeyList) throws WCMClientRestExcpetion {
		try {
			WebResource resource = this.getResource(username, password);
			// The consumer keys are serialized as a single JSON array in the query string.
			resource = resource.queryParam("json",
					super.objectToJSON(consumerKeyList));

			resource = resource.path("delete");

			String json = resource.type(MediaType.APPLICATION_JSON)
					.accept(MediaType.APPLICATION_JSON).delete(String.class);

			Map<String, Object> jsonMap = jsonToMap(json);

			this.validateRestResponse(jsonMap);
			return Boolean.valueOf((String) jsonMap.get("success"));
		} catch (Exception e) {
			throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}
	
	@SuppressWarnings("unchecked")
	private static WCMOAuthApp getOAuthAppDataFromContentMap(Map<String, Object> contentMap) {
		Map<String, Object> keyMap = (Map<String, Object>) contentMap.get("key");
		Long id = new Long(String.valueOf(keyMap.get("id")));
		String consumerKey = (String) keyMap.get("consumerKey");
		
		List<WCMOAuthAppData> appDataList = new LinkedList<WCMOAuthAppData>();
		List<Map<String, Object>> appDataListMap = (List<Map<String, Object>>) contentMap
				.get("appDataList");
		for (Map<String, Object> appMap : appDataListMap) {
			WCMOAuthAppData data = new WCMOAuthAppData();
			// Both ids go through their text, so Integer or Long values from the parser both
			// become Long; a null id here fails the whole read.
			data.setApplicationId(new Long(String.valueOf(appMap.get("applicationId"))));
			data.setId(new Long(String.valueOf(appMap.get("id"))));
			data.setProperty((String) appMap.get("property"));
			data.setValue((String) appMap.get("value"));
			
			appDataList.add(data);
		}
		
		WCMOAuthApp app = new WCMOAuthApp(id);
		app.setConsumerKey(consumerKey);
		app.setDescription((String) contentMap.get("description"));
		// The consumer secret is copied into the returned object along with the other fields.
		app.setConsumerSecret((String) contentMap.get("consumerSecret"));
		app.setProviderCode((String) contentMap.get("providerCode"));
		app.setProviderName((String) contentMap.get("providerName"));
		app.setAppDataList(appDataList);
		
		return app;
	}
}
