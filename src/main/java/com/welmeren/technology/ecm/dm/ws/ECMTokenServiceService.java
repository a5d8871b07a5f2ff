/*
 * Gives client code a JAX-WS handle on the remote TokenService SOAP endpoint. A static block
 * parses the default WSDL URL once and records either the URL or the failure. Default-location
 * constructors fetch the URL through a guard that rethrows that failure; the other constructors
 * use the caller's URL. The port getters return TokenService proxies bound to the TokenServicePort
 * port.
 */
package com.welmeren.technology.ecm.dm.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * This annotation's wsdlLocation is not what the constructors pass; they use the URL field filled
 * from an identical literal.
 */
@WebServiceClient(name = "ECMTokenServiceService", targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/", wsdlLocation = "http://ecm-server.example:80/webdesk/ECMTokenService?wsdl")
public class ECMTokenServiceService
    extends Service
{

    /**
     * Set once during class initialisation and only read by __getWsdlLocation.
     */
    private final static URL ECMTOKENSERVICESERVICE_WSDL_LOCATION;
    /**
     * Holds the parse failure, if any, so it can be raised on demand rather than at class load.
     */
    private final static WebServiceException ECMTOKENSERVICESERVICE_EXCEPTION;
    private final static QName ECMTOKENSERVICESERVICE_QNAME = new QName("http://ws.dm.ecm.technology.welmeren.com/", "ECMTokenServiceService");

    static {
        // Starting from null means a failed parse leaves the location field null.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://ecm-server.example:80/webdesk/ECMTokenService?wsdl");
        } catch (MalformedURLException ex) {
            // The MalformedURLException becomes the cause, so its message survives in the thrown
            // exception.
            e = new WebServiceException(ex);
        }
        ECMTOKENSERVICESERVICE_WSDL_LOCATION = url;
        // After this line exactly one of the two fields is non-null.
        ECMTOKENSERVICESERVICE_EXCEPTION = e;
    }

    public ECMTokenServiceService() {
        // Throws the stored exception here when the default URL is unusable.
        super(__getWsdlLocation(), ECMTOKENSERVICESERVICE_QNAME);
    }

    public ECMTokenServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), ECMTOKENSERVICESERVICE_QNAME, features);
    }

    public ECMTokenServiceService(URL wsdlLocation) {
        // Works whatever happened in the static block, because the stored fields are not touched.
        super(wsdlLocation, ECMTOKENSERVICESERVICE_QNAME);
    }

    public ECMTokenServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ECMTOKENSERVICESERVICE_QNAME, features);
    }

    public ECMTokenServiceService(URL wsdlLocation, QName serviceName) {
        // Needed when the WSDL declares a service QName other than the default.
        super(wsdlLocation, serviceName);
    }

    public ECMTokenServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        // Combines a custom location and name with features for the service object.
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns TokenService
     */
    @WebEndpoint(name = "TokenServicePort")
    public TokenService getTokenServicePort() {
        // The base class matches this port QName against the WSDL and returns a TokenService
        // proxy.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "TokenServicePort"), TokenService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns TokenService
     */
    @WebEndpoint(name = "TokenServicePort")
    public TokenService getTokenServicePort(WebServiceFeature... features) {
        // Features configure this proxy only; other proxies from the same service are unaffected.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "TokenServicePort"), TokenService.class, features);
    }

    private static URL __getWsdlLocation() {
        if (ECMTOKENSERVICESERVICE_EXCEPTION!= null) {
            throw ECMTOKENSERVICESERVICE_EXCEPTION;
        }
        // Reached only when parsing succeeded, so the value returned is never null.
        return ECMTOKENSERVICESERVICE_WSDL_LOCATION;
    }

}
