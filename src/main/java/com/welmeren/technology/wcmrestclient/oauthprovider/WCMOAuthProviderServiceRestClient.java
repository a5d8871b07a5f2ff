/*
 * Client for the OAuth provider REST service at /wcmservice/rest/oauth/provider. Each public
 * method gets a Jersey resource from the inherited getResource using the caller's credentials,
 * appends an endpoint path and any query parameters, and sends the request as JSON. It turns the
 * reply into a map with jsonToMap and passes the map to validateRestResponse before reading
 * anything from it. Lookups read the reply's "content" entry and convert each record with
 * getDataFromContentMap. The create, update and delete methods send their argument as JSON in a
 * "json" query parameter and return the reply's "success" string as a boolean.
 */
package com.welmeren.technology.wcmrestclient.oauthprovider;

import com.welmeren.technology.wcmrestclient.WCMRestClient;
import com.welmeren.technology.wcmrestclient.exception.WCMClientRestExcpetion;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;

public class WCMOAuthProviderServiceRestClient extends WCMRestClient {

	public WCMOAuthProviderServiceRestClient(String server, int port) {
		// Fixed base path for this service; each method appends its own endpoint name, such as
		// "findAllRecords".
		super(server, port, "/wcmservice/rest/oauth/provider");
	}

	public List<WCMOAuthProviderData> findAllRecords(String username, String password) throws WCMClientRestExcpetion{
		try {

			com.sun.jersey.api.client.WebResource webResource = getResource(username, password);

			// Jersey's path and queryParam return a new WebResource instead of changing this one,
			// so the result must be reassigned each time.
			webResource = webResource.path("findAllRecords");

			// For a non-2xx status, Jersey's typed get throws UniformInterfaceException, and the
			// catch below wraps it.
			String json = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);


			@SuppressWarnings("unchecked")
			Map<String, Object> jsonMap = jsonToMap(json);


			validateRestResponse(jsonMap);


			List<WCMOAuthProviderData> result = new LinkedList<WCMOAuthProviderData>();

			@SuppressWarnings("unchecked")
			List<Map<String, Object>> listContent = (List<Map<String, Object>>) jsonMap.get("content");
			// If the reply has no "content" list, this loop throws NullPointerException, which
			// reaches the caller as WCMClientRestExcpetion.
			for (Map<String, Object> contentMap : listContent) {
				result.add(getDataFromContentMap(contentMap));
			}

			return result;
		}catch (Exception e) {
			 // Every failure, whether HTTP, parsing or a cast, reaches the caller as this one
			 // checked type, with the cause kept.
			 throw new WCMClientRestExcpetion(e.getMessage(), e);
		
		}
	}

	public WCMOAuthProviderData findOAuthProviderByCode(String username, String password, String code) throws WCMClientRestExcpetion{
		try {

			com.sun.jersey.api.client.WebResource webResource = getResource(username, password);
			webResource = webResource.queryParam("code", code);
			webResource = webResource.path("findOAuthProviderByCode");

			String json = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);
			Map<String, Object> jsonMap = jsonToMap(json);
			validateRestResponse(jsonMap);

			@SuppressWarnings("unchecked")
			Map<String, Object> contentMap = (Map<String, Object>) jsonMap.get("content");

			return getDataFromContentMap(contentMap);
		}catch (Exception e) {
			 throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}

	/**
	 * This method has no try/catch, so exceptions from the request or from parsing reach the
	 * caller as they are. It returns the "content" map without converting it into data objects.
	 */
	public Map<String, Object> loadProviders(String username, String password) throws WCMClientRestExcpetion{

		com.sun.jersey.api.client.WebResource webResource = getResource(username, password);
		webResource = webResource.path("loadProviders");
		String json = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);

		Map<String, Object> jsonMap = jsonToMap(json);

		validateRestResponse(jsonMap);


		@SuppressWarnings("unchecked")
		Map<String, Object> result =  (Map<String, Object>) jsonMap.get("content");
		return result;
	}


	public boolean create(String username, String password, WCMOAuthProviderData provider) throws WCMClientRestExcpetion {

		try {

			com.sun.jersey.api.client.WebResource webResource = getResource(username, password);
			// The provider is serialized into the query string rather than the request body.
			webResource = webResource.queryParam("json", super.objectToJSON(provider));
			webResource = webResource.path("create");

			String json = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).post(String.class);
			Map<String, Object> jsonMap = jsonToMap(json);

			validateRestResponse(jsonMap);
			// Boolean.valueOf accepts "true" in any case, so "TRUE" gives true, while "yes" or a
			// missing entry gives false. A JSON boolean here fails the String cast and is wrapped.
			return Boolean.valueOf((String) jsonMap.get("success"));
		}catch (Exception e) {
			 throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}

	public boolean update(String username, String password, WCMOAuthProviderData provider) throws WCMClientRestExcpetion {

		try {

			com.sun.jersey.api.client.WebResource webResource = getResource(username, password);
			webResource = webResource.queryParam("json", super.objectToJSON(provider));
			webResource = webResource.path("update");

			String json = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).put(String.class);
			Map<String, Object> jsonMap = jsonToMap(json);

			validateRestResponse(jsonMap);
			return Boolean.valueOf((String) jsonMap.get("success"));
		}catch (Exception e) {
			 throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}

	public boolean delete(String username, String password, List<String> providerCodeList) throws WCMClientRestExcpetion {

		try {

			com.sun.jersey.api.client.WebResource webResource = getResource(username, password);
			webResource = webResource.queryParam("json", super.objectToJSON(providerCodeList));
			// Only provider codes are sent, as a JSON array in the query string.
			webResource = webResource.path("delete");

			String json = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).delete(String.class);
			Map<String, Object> jsonMap = jsonToMap(json);


			validateRestResponse(jsonMap);
			return Boolean.valueOf((String) jsonMap.get("success"));
		}catch (Exception e) {
			 throw new WCMClientRestExcpetion(e.getMessage(), e);
		}
	}

	private static WCMOAuthProviderData getDataFromContentMap(Map<String, Object> contentMap){
		WCMOAuthProviderData result = new WCMOAuthProviderData();

		// Going through a String accepts any number type: Integer 42 becomes "42" and then 42L. A
		// missing id becomes "null" and throws NumberFormatException.
		result.setId(new Long(String.valueOf(contentMap.get("id"))));

		result.setAccessTokenURL( (String) contentMap.get("accessTokenURL"));
		result.setCode( (String) contentMap.get("code"));
		result.setDescription( (String) contentMap.get("description"));
		result.setProviderName( (String) contentMap.get("providerName"));
		result.setRequestMethod( (String) contentMap.get("requestMethod"));
		result.setRequestTokenURL( (String) contentMap.get("requestTokenURL"));
		result.setSignatureMethod( (String) contentMap.get("signatureMethod"));
		result.setUserAuthorizationURL( (String) contentMap.get("userAuthorizationURL"));

		Object tenantId = contentMap.get("tenantId");
		// tenantId is optional: null stays null, and any other value is parsed like the id.
		result.setTenantId(null == tenantId  ? null :  new Long(String.valueOf(tenantId)));
		return result;
	}
}
