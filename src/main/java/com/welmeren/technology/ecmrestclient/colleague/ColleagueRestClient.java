/*
 * Asks the colleague endpoint whether a given login owns private documents and reads the boolean
 * from the "content" entry of the JSON reply.
 */
package com.welmeren.technology.ecmrestclient.colleague;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.ecmrestclient.ECMRestClient;
import com.welmeren.technology.ecmrestclient.exception.ECMRestClientException;

import java.util.Map;

import javax.ws.rs.core.MediaType;

public class ColleagueRestClient extends ECMRestClient {

	public ColleagueRestClient(String server, int port) {
		super(server, port, "colleague");
	}

	/**
	 * Responsável por verificar se o usuário tem documento(s) privado(s).
	 * 
	 * @param username
	 * @param password
	 * @param login
	 * @return
	 */
	public boolean checkPrivateDocuments(String username, String password, String login) throws ECMRestClientException {
		WebResource resource = getResource(username, password);
		resource = resource.path("checkPrivateDocuments");
		resource = resource.queryParam("login", login);

		ClientResponse clientResponse = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(ClientResponse.class);
		// A 500 reply can raise ECMRestClientException here; the returned flag is not checked, so
		// other statuses go on to body parsing.
		validateResponse(clientResponse);

		String strClientResponse = clientResponse.getEntity(String.class);
		Map<String, Object> responseAsMap = jsonToMap(strClientResponse);

		// If content is absent, the cast yields null and unboxing it throws NullPointerException.
		return (Boolean) responseAsMap.get("content");
	}
}
