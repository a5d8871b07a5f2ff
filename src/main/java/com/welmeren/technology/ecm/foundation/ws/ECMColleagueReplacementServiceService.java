/*
 * Supplies client proxies for the colleague-replacement port of a SOAP web service through the
 * standard JAX-WS Service machinery. When the class loads, the hard-coded WSDL address is turned
 * into a URL, and a malformed address is recorded rather than thrown. Callers build an instance
 * either from that default, via __getWsdlLocation, or from their own WSDL URL and optional service
 * name. They then call getColleagueReplacementServicePort to obtain a proxy whose methods become
 * remote requests.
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

@WebServiceClient(name = "ECMColleagueReplacementServiceService", 
                  wsdlLocation = "http://welrelia-host.example:80/webdesk/ECMColleagueReplacementService?wsdl",
                  targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/") 
public class ECMColleagueReplacementServiceService extends Service {

    private static final URL WSDL_LOCATION;
    /**
     * Exactly one of this and WSDL_LOCATION ends up non-null: a good address leaves this null, and
     * a bad one leaves WSDL_LOCATION null.
     */
    private static final WebServiceException WSDL_EXCEPTION;

    private static final QName SERVICE = new QName("http://ws.foundation.ecm.technology.welmeren.com/", "ECMColleagueReplacementServiceService");
    static {
        URL url = null;
        WebServiceException exception = null;
        try {
            url = new URL("http://welrelia-host.example:80/webdesk/ECMColleagueReplacementService?wsdl");
        } catch (MalformedURLException e) {
            exception = new WebServiceException(e);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = exception;
    }

    /**
     * Passing a local copy of the WSDL here skips the built-in address and any failure stored for
     * it.
     */
    public ECMColleagueReplacementServiceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    /**
     * A caller-chosen service name replaces SERVICE, so it must name a service element present in
     * the WSDL at wsdlLocation.
     */
    public ECMColleagueReplacementServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMColleagueReplacementServiceService() {
        super(__getWsdlLocation(), SERVICE);
    }
    
    public ECMColleagueReplacementServiceService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }

    public ECMColleagueReplacementServiceService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ECMColleagueReplacementServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns ColleagueReplacementService
     */
    @WebEndpoint(name = "ColleagueReplacementServicePort")
    public ColleagueReplacementService getColleagueReplacementServicePort() {
        // The port QName must name a port in the loaded WSDL and the interface must fit that port;
        // otherwise getPort fails with a WebServiceException instead of returning a proxy.
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "ColleagueReplacementServicePort"), ColleagueReplacementService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ColleagueReplacementService
     */
    @WebEndpoint(name = "ColleagueReplacementServicePort")
    public ColleagueReplacementService getColleagueReplacementServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "ColleagueReplacementServicePort"), ColleagueReplacementService.class, features);
    }

    // Throws the stored error if the default WSDL URL could not be built.
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
