package com.welmeren.technology.ecmrestclient;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.ClientResponse.Status;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.sun.jersey.client.urlconnection.HTTPSProperties;
import com.welmeren.technology.ecmrestclient.exception.ECMRestClientException;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.ws.rs.core.CacheControl;
import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.map.ObjectMapper;

public class ECMRestClient {

	public Client client;

	private WebResource webResource;

	private CacheControl cacheControl;

	private final String basePath = "/ecm/api/rest/ecm/";

	/**
	 * Responsável pela Criação do objeto que faz as requisições REST.
	 * 
	 * @param server
	 * @param port
	 * @param basePath
	 */
	public ECMRestClient(String server, int port, String basePath) {
		StringBuilder baseURI = new StringBuilder();
		baseURI.append(server);

		if (port != 0) {
			baseURI.append(":").append(port);
		}
		baseURI.append(this.basePath);

		ClientConfig config = new DefaultClientConfig();

		// Os parâmetros abaixo são necessários para realizar uma conexão segura.
		if (server.startsWith("https")) {
			config.getProperties().put(HTTPSProperties.PROPERTY_HTTPS_PROPERTIES, new HTTPSProperties(null, this.getSSLContext()));
		}

		client = Client.create(config);

		// Começando a cadeia de execuções
		webResource = client.resource(baseURI.toString()).path(basePath);

		// Sem cache
		cacheControl = new CacheControl();
		cacheControl.setNoCache(true);
		cacheControl.setNoStore(true);
	}

	/**
	 * Método que cria o contexto SSL para a conexão segura, os certificados SSL são validados pelos gerenciadores de confiança padrão da plataforma.
	 * 
	 * @return
	 */
	private SSLContext getSSLContext() {
		SSLContext sc = null;
		try {
			sc = SSLContext.getInstance("SSL");
			sc.init(null, null, new SecureRandom());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		}

		return sc;
	}

	/**
	 * Responsável por carregar os parametros informados para o objeto REST.
	 * 
	 * @param username
	 * @param password
	 * @return
	 */
	protected WebResource getResource(String username, String password) {
		WebResource resource = this.webResource;

		if (username != null) {
			resource = resource.queryParam("username", username);
		}
		if (password != null) {
			resource = resource.queryParam("password", password);
		}

		resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON);

		return resource;
	}

	/**
	 * [Util] Responsavel por converter a string JSON em objetos Map.
	 * 
	 * @param json
	 *			de resposta dos métodos principais.
	 * @return o Map extraido do JSON passado.
	 */
	protected Map<String, Object> jsonToMap(String json) {
		Map<String, Object> map;

		try {
			if (json != null && !json.isEmpty()) {
				map = (LinkedHashMap<String, Object>) new ObjectMapper().readValue(json, LinkedHashMap.class);
			} else {
				map = new LinkedHashMap<String, Object>();
			}
		} catch (Exception ex) {
			map = new LinkedHashMap<String, Object>();
		}

		return map;
	}

	/**
	 * [Util] Responsável por validar o CientResponse.
	 * 
	 * @param clientResponse
	 * @return True se ocorreu tudo certo e false em caso de falha.
	 * @throws ECMRestClientException
	 */
	protected boolean validateResponse(ClientResponse clientResponse) throws ECMRestClientException {
		if (clientResponse.getClientResponseStatus().equals(Status.INTERNAL_SERVER_ERROR)) {
			String jsonResponse = clientResponse.getEntity(String.class);

			Map<String, Object> responseMap = jsonToMap(jsonResponse);
			if (responseMap != null && responseMap.containsKey("message") && responseMap.get("message") != null) {
				if (responseMap.get("message") instanceof Map) {
					Map<String, Object> messageMap = (Map<String, Object>) responseMap.get("message");
					String type = (String) messageMap.get("type");
					String content = (String) messageMap.get("content");

					if (type != null && type.equalsIgnoreCase("error") || content != null && content.equalsIgnoreCase("error")) {
						throw new ECMRestClientException((String) messageMap.get("message"));
					}
				} else {
					throw new ECMRestClientException((String) responseMap.get("message"));
				}
			} else {
				throw new ECMRestClientException(jsonResponse);
			}
		}

		return clientResponse.getClientResponseStatus().equals(Status.OK);
	}
}
