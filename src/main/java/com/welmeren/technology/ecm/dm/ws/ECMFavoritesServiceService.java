/*
 * Produces JAX-WS proxies for the FavoritesServicePort of the ECMFavoritesServiceService web
 * service. At class load a static initializer parses the default WSDL address. It leaves either
 * the URL or a WebServiceException wrapping the parse failure in static fields. The two
 * constructors without a URL read those fields through __getWsdlLocation, and the others use the
 * caller's WSDL location and optional service QName. After construction, getFavoritesServicePort
 * returns a FavoritesService proxy, optionally configured with WebServiceFeature values.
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
 * The wsdlLocation and namespace here match the values hard-coded in the static fields and port
 * QNames, so they must change together.
 */
@WebServiceClient(
    name = "ECMFavoritesServiceService",
    targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/",
    wsdlLocation = "http://welrelia-server.example:80/webdesk/ECMFavoritesService?wsdl"
)
public class ECMFavoritesServiceService
    extends Service
{

    /**
     * Set once; null exactly when the built-in address failed to parse.
     */
    private final static URL ECMFAVORITESSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException ECMFAVORITESSERVICESERVICE_EXCEPTION;
    /**
     * The default service QName handed to Service by the constructors that take none; it must
     * match the service declared in the WSDL.
     */
    private final static QName ECMFAVORITESSERVICESERVICE_QNAME = new QName("http://ws.dm.ecm.technology.welmeren.com/", "ECMFavoritesServiceService");

    static {
        // Assigning locals first means each static final field is written exactly once, whichever
        // of the try and catch paths runs.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://welrelia-server.example:80/webdesk/ECMFavoritesService?wsdl");
        } catch (MalformedURLException ex) {
            // Storing the wrapped error lets the class load, so a bad default address breaks only
            // the constructors that rely on it.
            e = new WebServiceException(ex);
        }
        ECMFAVORITESSERVICESERVICE_WSDL_LOCATION = url;
        ECMFAVORITESSERVICESERVICE_EXCEPTION = e;
    }

    /**
     * Rethrows the stored WebServiceException, always the same instance, when the default address
     * did not parse.
     */
    public ECMFavoritesServiceService() {
        super(__getWsdlLocation(), ECMFAVORITESSERVICESERVICE_QNAME);
    }

    public ECMFavoritesServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), ECMFAVORITESSERVICESERVICE_QNAME, features);
    }

    /**
     * The caller's WSDL URL replaces the stored default, so no stored parse error can be thrown
     * from here.
     */
    public ECMFavoritesServiceService(URL wsdlLocation) {
        super(wsdlLocation, ECMFAVORITESSERVICESERVICE_QNAME);
    }

    public ECMFavoritesServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ECMFAVORITESSERVICESERVICE_QNAME, features);
    }

    /**
     * The caller's QName is used instead of the built-in one and must name a service in the given
     * WSDL.
     */
    public ECMFavoritesServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMFavoritesServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns FavoritesService
     */
    @WebEndpoint(name = "FavoritesServicePort")
    public FavoritesService getFavoritesServicePort() {
        // This port QName must appear in the WSDL for getPort to bind the FavoritesService
        // interface to it.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "FavoritesServicePort"), FavoritesService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns FavoritesService
     */
    @WebEndpoint(name = "FavoritesServicePort")
    public FavoritesService getFavoritesServicePort(WebServiceFeature... features) {
        // The features affect only this proxy; supported features not passed keep their defaults.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "FavoritesServicePort"), FavoritesService.class, features);
    }

    /** throws ECMFAVORITESSERVICESERVICE_EXCEPTION if it exists, otherwise returns ECMFAVORITESSERVICESERVICE_WSDL_LOCATION **/  
 	private static URL __getWsdlLocation() {
 		if (ECMFAVORITESSERVICESERVICE_EXCEPTION!= null) {
 		   throw ECMFAVORITESSERVICESERVICE_EXCEPTION;
 		}
 		return ECMFAVORITESSERVICESERVICE_WSDL_LOCATION;
 	 }

}
