/*
 * Wraps the dataset endpoint: listing, loading, creating, editing and deleting datasets, and
 * checking whether one changed. Each call starts from getResource, which adds the credentials as
 * query parameters. It then appends an operation path, sends JSON and passes the response to
 * validateResponse, which can turn a 500 reply into an ECMRestClientException. Bodies are bound to
 * DatasetObj with Jackson, some straight from the body and some from the "content" entry of the
 * reply. Any exception inside a call is rewrapped in a new ECMRestClientException that keeps the
 * message and the cause.
 */
package com.welmeren.technology.ecmrestclient.dataset;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.ecmrestclient.ECMRestClient;
import com.welmeren.technology.ecmrestclient.exception.ECMRestClientException;

import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class DatasetRestClient extends ECMRestClient {

	/**
	 * The resource path becomes <server>:<port>/ecm/api/rest/ecm/dataset, with the colon and port
	 * left out when port is 0.
	 */
	public DatasetRestClient(String server, int port) {
		super(server, port, "dataset");
	}

	/**
	 * Retorna lista de datasets.
	 * 
	 * @param username
	 * @param password
	 * @return
	 * @throws ECMRestClientException
	 */
	public List<DatasetObj> getDatasets(String username, String password) throws ECMRestClientException {
		try {
			WebResource resource = this.getResource(username, password);
			resource = resource.path("getDatasets");

			ClientResponse clientResponse = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(ClientResponse.class);
			// A 500 reply can raise an exception here; the returned flag is not used, so any other
			// status goes on to parsing.
			this.validateResponse(clientResponse);

			String strClientResponse = clientResponse.getEntity(String.class);

			ObjectMapper mapper = new ObjectMapper();

			mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			// The whole body is read as the list, and with ACCEPT_SINGLE_VALUE_AS_ARRAY a lone
			// JSON object becomes a one-element list; unknown fields are skipped.
			mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

			return mapper.readValue(strClientResponse, new TypeReference<List<DatasetObj>>() {
			});
		} catch (Exception e) {
			// This also catches the exception raised by validateResponse, so callers see a single
			// ECMRestClientException type with the original as its cause.
			throw new ECMRestClientException(e.getMessage(), e);
		}

	}


	/**
	 * Retorna lista de datasets completa.
	 * 
	 * @param username
	 * @param password
	 * @return
	 * @throws ECMRestClientException
	 */
	@SuppressWarnings("unchecked")
	public List<DatasetObj> getFullDatasets(String username, String password) throws ECMRestClientException {
		try {
			WebResource resource = this.getResource(username, password);
			resource = resource.path("getFullDatasets");
			
			ClientResponse clientResponse = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(ClientResponse.class);
			this.validateResponse(clientResponse);
			
			String strClientResponse = clientResponse.getEntity(String.class);
			
			Map<String, Object> responseAsMap = this.jsonToMap(strClientResponse);

			ObjectMapper mapper = new ObjectMapper();

			mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

			// Unlike getDatasets, the list sits under the reply's content entry; it is written
			// back to a JSON string so Jackson can bind it to DatasetObj instances with the
			// options above.
			String content = mapper.writeValueAsString(responseAsMap.get("content"));
			return mapper.readValue(content, new TypeReference<List<DatasetObj>>() {});
		} catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

	/**
	 * Retorna informações sobre o dataset informado.
	 * 
	 * @param datasetId
	 * @param username
	 * @param password
	 * @return
	 * @throws ECMRestClientException
	 */
	public DatasetObj loadDataset(String datasetId, String username, String password) throws ECMRestClientException {
		try {
			WebResource resource = getResource(username, password);
			resource = resource.path("loadDataset");
			resource = resource.queryParam("datasetId", datasetId);

			ClientResponse clientResponse = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(ClientResponse.class);
			validateResponse(clientResponse);

			String strClientResponse = clientResponse.getEntity(String.class);

			ObjectMapper mapper = new ObjectMapper();
			mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			// The whole body is bound to a single DatasetObj, ignoring any fields it does not
			// declare.
			return mapper.readValue(strClientResponse, DatasetObj.class);
		} catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

	/**
	 * Responsável por criação de dataset.
	 * 
	 * @param datasetObj
	 * @param username
	 * @param password
	 * @return
	 * @throws ECMRestClientException
	 */
	public boolean createDataset(DatasetObj datasetObj, String username, String password) throws ECMRestClientException {
		try {
			WebResource resource = getResource(username, password);
			resource = resource.path("createDataset");
			
			String datasetJSON = "";
			
			try {
				ObjectMapper mapper = new ObjectMapper();
				mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
				
				// Serialization goes through the getters, so null time fields are sent as 0 and
				// the mobile flag appears under both names.
				datasetJSON = mapper.writeValueAsString(datasetObj);
			} catch (Exception e) {
				// On failure datasetJSON stays empty, and the request is still posted with an
				// empty body.
				e.printStackTrace();
			}
			
			ClientResponse clientResponse = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).post(ClientResponse.class, datasetJSON);
			
			// Returns true only for a 200 reply; other statuses give false unless validateResponse
			// throws for a 500.
			return validateResponse(clientResponse);
		} catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

	/**
	 * Responsável por remover o dataset informado.
	 * 
	 * @param datasetId
	 * @param username
	 * @param password
	 * @return
	 * @throws ECMRestClientException
	 */
	public ClientResponse deleteDataset(String datasetId, String username, String password) throws ECMRestClientException {
		try {
			WebResource resource = getResource(username, password);
			resource = resource.path("deleteDataset");
			resource = resource.queryParam("datasetId", datasetId);

			ClientResponse clientResponse = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).delete(ClientResponse.class);
			validateResponse(clientResponse);

			// The response is returned as it is, so callers can inspect its status themselves.
			return clientResponse;
		} catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

	/**
	 * Responsável por edição de dataset, não contemplando edição de estrutura.
	 * 
	 * @param jSonEntity
	 * @param username
	 * @param password
	 * @return
	 * @throws ECMRestClientException
	 */
	public boolean editDataset(DatasetObj jSonEntity, String username, String password) throws ECMRestClientException {
		// Keeps the current structure by sending confirmnewstructure=false.
		return this.editDataset(jSonEntity, username, password, false);
	}

	/**
	 * Responsável por edição de dataset, verificando o parâmetro confirmNewStructure é possível trabalhar com estrutura.
	 * 
	 * @param datasetObj
	 * @param username
	 * @param password
	 * @param confirmNewStructure
	 * @return
	 * @throws ECMRestClientException
	 */
	public boolean editDataset(DatasetObj datasetObj, String username, String password, boolean confirmNewStructure) throws ECMRestClientException {
		try {
			WebResource resource = getResource(username, password);
			resource = resource.path("editDataset");
			// The flag is sent as the text true or false.
			resource = resource.queryParam("confirmnewstructure", String.valueOf(confirmNewStructure));
			
			String datasetJSON = "";
			
			try {
				ObjectMapper mapper = new ObjectMapper();
				
				datasetJSON = mapper.writeValueAsString(datasetObj);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Works like createDataset: a failed serialization posts an empty body, and the result
			// is true only for a 200 reply.
			ClientResponse clientResponse = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).post(ClientResponse.class, datasetJSON);
			
			return validateResponse(clientResponse);
		} catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}

	/**
	 * Responsável por verificar se o dataset alterou.
	 * 
	 * @param datasetObj
	 * @param username
	 * @param password
	 * @return
	 * @throws ECMRestClientException
	 */
	public boolean hasTheDatasetChanged(DatasetObj datasetObj, String username, String password) throws ECMRestClientException {
		try {
			WebResource resource = getResource(username, password);
			resource = resource.path("hasTheDatasetChanged");
			
			String datasetJSON = "";
			
			try {
				datasetJSON = new ObjectMapper().writeValueAsString(datasetObj);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			ClientResponse clientResponse = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).post(ClientResponse.class, datasetJSON);
			validateResponse(clientResponse);
			
			Map<String, Object> responseMap = this.jsonToMap(clientResponse.getEntity(String.class));
			
			// The content value is compared as text: Boolean gives true only for "true" in any
			// letter case and false for anything else. A missing content entry throws
			// NullPointerException, which is wrapped below.
			return new Boolean(responseMap.get("content").toString());
		} catch (Exception e) {
			throw new ECMRestClientException(e.getMessage(), e);
		}
	}
}
