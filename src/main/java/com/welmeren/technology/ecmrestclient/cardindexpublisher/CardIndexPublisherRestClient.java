/*
 * Asks the cardIndexPublisher endpoint for the principal field names of a form document and
 * returns them as an array taken from the "content" entry of the JSON reply.
 */
package com.welmeren.technology.ecmrestclient.cardindexpublisher;

import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.ecmrestclient.ECMRestClient;

import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;

public class CardIndexPublisherRestClient extends ECMRestClient {

	public CardIndexPublisherRestClient(String server, int port) {
		super(server, port, "cardIndexPublisher");
	}

	public String[] getFormPrincipalFields(String username, String password, Long documentId) {
		WebResource resource = this.getResource(username, password);
		// documentId is placed in the path, so a null id becomes the literal segment null.
		resource = resource.path("getFormPrincipalFields/" + documentId);

		String response = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);
		Map<String, Object> responseMap = this.jsonToMap(response);

		List<String> result = (List<String>) responseMap.get("content");
		String[] fields = null;

		// A missing content entry, an empty body or unparsable JSON all end in null, because
		// jsonToMap falls back to an empty map.
		if (result != null) {
			fields = result.toArray(new String[result.size()]);
		}

		return fields;
	}

}
