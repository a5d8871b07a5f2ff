/*
 * Produces JAX-WS proxies for the global-parameter port of a remote SOAP service. A static
 * initializer stores the default WSDL URL, or on a malformed address a wrapped error, in two final
 * fields read by __getWsdlLocation. The no-URL constructors go through that helper, and the rest
 * pass the caller's URL straight to Service. Either way, getGlobalParamServicePort binds a
 * GlobalParamService proxy to the port named in the loaded WSDL.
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

@WebServiceClient(name = "ECMGlobalParamServiceService", 
                  wsdlLocation = "http://welrelia-host.example:80/webdesk/ECMGlobalParamService?wsdl",
                  targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/") 
public class ECMGlobalParamServiceService extends Service {

    /**
     * Set at most once, during class initialisation, so every instance that uses the default
     * shares the same URL object.
     */
    private static final URL WSDL_LOCATION;
    private static final WebServiceException WSDL_EXCEPTION;

    /**
     * Every constructor lacking a serviceName argument passes this name, which must match the
     * WSDL's service element for the runtime to find the ports.
     */
    private static final QName SERVICE = new QName("http://ws.foundation.ecm.technology.welmeren.com/", "ECMGlobalParamServiceService");
    static {
        URL url = null;
        WebServiceException exception = null;
        try {
            url = new URL("http://welrelia-host.example:80/webdesk/ECMGlobalParamService?wsdl");
        } catch (MalformedURLException e) {
            exception = new WebServiceException(e);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = exception;
    }

    public ECMGlobalParamServiceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ECMGlobalParamServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMGlobalParamServiceService() {
        super(__getWsdlLocation(), SERVICE);
    }
    
    /**
     * Relies on the default address, so a malformed one surfaces here as a WebServiceException
     * before the superclass constructor runs.
     */
    public ECMGlobalParamServiceService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }

    public ECMGlobalParamServiceService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ECMGlobalParamServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns GlobalParamService
     */
    @WebEndpoint(name = "GlobalParamServicePort")
    public GlobalParamService getGlobalParamServicePort() {
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "GlobalParamServicePort"), GlobalParamService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns GlobalParamService
     */
    @WebEndpoint(name = "GlobalParamServicePort")
    public GlobalParamService getGlobalParamServicePort(WebServiceFeature... features) {
        // Features listed here affect only the returned proxy, while features given to a
        // constructor apply to the service instance.
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "GlobalParamServicePort"), GlobalParamService.class, features);
    }

    // Throws the stored error if the default WSDL URL could not be built.
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
