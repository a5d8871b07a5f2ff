/*
 * Builds the JAX-WS client for the service that exposes the data service port, from a WSDL address
 * fixed at class load time or from one the caller passes. The static block parses the fixed
 * address once; a parse failure is kept rather than thrown, so class loading still succeeds, and
 * only the constructors without a URL rethrow it through __getWsdlLocation.
 * getDataServiceServicePort then asks the Service base class for a proxy implementing
 * DataServiceService, optionally configured with features.
 */
package com.welmeren.technology.ecm.dataservice.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ECMDataServiceService", 
                  wsdlLocation = "http://welrelia.example:80/webdesk/ECMDataServiceService?wsdl",
                  targetNamespace = "http://ws.dataservice.ecm.technology.welmeren.com/") 
public class ECMDataServiceService extends Service {

    /**
     * Exactly one of WSDL_LOCATION and WSDL_EXCEPTION is non-null once the static block has run.
     */
    private final static URL WSDL_LOCATION;
    private final static WebServiceException WSDL_EXCEPTION;

    private final static QName SERVICE = new QName("http://ws.dataservice.ecm.technology.welmeren.com/", "ECMDataServiceService");
    private final static QName DataServiceServicePort = new QName("http://ws.dataservice.ecm.technology.welmeren.com/", "DataServiceServicePort");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://welrelia.example:80/webdesk/ECMDataServiceService?wsdl");
        } catch (MalformedURLException e1) {
            // WebServiceException is unchecked, so it can later be thrown from constructors that
            // declare no exceptions.
            e = new WebServiceException(e1);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = e;
    }

    /**
     * Constructors that take a URL never touch the fixed address, so they work even if it failed
     * to parse.
     */
    public ECMDataServiceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ECMDataServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMDataServiceService() {
        super(__getWsdlLocation(), SERVICE);
    }

    public ECMDataServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }

    public ECMDataServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ECMDataServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }
    

    /**
     * 
     * @return
     *     returns DataServiceService
     */
    @WebEndpoint(name = "DataServiceServicePort")
    public DataServiceService getDataServiceServicePort() {
        // The port QName must match a port in the loaded WSDL for getPort to succeed.
        return super.getPort(DataServiceServicePort, DataServiceService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure the port.
     *     The parameters which have not been explicitly set by this method are set at its default values.
     * @return
     *     returns DataServiceService
     */
    @WebEndpoint(name = "DataServiceServicePort")
    public DataServiceService getDataServiceServicePort(WebServiceFeature... features) {
        return super.getPort(DataServiceServicePort, DataServiceService.class, features);
    }

    // Fails when the built-in WSDL address could not be parsed
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
