/*
 * Calls the "globalevent" service. Each method builds a credentialed resource through getResource,
 * appends an operation path and sends a JSON or form request, with a fresh ObjectMapper for each
 * serialization. getEventList, saveEventList and deleteGlobalEvent rewrap any exception in
 * ECMRestClientException. compileGlobalEvent lets client exceptions propagate and returns the raw
 * response without calling validateResponse.
 */
package com.welmeren.technology.ecmrestclient.globalevent;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.ecmrestclient.ECMRestClient;
import com.welmeren.technology.ecmrestclient.exception.ECMRestClientException;

import java.util.List;

import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class GlobalEventRestClient extends ECMRestClient {	
	
	public GlobalEventRestClient(String server, int port)
	{
		super(server, port, "globalevent");
	}
	
	
	public List<GlobalEventObj> getEventList(String username, String password) throws ECMRestClientException {
		try {
			WebResource resource = getResource(username, password);
			
			resource = resource.path("getEventList");
			
			ClientResponse response = resource.type(MediaType.APPLICATION_JSON)
					.accept(MediaType.APPLICATION_JSON)
					.get(ClientResponse.class);
			
			validateResponse(response);
			
			String json = response.getEntity(String.class);
			
			ObjectMapper objectMapper = new ObjectMapper();	
			// A response holding a single JSON object instead of an array still parses, as a
			// one-element list.
			objectMapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
			return objectMapper.readValue(json, new TypeReference<List<GlobalEventObj>>(){});	
		}
		catch (Exception e) {
			// Failures from the request, validateResponse or parsing are all rewrapped, so the new
			// exception's getMessage is the original exception's message.
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

	
	public boolean saveEventList(List<GlobalEventObj> jSonEntity, String username, String password) throws ECMRestClientException {
		try{
			WebResource resource = getResource(username, password);
			
			resource = resource.path("saveEventList");
			
			String jsonString = "";
			try {
				jsonString = new ObjectMapper().writeValueAsString(jSonEntity);
			} catch (Exception e) {
				// If serialization fails, only the stack trace is printed and the request is still
				// sent with the initial value of jsonString.
				e.printStackTrace();
			}
			
			// The JSON text is sent as the raw request body under a form-urlencoded content type,
			// not as a named form field.
			ClientResponse response = resource.type(MediaType.APPLICATION_FORM_URLENCODED)
					.accept(MediaType.APPLICATION_JSON)
					.post(ClientResponse.class, jsonString);
			
			// The boolean from validateResponse becomes the method's result.
			return this.validateResponse(response);
			
		} catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}
	
	
	public ClientResponse compileGlobalEvent(GlobalEventObj jSonEntity, String username, String password) {
		WebResource resource = getResource(username, password);
		
		resource = resource.path("compileGlobalEvent");
		
		String jsonString = "";
		try {
			jsonString = new ObjectMapper().writeValueAsString(jSonEntity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		return resource.type(MediaType.APPLICATION_FORM_URLENCODED)
				.accept(MediaType.APPLICATION_JSON)
				.post(ClientResponse.class, jsonString);
	}

	public ClientResponse deleteGlobalEvent(String eventName, String username, String password) throws ECMRestClientException {
		try {
			WebResource resource = getResource(username, password);
			
			resource = resource.path("deleteGlobalEvent");
			
			// The event name goes in the query string, which Jersey URL-encodes.
			resource = resource.queryParam("eventName", eventName);
			
			ClientResponse response = resource.type(MediaType.APPLICATION_JSON)
					.accept(MediaType.APPLICATION_JSON)
					.delete(ClientResponse.class);
			
			validateResponse(response);
			// The response is returned only after validateResponse has run, and that call's own
			// result is discarded.
			return response;
		}
		catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}
}
