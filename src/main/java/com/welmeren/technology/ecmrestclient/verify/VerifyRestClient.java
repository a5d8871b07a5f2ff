/*
 * Calls the ECM server's verify service with a user's credentials. Each method gets a credentialed
 * resource from the inherited getResource, adds one path segment and sends a JSON GET.
 * checkRestService turns the reply into a boolean and closes it; checkLogin returns the response
 * still open.
 */
package com.welmeren.technology.ecmrestclient.verify;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.ecmrestclient.ECMRestClient;

import javax.ws.rs.core.MediaType;

public class VerifyRestClient extends ECMRestClient {

    public VerifyRestClient(String server, int port) {
        super(server, port, "verify");
    }

    public boolean checkRestService(String socialName, String password) {

        WebResource webResource = getResource(socialName, password);
        webResource = webResource.path("exists");

        ClientResponse response = webResource.type(MediaType.APPLICATION_JSON)
                .accept(MediaType.APPLICATION_JSON)
                .get(ClientResponse.class);

        try {
            // Only status 202 Accepted gives true, so 200 OK or any error status gives false. The
            // finally block closes the response even if reading the status throws.
            return response.getClientResponseStatus().equals(ClientResponse.Status.ACCEPTED);
        } finally {
            response.close();
        }
    }

    public ClientResponse checkLogin(String socialNameCredential, String passwordCredential) {

        WebResource webResource = getResource(socialNameCredential, passwordCredential);
        webResource = webResource.path("checkLogin");

        // The response is returned unread, so the caller checks its status and must close it.
        return webResource.type(MediaType.APPLICATION_JSON)
                .accept(MediaType.APPLICATION_JSON)
                .get(ClientResponse.class);
    }
}
