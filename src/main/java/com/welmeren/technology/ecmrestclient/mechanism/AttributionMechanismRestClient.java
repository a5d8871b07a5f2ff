/*
 * Wraps the remote mechanism endpoints in typed Java calls. Each method asks the inherited
 * getResource for a resource with the given credentials, appends an operation name and any query
 * parameters, sends JSON-typed requests and passes the ClientResponse to validateResponse. Create
 * and update serialise an AttributionMechanismObj with Jackson as the body, while the list and
 * load calls parse JSON replies into lists. Any exception inside a method is rethrown as
 * ECMRestClientException carrying the original message and cause.
 */
package com.welmeren.technology.ecmrestclient.mechanism;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.ecmrestclient.ECMRestClient;
import com.welmeren.technology.ecmrestclient.exception.ECMRestClientException;

import java.util.List;

import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class AttributionMechanismRestClient extends ECMRestClient {

	public AttributionMechanismRestClient(String server, int port) {
		// Supplies "mechanism" to the shared ECMRestClient constructor together with the host and
		// port.
		super(server, port, "mechanism");
	}

	/**
	 * POST: Create an AttributionMechanism    
	 */
	public boolean createAttributionMechanism(AttributionMechanismObj jSonEntity, String username, String password) throws ECMRestClientException {

		try {
			WebResource wr = getResource(username, password);
			// Jersey's WebResource is immutable and path returns a new instance, so the result
			// must be reassigned or the operation name is lost.
			wr = wr.path("createAttributionMechanism");

			String mechanismJSON = "";
			try {
				mechanismJSON = (new ObjectMapper()).writeValueAsString(jSonEntity);
			}
			catch (Exception e) {
				e.printStackTrace();
			}

			ClientResponse response = wr.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).post(ClientResponse.class, mechanismJSON);

			// The boolean returned is exactly what validateResponse yields for this reply.
			return validateResponse(response);
		}
		catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

	/**
	 * DELETE: Delete an AttributionMechanism    
	 */
	public ClientResponse deleteAttributionMechanism(String mechanismId, String username, String password) throws ECMRestClientException {

		try {
			WebResource wr = getResource(username, password);
			wr = wr.path("deleteAttributionMechanism");
			// The id travels as a query parameter, so mechanismId ABC gives
			// deleteAttributionMechanism?mechanismId=ABC under the resource path.
			wr = wr.queryParam("mechanismId", mechanismId);

			ClientResponse response = wr.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).delete(ClientResponse.class);

			validateResponse(response);

			// The validateResponse result is not used here, and callers get the raw ClientResponse
			// so they can read its status or body themselves.
			return response;

		}
		catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

	/**
	 * POST: Update an AttributionMechanism    
	 */
	public boolean updateAttributionMechanism(AttributionMechanismObj jSonEntity, String username, String password) throws ECMRestClientException {
		try {
			WebResource wr = getResource(username, password);
			wr = wr.path("updateAttributionMechanism");

			String mechanismJSON = "";
			try {
				mechanismJSON = (new ObjectMapper()).writeValueAsString(jSonEntity);
			}
			catch (Exception e) {
				e.printStackTrace();
			}

			ClientResponse response = wr.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).post(ClientResponse.class, mechanismJSON);

			return validateResponse(response);

		}
		catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

	/**
	 * GET: Retrieve the list of custom AttributionMechanism    
	 */
	public List<AttributionMechanismObj> getCustomAttributionMechanismList(String username, String password) throws ECMRestClientException {

		try {
			WebResource wr = getResource(username, password);
			wr = wr.path("getCustomAttributionMechanismList");

			ClientResponse response = wr.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(ClientResponse.class);

			validateResponse(response);

			String json = response.getEntity(String.class);

			ObjectMapper obj = new ObjectMapper();
			// Lets a reply that holds one bare object instead of an array still parse, as a list
			// of one element.
			obj.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
			return obj.readValue(json, new TypeReference<List<AttributionMechanismObj>>() {
			});
		}
		catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

	/**
	 * GET: Load an AttributionMechanism for a process instance and colleague
	 */
	public List<String> loadAttributionMechanism(String username, String password,String mechanismId,int processInstanceId,String colleagueId) throws ECMRestClientException {

		try {
			WebResource wr = getResource(username, password);
			wr = wr.path("loadAttributionMechanism");
			wr = wr.queryParam("mechanismId", mechanismId);
			// The int is turned into text because queryParam takes strings, so 42 becomes
			// processInstanceId=42.
			wr = wr.queryParam("processInstanceId", String.valueOf(processInstanceId));
			wr = wr.queryParam("colleagueId", colleagueId);

			ClientResponse response = wr.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(ClientResponse.class);

			validateResponse(response);

			String json = wr.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);

			ObjectMapper obj = new ObjectMapper();
			obj.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
			// Parses the JSON reply into strings, and with the single-value feature set above, a
			// lone string reply such as "x" becomes a one-item list.
			return obj.readValue(json, new TypeReference<List<String>>() {
			});

		}
		catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

}
