/*
 * Wraps the colleague port of a remote SOAP service as a JAX-WS Service subclass that hands out
 * typed ColleagueService proxies. The static block prepares the default WSDL URL once, storing a
 * WebServiceException in its place if the address cannot be parsed. Constructors that take no URL
 * pull that default through __getWsdlLocation, and the others use the caller's.
 * getColleagueServicePort then resolves the port by QName against whichever WSDL was loaded.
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

@WebServiceClient(name = "ECMColleagueServiceService", 
                  wsdlLocation = "http://welrelia-host.example:80/webdesk/ECMColleagueService?wsdl",
                  targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/") 
public class ECMColleagueServiceService extends Service {

    private static final URL WSDL_LOCATION;
    private static final WebServiceException WSDL_EXCEPTION;

    private static final QName SERVICE = new QName("http://ws.foundation.ecm.technology.welmeren.com/", "ECMColleagueServiceService");
    static {
        URL url = null;
        WebServiceException exception = null;
        try {
            // The address is a compile-time literal, so whether this throws is fixed by the string
            // itself and the outcome is the same on every load.
            url = new URL("http://welrelia-host.example:80/webdesk/ECMColleagueService?wsdl");
        } catch (MalformedURLException e) {
            exception = new WebServiceException(e);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = exception;
    }

    public ECMColleagueServiceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ECMColleagueServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMColleagueServiceService() {
        super(__getWsdlLocation(), SERVICE);
    }
    
    /**
     * Features passed here apply to the Service as a whole, whereas the overload of
     * getColleagueServicePort that takes features applies them to one proxy.
     */
    public ECMColleagueServiceService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }

    public ECMColleagueServiceService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ECMColleagueServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns ColleagueService
     */
    @WebEndpoint(name = "ColleagueServicePort")
    public ColleagueService getColleagueServicePort() {
        // Each call builds the port QName afresh; its local name must match a port in the WSDL, or
        // getPort raises a WebServiceException.
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "ColleagueServicePort"), ColleagueService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ColleagueService
     */
    @WebEndpoint(name = "ColleagueServicePort")
    public ColleagueService getColleagueServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "ColleagueServicePort"), ColleagueService.class, features);
    }

    // Throws the stored error if the default WSDL URL could not be built.
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
