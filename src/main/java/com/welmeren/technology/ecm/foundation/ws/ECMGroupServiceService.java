/*
 * Exposes GroupService proxies for a remote SOAP endpoint through a subclass of the JAX-WS Service
 * class. Class loading parses the fixed WSDL address once, storing success in WSDL_LOCATION and a
 * failure, wrapped in a WebServiceException, in WSDL_EXCEPTION. Constructors without a URL take
 * the default via __getWsdlLocation, and the others take the caller's. getGroupServicePort then
 * returns a proxy bound to the GroupServicePort entry of that WSDL.
 */
package com.welmeren.technology.ecm.foundation.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ECMGroupServiceService", 
                  wsdlLocation = "http://welrelia-host.example:80/webdesk/ECMGroupService?wsdl",
                  targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/") 
public class ECMGroupServiceService extends Service {

    private static final URL WSDL_LOCATION;
    private static final WebServiceException WSDL_EXCEPTION;

    private static final QName SERVICE = new QName("http://ws.foundation.ecm.technology.welmeren.com/", "ECMGroupServiceService");
    static {
        URL url = null;
        WebServiceException exception = null;
        try {
            url = new URL("http://welrelia-host.example:80/webdesk/ECMGroupService?wsdl");
        } catch (MalformedURLException e) {
            // Wrapping turns the checked MalformedURLException into an unchecked one that
            // __getWsdlLocation can throw from constructors that declare no exceptions.
            exception = new WebServiceException(e);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = exception;
    }

    public ECMGroupServiceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    /**
     * Both the WSDL and the service name come from the caller here, so neither class constant is
     * used.
     */
    public ECMGroupServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMGroupServiceService() {
        super(__getWsdlLocation(), SERVICE);
    }
    
    public ECMGroupServiceService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }

    public ECMGroupServiceService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ECMGroupServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns GroupService
     */
    @WebEndpoint(name = "GroupServicePort")
    public GroupService getGroupServicePort() {
        // The QName is rebuilt on each call and must match a port element of the loaded WSDL, or
        // getPort throws a WebServiceException.
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "GroupServicePort"), GroupService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns GroupService
     */
    @WebEndpoint(name = "GroupServicePort")
    public GroupService getGroupServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "GroupServicePort"), GroupService.class, features);
    }

    // Throws the stored error if the default WSDL URL could not be built.
    private static URL __getWsdlLocation() {
        // Checking the stored error first means a null URL is never handed to the superclass,
        // since a failed parse leaves WSDL_LOCATION null.
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
