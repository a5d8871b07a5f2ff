/*
 * Talks to the ECM server's studioWorkflowRest service. It posts mobile card fields to get
 * generated HTML back as a stream, and it reads the service version and its client compatibility
 * data. Each call builds a credentialed resource through the inherited getResource. version and
 * getCompatibilidadeComPlugin pass the response to the inherited validateResponse before reading
 * the body, and the latter parses that body with the inherited jsonToMap.
 */
package com.welmeren.technology.ecmrestclient.workflow;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.ecmrestclient.ECMRestClient;
import com.welmeren.technology.ecmrestclient.exception.ECMRestClientException;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.map.ObjectMapper;

public class StudioWorkflowRestClient extends ECMRestClient  {

    public StudioWorkflowRestClient(String server, int port) {
        super(server, port, "studioWorkflowRest");
    }
    
    public InputStream buildHtmlForMobile(String socialNameCredential, String passwordCredential, String fileName,
                                           String documentDescription, List<MobileCardFieldObj> mobileFields) {

        WebResource webResource = getResource(socialNameCredential, passwordCredential);
        webResource = webResource.path("buildHtmlForMobile");
        
        // The file name and description travel as query parameters, while the fields go in the
        // body.
        webResource = webResource.queryParam("fileName", fileName);
        webResource = webResource.queryParam("documentDescription", documentDescription);
        

        String json = "";        
        
        // If serialization throws, the stack trace is printed and the POST still sends json
        // unchanged.
        try {
            json = new ObjectMapper().writeValueAsString(mobileFields);            
        }         
        catch (Exception ex) {
            ex.printStackTrace();            
        }
        
        // The body is JSON text even though the content type says form-encoded. The reply comes
        // back as a stream the caller must read and close. Jersey throws UniformInterfaceException
        // here for a status of 300 or above.
        return webResource.type("application/x-www-form-urlencoded")
                       .accept(MediaType.APPLICATION_OCTET_STREAM)
                       .post(InputStream.class,json);
    }
       
    
    public String version(String socialName, String password) throws ECMRestClientException {

        WebResource webResource = getResource(socialName, password);
        webResource = webResource.path("version");

        ClientResponse response = webResource.type(MediaType.APPLICATION_JSON)
                .accept(MediaType.APPLICATION_JSON)
                .get(ClientResponse.class);

        // Called before the body is read, as in getCompatibilidadeComPlugin.
        validateResponse(response);
        // The body can be read only once, and it is returned exactly as the server sent it.
        return response.getEntity(String.class);
    }
    
    
    /**
     * The warning is suppressed because of the unchecked cast of the jsonToMap result to
     * HashMap<String,Object>.
     */
    @SuppressWarnings("unchecked")
	public HashMap getCompatibilidadeComPlugin(String socialName, String password) throws ECMRestClientException {
    	 
    	 
    	 WebResource webResource = getResource(socialName, password);
         webResource = webResource.path("getClientCompatibility");
         
         ClientResponse response = webResource.type(MediaType.APPLICATION_JSON)
                 .accept(MediaType.APPLICATION_JSON)
                 .get(ClientResponse.class);
         validateResponse(response);
         String result = response.getEntity(String.class);
         // If jsonToMap returns a Map that is not a HashMap, this cast throws ClassCastException.
         return (HashMap<String,Object>)jsonToMap(result);
    	
    }
    
}
