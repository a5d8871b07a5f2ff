/*
 * Builds client proxies for the CardServicePort of the ECMCardServiceService web service through
 * JAX-WS. The class resolves its default WSDL address once, when it is loaded. It keeps the parsed
 * URL, or the parse failure wrapped as a WebServiceException, in static fields that the default
 * constructors read. The other constructors accept an explicit WSDL URL and optionally a service
 * name. After construction, getCardServicePort returns a CardService proxy, optionally configured
 * with WebServiceFeature values.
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
 * The address in wsdlLocation is duplicated in the static initializer, so the two must change
 * together.
 */
@WebServiceClient(
    name = "ECMCardServiceService",
    targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/",
    wsdlLocation = "http://welrelia-server.example:80/webdesk/ECMCardService?wsdl"
)
public class ECMCardServiceService
    extends Service
{

    /**
     * Holds the parsed default URL, or null when parsing failed.
     */
    private final static URL ECMCARDSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException ECMCARDSERVICESERVICE_EXCEPTION;
    /**
     * Passed to Service by every constructor that does not take its own QName, so it must equal
     * the service name declared in the WSDL.
     */
    private final static QName ECMCARDSERVICESERVICE_QNAME = new QName("http://ws.dm.ecm.technology.welmeren.com/", "ECMCardServiceService");

    static {
        // Working through locals lets each static final field be assigned exactly once, which the
        // language requires.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://welrelia-server.example:80/webdesk/ECMCardService?wsdl");
        } catch (MalformedURLException ex) {
            // Wrapping the parse error defers it, so the class still loads and the explicit-URL
            // constructors stay usable.
            e = new WebServiceException(ex);
        }
        ECMCARDSERVICESERVICE_WSDL_LOCATION = url;
        ECMCARDSERVICESERVICE_EXCEPTION = e;
    }

    /**
     * Fails with the stored exception when the default address could not be parsed.
     */
    public ECMCardServiceService() {
        super(__getWsdlLocation(), ECMCARDSERVICESERVICE_QNAME);
    }

    public ECMCardServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), ECMCARDSERVICESERVICE_QNAME, features);
    }

    /**
     * Skips the stored location and its error entirely, so the client can target a different WSDL
     * URL.
     */
    public ECMCardServiceService(URL wsdlLocation) {
        super(wsdlLocation, ECMCARDSERVICESERVICE_QNAME);
    }

    public ECMCardServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ECMCARDSERVICESERVICE_QNAME, features);
    }

    /**
     * Both the WSDL and the service name come from the caller; the class QName is ignored.
     */
    public ECMCardServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMCardServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns CardService
     */
    @WebEndpoint(name = "CardServicePort")
    public CardService getCardServicePort() {
        // The local part must match a port in the WSDL, or getPort cannot bind the CardService
        // interface to it.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "CardServicePort"), CardService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CardService
     */
    @WebEndpoint(name = "CardServicePort")
    public CardService getCardServicePort(WebServiceFeature... features) {
        // Features given here configure only the returned proxy; any supported feature not listed
        // keeps its default.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "CardServicePort"), CardService.class, features);
    }

    /** throws ECMCARDSERVICESERVICE_EXCEPTION if it exists, otherwise returns ECMCARDSERVICESERVICE_WSDL_LOCATION **/  
 	private static URL __getWsdlLocation() {
 		if (ECMCARDSERVICESERVICE_EXCEPTION!= null) {
 		   throw ECMCARDSERVICESERVICE_EXCEPTION;
 		}
 		return ECMCARDSERVICESERVICE_WSDL_LOCATION;
 	 }

}
