/*
 * Wraps the remote ecmservices endpoints for listing, loading and inspecting services, and for
 * creating, editing and deleting one. Each call gets a credentialed resource from the inherited
 * getResource, appends an operation name and query parameters, and sends the request with JSON
 * headers. validateResponse runs on the reply before Jackson parses any body. Writes send the
 * ServiceObj as JSON in a query parameter named json, and create and edit put raw file bytes in
 * the body.
 */
package com.welmeren.technology.ecmrestclient.service;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.ecmrestclient.ECMRestClient;
import com.welmeren.technology.ecmrestclient.exception.ECMRestClientException;

import java.util.HashMap;
import java.util.List;

import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class ServiceClient extends ECMRestClient {

	public ServiceClient(String server, int port) {
		super(server, port, "ecmservices");
	}

	/**
	 * GET: Return a list of DataService
	 */
	public List<ServiceObj> getServices(String username, String pass) throws ECMRestClientException {

		try {
			WebResource wr = getResource(username, pass);
			wr = wr.path("getServices");

			ClientResponse response = wr.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(ClientResponse.class);
			validateResponse(response);

			String json = response.getEntity(String.class);

			ObjectMapper obj = new ObjectMapper();
			// Single-value acceptance turns one bare service object into a one-element list.
			// Ignoring unknown properties lets reply fields that ServiceObj lacks pass instead of
			// failing.
			obj.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
			obj.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			return obj.readValue(json, new TypeReference<List<ServiceObj>>() {
			});
		}
		catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

	/**
	 * GET: Load a Service.    
	 */
	public ServiceObj loadService(String serviceId, String username, String password) throws ECMRestClientException {
		try {
			WebResource wr = getResource(username, password);
			wr = wr.path("loadService");
			wr = wr.queryParam("serviceId", serviceId);

			ClientResponse response = wr.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(ClientResponse.class);

			validateResponse(response);

			String json = response.getEntity(String.class);

			ObjectMapper mapper = new ObjectMapper();

			// This mapper keeps Jackson's defaults, so a reply property with no matching
			// ServiceObj setter makes readValue throw, which surfaces as ECMRestClientException.
			return mapper.readValue(json, ServiceObj.class);

		}
		catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

	/**
	 * GET: Inspect the objects of a Service.    
	 */
	public HashMap<String, List<String>> inspectObj(String serviceId, String username, String password) throws ECMRestClientException {

		try {
			WebResource wr = getResource(username, password);
			wr = wr.path("inspectObjects");
			wr = wr.queryParam("serviceId", serviceId);

			ClientResponse response = wr.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(ClientResponse.class);

			validateResponse(response);

			String json = response.getEntity(String.class);

			ObjectMapper mapper = new ObjectMapper();

			// Bound as a raw HashMap, so the List<String> values are not checked: each value is
			// whatever Jackson builds from the JSON, such as an ArrayList for an array.
			return mapper.readValue(json, HashMap.class);

		}
		catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}

	}

	/**
	 * POST: Create a Service    
	 */
	public boolean createService(String username, String pass, ServiceObj object, byte[] fileContent) throws ECMRestClientException {

		try {
			WebResource wr = getResource(username, pass);
			wr = wr.path("createService");

			String serviceJson = "";
			try {
				// A serialisation failure is rethrown at once, so no request is sent without the
				// JSON.
				serviceJson = (new ObjectMapper()).writeValueAsString(object);
			}
			catch (Exception e) {
				throw new ECMRestClientException(e.getMessage(), e);
			}

			// Jersey encodes the JSON text into the query string, which leaves the body free for
			// the file bytes.
			wr = wr.queryParam("json", serviceJson);

			ClientResponse response = wr.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).post(ClientResponse.class, fileContent);

			return validateResponse(response);

		}
		catch (ECMRestClientException e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

	/**
	 * DELETE: Delete a Service    
	 */
	public ClientResponse deleteSevice(String username, String password, ServiceObj object) throws ECMRestClientException {

		try {
			WebResource wr = getResource(username, password);
			wr = wr.path("deleteService");

			String serviceJson = "";
			try {
				serviceJson = (new ObjectMapper()).writeValueAsString(object);
			}
			catch (Exception e) {
				throw new ECMRestClientException(e.getMessage(), e);
			}

			// Delete has no body, so the whole serialised ServiceObj goes in the json query
			// parameter to identify the service.
			wr = wr.queryParam("json", serviceJson);

			ClientResponse response = wr.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).delete(ClientResponse.class);

			validateResponse(response);

			// The result of validateResponse is not used, and the raw response is handed back for
			// the caller to inspect.
			return response;

		}
		catch (ECMRestClientException e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

	/**
	 * PUT: Update a Service    
	 */
	public boolean editService(String username, String password, ServiceObj object, byte[] fileContent) throws ECMRestClientException {

		try {
			WebResource wr = getResource(username, password);
			wr = wr.path("editService");

			String serviceJson = "";
			try {
				serviceJson = (new ObjectMapper()).writeValueAsString(object);
			}
			catch (Exception e) {
				throw new ECMRestClientException(e.getMessage(), e);
			}

			wr = wr.queryParam("json", serviceJson);

			// Builds the same request as createService but sends it with PUT to editService, again
			// with the file bytes as the body.
			ClientResponse response = wr.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).put(ClientResponse.class, fileContent);

			return validateResponse(response);

		}
		catch (ECMRestClientException e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

}
