/*
 * Lists, creates, deletes and edits workflow roles on the ECM server's workflowrole service. Each
 * call builds a credentialed resource from the inherited getResource and adds the operation name.
 * getRoles parses the returned JSON into WorkflowRoleObj instances. The write methods send the
 * role as a "json" query parameter with POST, DELETE or PUT and return the raw ClientResponse for
 * the caller to check and close.
 */
package com.welmeren.technology.ecmrestclient.workflowrole;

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

public class WorkflowRoleRestClient extends ECMRestClient {

    public WorkflowRoleRestClient(String server, int port) {
        super(server, port, "workflowrole");
    }

    public List<WorkflowRoleObj> getRoles(String socialName, String password)
            throws UniformInterfaceException, IOException {

        WebResource webResource = getResource(socialName, password);
        webResource = webResource.path("getRoles");


        // Asking for a String means Jersey throws UniformInterfaceException for any status of 300
        // or above before parsing starts.
        String json = webResource.type(MediaType.APPLICATION_JSON)
                .accept(MediaType.APPLICATION_JSON)
                .get(String.class);

        ObjectMapper mapper = new ObjectMapper();
        // A single JSON object is read as a one-element list. Unlike VolumeClient, unknown
        // properties keep Jackson's default, so a field that WorkflowRoleObj lacks makes readValue
        // throw an IOException.
        mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        return mapper.readValue(json, new TypeReference<List<WorkflowRoleObj>>() {});

    }

    /**
     * The role comes before the credentials in all three write methods, unlike
     * VolumeClient.createVolume.
     */
    public ClientResponse createRole(final WorkflowRoleObj jSonEntity,
            final String socialName,
            final String password)
            throws UniformInterfaceException {

        WebResource webResource = getResource(socialName, password);
        webResource = webResource.path("createRole");

        String roleJSON = "";

        // A serialization failure is only printed, and the POST is still sent with roleJSON
        // unchanged.
        try {
            roleJSON = new ObjectMapper().writeValueAsString(jSonEntity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        webResource = webResource.queryParam("json", roleJSON);

        return webResource.type(MediaType.APPLICATION_JSON)
                .accept(MediaType.APPLICATION_JSON)
                .post(ClientResponse.class);
    }

    public ClientResponse deleteRole(final WorkflowRoleObj jSonEntity,
            final String socialName,
            final String password)
            throws UniformInterfaceException {

        WebResource webResource = getResource(socialName, password);
        webResource = webResource.path("deleteRole");

        String roleJSON = "";

        try {
            roleJSON = new ObjectMapper().writeValueAsString(jSonEntity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Only the "json" parameter names the role to delete, since DELETE carries no body here.
        webResource = webResource.queryParam("json", roleJSON);

        return webResource.type(MediaType.APPLICATION_JSON)
                .accept(MediaType.APPLICATION_JSON)
                .delete(ClientResponse.class);
    }

    public ClientResponse editRole(final WorkflowRoleObj jSonEntity,
            final String socialName,
            final String password)
            throws UniformInterfaceException {

        WebResource webResource = getResource(socialName, password);
        webResource = webResource.path("editRole");

		String roleJSON = "";

        try {
            roleJSON = new ObjectMapper().writeValueAsString(jSonEntity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        webResource = webResource.queryParam("json", roleJSON);


        // The edited role replaces the server's copy through PUT, and the caller must close the
        // returned response.
        return webResource.type(MediaType.APPLICATION_JSON)
                .accept(MediaType.APPLICATION_JSON)
                .put(ClientResponse.class);


    }
}
