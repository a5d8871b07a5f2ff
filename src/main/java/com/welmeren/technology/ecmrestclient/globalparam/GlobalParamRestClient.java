/*
 * Reads and saves global parameters through the "globalParam" service. getGlobalParam fetches the
 * JSON as a string and maps it to GlobalParamObj, letting Jersey and Jackson exceptions propagate.
 * saveGlobalParam sends the serialized object as a query parameter and wraps failures in
 * ECMRestClientException.
 */
package com.welmeren.technology.ecmrestclient.globalparam;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.UniformInterfaceException;
import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.ecmrestclient.ECMRestClient;
import com.welmeren.technology.ecmrestclient.exception.ECMRestClientException;

import java.io.IOException;

import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.map.ObjectMapper;

public class GlobalParamRestClient extends ECMRestClient {	
	
	public GlobalParamRestClient(String server, int port)
	{
		super(server, port, "globalParam");
	}	

	public GlobalParamObj getGlobalParam(String username, String password) throws UniformInterfaceException, IOException {
		WebResource resource = getResource(username, password);
		
		resource = resource.path("getGlobalParam");

		String json = resource.type(MediaType.APPLICATION_JSON)
				.accept(MediaType.APPLICATION_JSON)
				.get(String.class);
		ObjectMapper objectMapper = new ObjectMapper();
		return objectMapper.readValue(json, GlobalParamObj.class);
	}
	
	
	public boolean saveGlobalParam(String username, String password, GlobalParamObj jsonEntity) throws ECMRestClientException {
		try{
			WebResource resource = getResource(username, password);
			
			resource = resource.path("saveGlobalParam");
			
			String globalParamJSON = "";
			try {
				globalParamJSON = new ObjectMapper().writeValueAsString(jsonEntity);
			} catch (Exception e) {
				// A serialization failure is only printed, and the request still goes out with the
				// initial value of globalParamJSON.
				e.printStackTrace();
			}
		
			// The whole object travels URL-encoded in the query string, and the POST below carries
			// no body.
			resource = resource.queryParam("json", globalParamJSON);
			
			ClientResponse response = resource.type(MediaType.APPLICATION_JSON)
					.accept(MediaType.APPLICATION_JSON)
					.post(ClientResponse.class);
			
			return this.validateResponse(response);
		} catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}
}
