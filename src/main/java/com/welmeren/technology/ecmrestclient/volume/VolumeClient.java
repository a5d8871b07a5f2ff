/*
 * Lists, creates, deletes and edits volumes on the ECM server's volume service. Every call starts
 * from the inherited getResource with the caller's credentials and adds an operation path segment.
 * getVolumes reads the JSON body into VolumeObj instances. The three write methods turn the given
 * VolumeObj into JSON and send it as the "json" query parameter with POST, DELETE or PUT. They
 * return the raw ClientResponse, which the caller checks and closes.
 */
package com.welmeren.technology.ecmrestclient.volume;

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

public class VolumeClient extends ECMRestClient {

    public VolumeClient(String server, int port) {
        super(server, port, "volume");
    }

    public List<VolumeObj> getVolumes(String user,
            String password)
            throws UniformInterfaceException, IOException {

        WebResource webResource = getResource(user, password);
        webResource = webResource.path("getVolumes");


        // Asking for a String instead of a ClientResponse makes Jersey throw
        // UniformInterfaceException for any status of 300 or above, so only success bodies reach
        // the parser.
        String json = webResource.type(MediaType.APPLICATION_JSON)
                .accept(MediaType.APPLICATION_JSON)
                .get(String.class);

        ObjectMapper obj = new ObjectMapper();
        // Lets a lone object stand for a list: a body of {"code":"01"} becomes a list with one
        // VolumeObj instead of failing to map.
        obj.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        // Fields the server sends that VolumeObj lacks are skipped instead of making readValue
        // throw.
        obj.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // The anonymous TypeReference subclass keeps the generic element type, so the list holds
        // VolumeObj instances and not plain maps.
        return obj.readValue(json, new TypeReference<List<VolumeObj>>() {});

    }

    public ClientResponse createVolume(final String user,
            final String password,
            final VolumeObj object)
            throws UniformInterfaceException {

        WebResource webResource = getResource(user, password);
        webResource = webResource.path("createVolume");

        String volumeJson = "";

        // If writing the JSON throws, the exception is only printed and the request still goes out
        // with volumeJson unchanged.
        try {
            volumeJson = new ObjectMapper().writeValueAsString(object);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The volume travels in the URL query string and not in a request body, so the whole JSON
        // text is URL-encoded into the request line.
        webResource = webResource.queryParam("json", volumeJson);

        return webResource.type(MediaType.APPLICATION_JSON)
                .accept(MediaType.APPLICATION_JSON)
                .post(ClientResponse.class);

    }

    /**
     * The argument order differs from createVolume: here the volume comes first and the
     * credentials after it.
     */
    public ClientResponse deleteVolume(final VolumeObj object, final String user,
            final String password)
            throws UniformInterfaceException {

        WebResource webResource = getResource(user, password);
        webResource = webResource.path("deleteVolume");

        String volumeJson = "";

        try {
            volumeJson = new ObjectMapper().writeValueAsString(object);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        webResource = webResource.queryParam("json", volumeJson);

        ClientResponse clientResponse = webResource.type(MediaType.APPLICATION_JSON)
                .accept(MediaType.APPLICATION_JSON)
                .delete(ClientResponse.class);

                
         return clientResponse;

    }

    public ClientResponse editVolume(final VolumeObj object, final String user, final String password )
            throws UniformInterfaceException {

        WebResource webResource = getResource(user, password);
        webResource = webResource.path("editVolume");

		String volumeJSON = "";

        try {
            volumeJSON = new ObjectMapper().writeValueAsString(object);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        webResource = webResource.queryParam("json", volumeJSON);


        return webResource.type(MediaType.APPLICATION_JSON)
                .accept(MediaType.APPLICATION_JSON)
                .put(ClientResponse.class);

    }
                

}
