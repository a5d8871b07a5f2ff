/*
 * Fetches a form's field lists: it requests listFields/id/code, reads the reply as text and
 * rebinds its content entry to a ProcessFormObj.
 */
package com.welmeren.technology.ecmrestclient.processform;

import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.ecmrestclient.ECMRestClient;

import java.io.IOException;
import java.util.Map;

import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

public class ProcessFormRestClient extends ECMRestClient {

	public ProcessFormRestClient(String server, int port) {
		super(server, port, "processform");
	}

	public ProcessFormObj listFields(String username, String password, int processFormId, String subProcessFormCode) throws IOException {

		WebResource wr = getResource(username, password);
		wr = wr.path("listFields").path(String.valueOf(processFormId)).path(subProcessFormCode);

		// Reading into String makes Jersey throw UniformInterfaceException on statuses of 300 or
		// more, and the exception is not wrapped.
		String json = wr.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);

		Map<String, Object> jsonMap = jsonToMap(json);

		ObjectMapper obj = new ObjectMapper();
		obj.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
		
		// Writing content back to JSON and reading it again turns the generic map into a
		// ProcessFormObj, and a lone string field "a" becomes ["a"].
		String content = obj.writeValueAsString(jsonMap.get("content"));
		
		return obj.readValue(content, ProcessFormObj.class);
	}

}
