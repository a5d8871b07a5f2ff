/*
 * Builds JAX-WS client proxies for the AttributionMecanismServicePort endpoint. A static
 * initializer parses the built-in WSDL URL once, at class load. It keeps either the URL or the
 * parse failure, without throwing. The constructors that take no URL call __getWsdlLocation, which
 * rethrows that stored failure. The constructors that take a URL never touch it. After
 * construction, the port getters return a proxy typed as AttributionMecanismService.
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

/**
 * The wsdlLocation here must stay in step with the URL parsed in the static initializer. This
 * annotation value is not what the constructors use.
 */
@WebServiceClient(name = "ECMAttributionMecanismServiceService", targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/", wsdlLocation = "http://ecm-server.example:80/webdesk/ECMAttributionMecanismService?wsdl")
public class ECMAttributionMecanismServiceService
        extends Service {

    /**
     * Null exactly when parsing failed. Of this field and the exception field, exactly one is
     * non-null.
     */
    private final static URL ECMATTRIBUTIONMECANISMSERVICESERVICE_WSDL_LOCATION;
    /**
     * Holds the parse failure until a default-location constructor asks for the URL.
     */
    private final static WebServiceException ECMATTRIBUTIONMECANISMSERVICESERVICE_EXCEPTION;
    /**
     * Must equal the service name in the WSDL, or the base Service cannot find the service.
     */
    private final static QName ECMATTRIBUTIONMECANISMSERVICESERVICE_QNAME = new QName("http://ws.foundation.ecm.technology.welmeren.com/", "ECMAttributionMecanismServiceService");

    static {
        // Locals are needed because a static final field must be assigned exactly once. Assigning
        // it inside both try and catch would not compile.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://ecm-server.example:80/webdesk/ECMAttributionMecanismService?wsdl");
        } catch (MalformedURLException ex) {
            // Wraps the checked exception in an unchecked one. This lets a constructor throw it
            // later without declaring it.
            e = new WebServiceException(ex);
        }
        ECMATTRIBUTIONMECANISMSERVICESERVICE_WSDL_LOCATION = url;
        ECMATTRIBUTIONMECANISMSERVICESERVICE_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException here if the built-in URL did not parse.
     */
    public ECMAttributionMecanismServiceService() {
        super(__getWsdlLocation(), ECMATTRIBUTIONMECANISMSERVICESERVICE_QNAME);
    }

    public ECMAttributionMecanismServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), ECMATTRIBUTIONMECANISMSERVICESERVICE_QNAME, features);
    }

    /**
     * The caller's URL is used as given. A bad built-in URL therefore never surfaces through this
     * constructor.
     */
    public ECMAttributionMecanismServiceService(URL wsdlLocation) {
        super(wsdlLocation, ECMATTRIBUTIONMECANISMSERVICESERVICE_QNAME);
    }

    public ECMAttributionMecanismServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ECMATTRIBUTIONMECANISMSERVICESERVICE_QNAME, features);
    }

    /**
     * Both the URL and the service name come from the caller, so that name must exist in that
     * WSDL.
     */
    public ECMAttributionMecanismServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMAttributionMecanismServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns AttributionMecanismService
     */
    @WebEndpoint(name = "AttributionMecanismServicePort")
    public AttributionMecanismService getAttributionMecanismServicePort() {
        // The port name is rebuilt on each call and must match a port in the WSDL. Otherwise
        // getPort throws.
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "AttributionMecanismServicePort"), AttributionMecanismService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns AttributionMecanismService
     */
    @WebEndpoint(name = "AttributionMecanismServicePort")
    public AttributionMecanismService getAttributionMecanismServicePort(WebServiceFeature... features) {
        // Features not passed keep their default values on the returned proxy.
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "AttributionMecanismServicePort"), AttributionMecanismService.class, features);
    }

    /**
     * Returns the WSDL location hard-coded in this class, or throws
     * if that location could not be parsed.
     */ 
    private static URL __getWsdlLocation() {
        // Rethrows the same exception instance on every call, so each default-location
        // construction fails the same way.
        if (ECMATTRIBUTIONMECANISMSERVICESERVICE_EXCEPTION!= null) {
            throw ECMATTRIBUTIONMECANISMSERVICESERVICE_EXCEPTION;
        }
        return ECMATTRIBUTIONMECANISMSERVICESERVICE_WSDL_LOCATION;
    }

}
