/*
 * Builds JAX-WS client proxies for the BusinessPeriodServicePort endpoint. It follows the same
 * pattern as the attribution client. The WSDL URL is parsed once at class load, and a parse
 * failure is stored rather than thrown. Only the constructors without a URL argument reach that
 * stored failure, through __getWsdlLocation. The port getters then hand back a
 * BusinessPeriodService proxy.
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
 * The annotation's wsdlLocation is metadata. Keep it identical to the URL parsed below, which the
 * constructors actually use.
 */
@WebServiceClient(name = "ECMBusinessPeriodServiceService", targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/", wsdlLocation = "http://ecm-server.example:80/webdesk/ECMBusinessPeriodService?wsdl")
public class ECMBusinessPeriodServiceService
        extends Service {

    /**
     * Null if the built-in URL failed to parse. In that case the exception field below is set
     * instead.
     */
    private final static URL ECMBUSINESSPERIODSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException ECMBUSINESSPERIODSERVICESERVICE_EXCEPTION;
    /**
     * Must match the WSDL service name, or construction against the default WSDL cannot locate the
     * service.
     */
    private final static QName ECMBUSINESSPERIODSERVICESERVICE_QNAME = new QName("http://ws.foundation.ecm.technology.welmeren.com/", "ECMBusinessPeriodServiceService");

    static {
        // Temporaries let each static final field be assigned once, after the try/catch completes.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://ecm-server.example:80/webdesk/ECMBusinessPeriodService?wsdl");
        } catch (MalformedURLException ex) {
            // Keeps the failure as an unchecked WebServiceException for the constructors to throw
            // later.
            e = new WebServiceException(ex);
        }
        ECMBUSINESSPERIODSERVICESERVICE_WSDL_LOCATION = url;
        ECMBUSINESSPERIODSERVICESERVICE_EXCEPTION = e;
    }

    /**
     * Fails here, not at class load, when the built-in URL was malformed.
     */
    public ECMBusinessPeriodServiceService() {
        super(__getWsdlLocation(), ECMBUSINESSPERIODSERVICESERVICE_QNAME);
    }

    public ECMBusinessPeriodServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), ECMBUSINESSPERIODSERVICESERVICE_QNAME, features);
    }

    /**
     * Uses the supplied WSDL URL and skips the stored parse failure.
     */
    public ECMBusinessPeriodServiceService(URL wsdlLocation) {
        super(wsdlLocation, ECMBUSINESSPERIODSERVICESERVICE_QNAME);
    }

    public ECMBusinessPeriodServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ECMBUSINESSPERIODSERVICESERVICE_QNAME, features);
    }

    /**
     * Lets the caller name a different service, which must exist in the given WSDL.
     */
    public ECMBusinessPeriodServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMBusinessPeriodServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns BusinessPeriodService
     */
    @WebEndpoint(name = "BusinessPeriodServicePort")
    public BusinessPeriodService getBusinessPeriodServicePort() {
        // Each call builds the port QName again. A name missing from the WSDL makes getPort throw.
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "BusinessPeriodServicePort"), BusinessPeriodService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns BusinessPeriodService
     */
    @WebEndpoint(name = "BusinessPeriodServicePort")
    public BusinessPeriodService getBusinessPeriodServicePort(WebServiceFeature... features) {
        // Passes the features on to the proxy. Any feature left out keeps its default.
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "BusinessPeriodServicePort"), BusinessPeriodService.class, features);
    }

    /**
     * Returns the WSDL location hard-coded in this class, or throws
     * if that location could not be parsed.
     */ 
    private static URL __getWsdlLocation() {
        // A non-null exception means the URL field is null, so throwing here also avoids passing
        // null to the base Service.
        if (ECMBUSINESSPERIODSERVICESERVICE_EXCEPTION!= null) {
            throw ECMBUSINESSPERIODSERVICESERVICE_EXCEPTION;
        }
        return ECMBUSINESSPERIODSERVICESERVICE_WSDL_LOCATION;
    }

}
