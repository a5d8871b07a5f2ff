/*
 * Client for the product service at /wcmservice/rest/product. It requests the product types of one
 * tenant, validates the JSON reply with the inherited helpers and returns its "content" list.
 * Failures are not wrapped; they reach the caller as the declared exceptions or as unchecked
 * Jersey exceptions.
 */
package com.welmeren.technology.wcmrestclient.product;

import com.welmeren.technology.wcmrestclient.WCMRestClient;
import com.welmeren.technology.wcmrestclient.exception.WCMClientRestExcpetion;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.JsonParseException;

/**
 * Rest client to communicate with rest service ProductService
 */

public class WCMProductServiceRestClient extends WCMRestClient {

	public WCMProductServiceRestClient(String server, int port) {
		super(server, port, "/wcmservice/rest/product");
	}
	
	public List<String> findTypeProductinTenant(String username, String password, Long tenantId) throws JsonParseException, IOException, WCMClientRestExcpetion {

		com.sun.jersey.api.client.WebResource webResource = getResource(username, password);
		// String.valueOf(Object) turns a null tenantId into the text "null", which is then sent as
		// the parameter value.
		webResource= webResource.queryParam("tenantId", String.valueOf(tenantId));
		webResource= webResource.path("findTypeProductinTenant");
		String json = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);

		@SuppressWarnings("unchecked")
		Map<String, Object> jsonMap = jsonToMap(json);

		validateRestResponse(jsonMap);



		// This cast is unchecked, so a non-string element fails only later, when the caller reads
		// it as a String.
		return (List<String>) jsonMap.get("content");
	}


	

}
