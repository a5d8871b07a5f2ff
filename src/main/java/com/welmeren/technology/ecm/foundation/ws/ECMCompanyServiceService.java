/*
 * Gives callers typed CompanyService proxies for a remote SOAP endpoint, built on the JAX-WS
 * Service base class. A default WSDL URL is parsed once in the static block, with any
 * MalformedURLException wrapped and kept for later. Construction picks either that default,
 * fetched through __getWsdlLocation, or a URL supplied by the caller. getCompanyServicePort then
 * asks the inherited Service for a proxy matching the port QName in that WSDL.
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

@WebServiceClient(name = "ECMCompanyServiceService", 
                  wsdlLocation = "http://welrelia-host.example:80/webdesk/ECMCompanyService?wsdl",
                  targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/") 
public class ECMCompanyServiceService extends Service {

    /**
     * Stays null when parsing failed, but in that case __getWsdlLocation throws before it could be
     * returned.
     */
    private static final URL WSDL_LOCATION;
    private static final WebServiceException WSDL_EXCEPTION;

    private static final QName SERVICE = new QName("http://ws.foundation.ecm.technology.welmeren.com/", "ECMCompanyServiceService");
    static {
        URL url = null;
        WebServiceException exception = null;
        try {
            url = new URL("http://welrelia-host.example:80/webdesk/ECMCompanyService?wsdl");
        } catch (MalformedURLException e) {
            exception = new WebServiceException(e);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = exception;
    }

    /**
     * Uses the caller's WSDL location with the default SERVICE name, so the supplied document must
     * still declare a service under that name.
     */
    public ECMCompanyServiceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ECMCompanyServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMCompanyServiceService() {
        super(__getWsdlLocation(), SERVICE);
    }
    
    public ECMCompanyServiceService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }

    public ECMCompanyServiceService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ECMCompanyServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns CompanyService
     */
    @WebEndpoint(name = "CompanyServicePort")
    public CompanyService getCompanyServicePort() {
        // A wrong port name or a mismatched interface makes getPort throw a WebServiceException
        // rather than return a proxy.
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "CompanyServicePort"), CompanyService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CompanyService
     */
    @WebEndpoint(name = "CompanyServicePort")
    public CompanyService getCompanyServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "CompanyServicePort"), CompanyService.class, features);
    }

    // Throws the stored error if the default WSDL URL could not be built.
    private static URL __getWsdlLocation() {
        // A parse failure stored at class load comes back here on every default construction, as
        // the same exception object each time.
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
