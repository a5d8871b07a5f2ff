/*
 * Manages groups through the "group" service. Each call builds a credentialed resource via
 * getResource and adds an operation path. For writes, it also adds the serialized GroupObj as a
 * "json" query parameter. getGroups parses the returned list leniently. createGroup, deleteGroup
 * and editGroup return the raw ClientResponse without checking its status, so callers must inspect
 * it. Jersey exceptions propagate unwrapped.
 */
package com.welmeren.technology.ecmrestclient.group;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.UniformInterfaceException;
import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.ecmrestclient.ECMRestClient;

import java.io.IOException;
import java.util.List;

import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class GroupClient extends ECMRestClient {

	public GroupClient(String server, int port) {
		super(server, port, "group");
	}

	public List<GroupObj> getGroups(String username, String pass)
			throws UniformInterfaceException, IOException {
		WebResource resource = getResource(username, pass);

		resource = resource.path("getGroups");

		String json = resource.type(MediaType.APPLICATION_JSON)
				.accept(MediaType.APPLICATION_JSON)
				.accept(MediaType.APPLICATION_JSON).get(String.class);

		ObjectMapper obj = new ObjectMapper();
		// A single JSON object becomes a one-element list, and JSON keys with no matching GroupObj
		// property are ignored instead of failing the parse.
		obj.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
		obj.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		
		return obj.readValue(json, new TypeReference<List<GroupObj>>() {
		});
	}

	public ClientResponse createGroup(String username, String pass, GroupObj object)
			throws UniformInterfaceException {
		WebResource resource = getResource(username, pass);

		resource = resource.path("createGroup");

		String groupJson = "";
		try {
			groupJson = new ObjectMapper().writeValueAsString(object);
		} catch (Exception e) {
			// Serialization errors are only printed, and the request still goes out with the
			// initial value of groupJson in the query string.
			e.printStackTrace();
		}

		resource = resource.queryParam("json", groupJson);

		return resource.type(MediaType.APPLICATION_JSON)
				.accept(MediaType.APPLICATION_JSON).post(ClientResponse.class);
	}
	
	public ClientResponse deleteGroup(GroupObj object, String username, String password)
			throws UniformInterfaceException {
		WebResource resource = getResource(username, password);

		resource = resource.path("deleteGroup");

		String groupJson = "";
		try {
			groupJson = new ObjectMapper().writeValueAsString(object);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Deletion sends the whole serialized group, not just its key, as the query parameter.
		resource = resource.queryParam("json", groupJson);

		return resource.type(MediaType.APPLICATION_JSON)
				.accept(MediaType.APPLICATION_JSON).delete(ClientResponse.class);
	}
	
	public ClientResponse editGroup(GroupObj object, String username, String password)
			throws UniformInterfaceException {
		WebResource resource = getResource(username, password);

		resource = resource.path("editGroup");

		String groupJson = "";
		try {
			groupJson = new ObjectMapper().writeValueAsString(object);
		} catch (Exception e) {
			e.printStackTrace();
		}

		resource = resource.queryParam("json", groupJson);

		// Edits use PUT, while creates use POST and deletes use DELETE, all with the same json
		// query parameter and no body.
		return resource.type(MediaType.APPLICATION_JSON)
				.accept(MediaType.APPLICATION_JSON).put(ClientResponse.class);
	}

	
}
