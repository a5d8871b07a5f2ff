/*
 * Creates JAX-WS client proxies for the CardIndexServicePort of the ECMCardIndexServiceService web
 * service. A static initializer parses the built-in WSDL address once and stores either the URL or
 * a wrapped parse error. The no-URL constructors read these through __getWsdlLocation, and the
 * other constructors take a caller-supplied WSDL location. Callers build the service first, then
 * call getCardIndexServicePort to get a CardIndexService proxy, with or without WebServiceFeature
 * settings.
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
 * The name, namespace and WSDL address here repeat the values in the static fields below, so a
 * change to one must be made in both places.
 */
@WebServiceClient(
    name = "ECMCardIndexServiceService",
    targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/",
    wsdlLocation = "http://welrelia-server.example:80/webdesk/ECMCardIndexService?wsdl"
)
public class ECMCardIndexServiceService
    extends Service
{

    /**
     * Assigned once at class load; it is null exactly when the parse failed, and then the
     * exception field is non-null.
     */
    private final static URL ECMCARDINDEXSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException ECMCARDINDEXSERVICESERVICE_EXCEPTION;
    /**
     * Names the service element inside the WSDL; the constructors without a QName pass it to
     * Service, so it must match what the WSDL declares.
     */
    private final static QName ECMCARDINDEXSERVICESERVICE_QNAME = new QName("http://ws.dm.ecm.technology.welmeren.com/", "ECMCardIndexServiceService");

    static {
        // Locals are needed because a static final field may be assigned only once, and assigning
        // it in both the try and the catch would not compile.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://welrelia-server.example:80/webdesk/ECMCardIndexService?wsdl");
        } catch (MalformedURLException ex) {
            // The error is kept rather than thrown, so loading the class never fails; it surfaces
            // only when a default-location constructor runs.
            e = new WebServiceException(ex);
        }
        ECMCARDINDEXSERVICESERVICE_WSDL_LOCATION = url;
        ECMCARDINDEXSERVICESERVICE_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException if the built-in address did not parse; each such call
     * rethrows that same instance.
     */
    public ECMCardIndexServiceService() {
        super(__getWsdlLocation(), ECMCARDINDEXSERVICESERVICE_QNAME);
    }

    public ECMCardIndexServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), ECMCARDINDEXSERVICESERVICE_QNAME, features);
    }

    /**
     * Uses the caller's WSDL URL instead of the stored one, so the stored parse error never
     * applies here; the built-in service QName is still used.
     */
    public ECMCardIndexServiceService(URL wsdlLocation) {
        super(wsdlLocation, ECMCARDINDEXSERVICESERVICE_QNAME);
    }

    public ECMCardIndexServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ECMCARDINDEXSERVICESERVICE_QNAME, features);
    }

    /**
     * The caller's QName replaces the built-in one, so it must name a service present in the given
     * WSDL.
     */
    public ECMCardIndexServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMCardIndexServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns CardIndexService
     */
    @WebEndpoint(name = "CardIndexServicePort")
    public CardIndexService getCardIndexServicePort() {
        // The port QName must match a port in the loaded WSDL for getPort to bind the
        // CardIndexService interface to it.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "CardIndexServicePort"), CardIndexService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CardIndexService
     */
    @WebEndpoint(name = "CardIndexServicePort")
    public CardIndexService getCardIndexServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "CardIndexServicePort"), CardIndexService.class, features);
    }

    /** throws ECMCARDINDEXSERVICESERVICE_EXCEPTION if it exists, otherwise returns ECMCARDINDEXSERVICESERVICE_WSDL_LOCATION **/  
 	private static URL __getWsdlLocation() {
 		// This method is static because it runs inside the super(...) call, before the instance
 		// exists.
 		if (ECMCARDINDEXSERVICESERVICE_EXCEPTION!= null) {
 		   throw ECMCARDINDEXSERVICESERVICE_EXCEPTION;
 		}
 		return ECMCARDINDEXSERVICESERVICE_WSDL_LOCATION;
 	 }

}
