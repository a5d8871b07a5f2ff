/*
 * Fetches filtered, paged and sorted lookup rows from the valuesByPlugin endpoint and parses the
 * JSON reply into DatatableObj pages. The constructor fixes the host and port and passes "zoom" to
 * the superclass. Each call builds the request from the superclass's resource for the given
 * credentials and then adds the path and query parameters.
 */
package com.welmeren.technology.ecmrestclient.zoom;

import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.ecmrestclient.ECMRestClient;

import java.util.List;

import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class ZoomRestClient extends ECMRestClient {

    public ZoomRestClient(String hostname, int port) {
        super(hostname, port, "zoom");
    }

    public List<com.welmeren.technology.ecmrestclient.zoom.DatatableObj> findAllByPlugin(String username, String password, String biClass, String strFilterColumns, String strFilter, String search, int max, int page, String sidx, String sord) throws Exception {
        WebResource webResource = this.getResource(username, password);
        // Each Jersey path and queryParam call returns a new WebResource, so the result must be
        // reassigned or the parameter is lost.
        webResource = webResource.path("valuesByPlugin/" + biClass);
        webResource = webResource.queryParam("filterColumns", strFilterColumns );
        webResource = webResource.queryParam("filter", strFilter );
        webResource = webResource.queryParam("search", search );
        // The page size is sent under the name "rows".
        webResource = webResource.queryParam("rows", String.valueOf(max));
        webResource = webResource.queryParam("page", String.valueOf(page));
        webResource = webResource.queryParam("sidx", sidx);
        webResource = webResource.queryParam("sord", sord);
        // Asking Jersey for a String makes a non-success status throw UniformInterfaceException
        // instead of returning a body.
        String jsonBody = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);
        ObjectMapper mapper = new ObjectMapper();
        // Allows a reply holding one JSON object rather than an array to parse as a one-element
        // list.
        mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        // Because invdata is List<?>, Jackson fills it with generic maps and lists, not typed row
        // objects.
        return mapper.readValue(jsonBody, new TypeReference<List<com.welmeren.technology.ecmrestclient.zoom.DatatableObj>>() {
        });
    }
}
