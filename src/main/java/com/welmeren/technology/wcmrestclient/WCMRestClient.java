/*
 * Base class for WCM REST clients. The constructor builds one Jersey client whose base resource is
 * the server, an optional port, "/portal/api/rest" and a path chosen by the subclass. Subclasses
 * use helpers to add credentials and convert between objects and JSON with Jackson. A typical call
 * takes a resource from getResource, appends an endpoint path, sends the request, parses the body
 * with jsonToMap and then checks it with validateRestResponse. The client lives until close is
 * called.
 */
package com.welmeren.technology.wcmrestclient;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.sun.jersey.client.urlconnection.HTTPSProperties;
import com.welmeren.technology.wcmrestclient.exception.WCMClientRestExcpetion;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.ws.rs.core.CacheControl;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Classe pai dos clientes dos serviços Rest do WCM;
 */
public abstract class WCMRestClient {

    /**
     * Base resource for every request. getResource derives new resources from it, because Jersey's
     * queryParam returns a new WebResource, so credentials from one call never reach the next.
     */
    private WebResource webResource;
    private Client client;
    private CacheControl cacheControl;
    /**
     * Fixed segment placed after host and port and before the subclass path.
     */
    private final String basePath = "/portal/api/rest";

    public WCMRestClient(String server, int port, String restPath) {

        StringBuilder baseURI = new StringBuilder();
        baseURI.append(server);

        if (port != 0) {
            baseURI.append(":" + port);
        }

        baseURI.append(basePath);

        ClientConfig config = new DefaultClientConfig();

        //Configurando SSL
        if (server.startsWith("https")) {
            // Gives Jersey the context from getSSLContext for HTTPS connections.
            config.getProperties().put(
                    HTTPSProperties.PROPERTY_HTTPS_PROPERTIES,
                    new HTTPSProperties(null, getSSLContext()));
        }

        client = Client.create(config);
        webResource = client.resource(baseURI.toString()).path(restPath);
        cacheControl = new CacheControl();
        cacheControl.setNoCache(true);
        cacheControl.setNoStore(true);
    }

    /**
     * Passing null key and trust managers to init makes JSSE use the JVM's default key store and
     * trust store.
     */
    private SSLContext getSSLContext() {
        try {

            SSLContext sc = SSLContext.getInstance("SSL");
            // Usa os gerenciadores de confiança padrão da JVM
            sc.init(null, null, new SecureRandom());

            return sc;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Each parameter is added only when it is non-null, so passing null for both returns the bare
     * base resource.
     */
    protected WebResource getResource(String username, String password) {
        WebResource resource = this.webResource;

        if (username != null) {
            resource = resource.queryParam("username", username);
        }

        if (password != null) {
            resource = resource.queryParam("password", password);
        }

        return resource;
    }

    /**
     * Releases the Jersey client. Resources taken from this instance should not be used after this
     * call.
     */
    public void close() {

        client.destroy();

    }

    /**
     * Uses a new Jackson mapper on each call. If serialisation throws, the result of
     * obj.toString() is returned instead of JSON.
     */
    protected String objectToJSON(Object obj) {
        try {
            ObjectMapper om = new ObjectMapper();
            return om.writeValueAsString(obj);
        } catch (JsonGenerationException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return obj.toString();
    }

    /**
     * Unknown properties are ignored, so extra fields in a response do not fail the mapping. If
     * parsing throws, null is returned.
     */
    protected <T> T jsonToObject(String json, Class<T> clazz) {
        T t = null;

        try {
            ObjectMapper om = new ObjectMapper();
            om.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

            t = om.readValue(json, clazz);
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Null or empty input gives an empty map. A parse failure is turned into the server's own
     * error shape, {"message":{"type":"error","message":"Invalid REST response: ..."}}, so
     * validateRestResponse raises it like any other error.
     */
    protected Map<String, Object> jsonToMap(String json) {
        try {
            LinkedHashMap<String, Object> result
                    = json != null && !json.isEmpty()
                    ? (LinkedHashMap<String, Object>) new ObjectMapper().readValue(json, LinkedHashMap.class)
                    : new LinkedHashMap<String, Object>();

            return result;
        } catch (Exception ex) {
            Map<String, Object> messageMap = new LinkedHashMap<String, Object>();
            messageMap.put("type", "error");
            messageMap.put("message", "Invalid REST response: " + ex.getMessage());
            Map<String, Object> result = new LinkedHashMap<String, Object>();
            result.put("message", messageMap);
            return result;
        }
    }

    /**
     * Valida o returno do REST e lanca uma excpetion caso ocorra qualquer problema no acesso.
     */
    protected void validateRestResponse(Map<String, Object> jsonMap) throws WCMClientRestExcpetion {
        // Only a non-null "message" entry whose "type" equals "error", in any letter case, throws.
        // For example, {"message":{"type":"ERROR","message":"x"}} throws with "x", while any other
        // type passes.
        if (jsonMap.containsKey("message") && jsonMap.get("message") != null) {
            @SuppressWarnings("unchecked")
            Map<String, Object> messageMap = (Map<String, Object>) jsonMap.get("message");

            if (((String) messageMap.get("type")).equalsIgnoreCase("error")) {
                throw new WCMClientRestExcpetion((String) messageMap.get("message"));
            }
        }
    }

}
