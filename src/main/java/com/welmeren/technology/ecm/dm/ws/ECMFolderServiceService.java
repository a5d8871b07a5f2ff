/*
 * Creates JAX-WS proxies for the FolderServicePort of the ECMFolderServiceService web service. The
 * default WSDL address is parsed once when the class loads. The result is kept as either a URL or
 * a wrapped WebServiceException in static fields that the default-location constructors consult.
 * Other constructors take a WSDL URL, and optionally a service QName, from the caller. The caller
 * then uses getFolderServicePort to obtain a FolderService proxy, with an overload for
 * WebServiceFeature settings.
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
 * The address and namespace here duplicate those in the static fields and port QNames, so edits
 * must cover each copy.
 */
@WebServiceClient(
    name = "ECMFolderServiceService",
    targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/",
    wsdlLocation = "http://welrelia-server.example:80/webdesk/ECMFolderService?wsdl"
)
public class ECMFolderServiceService
    extends Service
{

    /**
     * Holds the parsed default URL, or null if parsing failed.
     */
    private final static URL ECMFOLDERSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException ECMFOLDERSERVICESERVICE_EXCEPTION;
    /**
     * Used as the service name whenever no QName is passed in; it must match the WSDL.
     */
    private final static QName ECMFOLDERSERVICESERVICE_QNAME = new QName("http://ws.dm.ecm.technology.welmeren.com/", "ECMFolderServiceService");

    static {
        // The locals let the try and catch paths meet before each static final field is assigned,
        // since such a field may be written only once.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://welrelia-server.example:80/webdesk/ECMFolderService?wsdl");
        } catch (MalformedURLException ex) {
            // The failure is held, not thrown, so the class still loads and the explicit-URL
            // constructors remain usable.
            e = new WebServiceException(ex);
        }
        ECMFOLDERSERVICESERVICE_WSDL_LOCATION = url;
        ECMFOLDERSERVICESERVICE_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException, the same object each time, if the default address
     * could not be parsed.
     */
    public ECMFolderServiceService() {
        super(__getWsdlLocation(), ECMFOLDERSERVICESERVICE_QNAME);
    }

    public ECMFolderServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), ECMFOLDERSERVICESERVICE_QNAME, features);
    }

    /**
     * The caller's WSDL URL bypasses both the stored default and its error.
     */
    public ECMFolderServiceService(URL wsdlLocation) {
        super(wsdlLocation, ECMFOLDERSERVICESERVICE_QNAME);
    }

    public ECMFolderServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ECMFOLDERSERVICESERVICE_QNAME, features);
    }

    /**
     * The caller's QName must name a service present in the supplied WSDL.
     */
    public ECMFolderServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMFolderServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns FolderService
     */
    @WebEndpoint(name = "FolderServicePort")
    public FolderService getFolderServicePort() {
        // getPort binds FolderService to the WSDL port with this QName, so the name must exist
        // there.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "FolderServicePort"), FolderService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns FolderService
     */
    @WebEndpoint(name = "FolderServicePort")
    public FolderService getFolderServicePort(WebServiceFeature... features) {
        // Same lookup, with the supplied features set on this proxy alone.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "FolderServicePort"), FolderService.class, features);
    }

    /** throws ECMFOLDERSERVICESERVICE_EXCEPTION if it exists, otherwise returns ECMFOLDERSERVICESERVICE_WSDL_LOCATION **/  
 	private static URL __getWsdlLocation() {
 		if (ECMFOLDERSERVICESERVICE_EXCEPTION!= null) {
 		   throw ECMFOLDERSERVICESERVICE_EXCEPTION;
 		}
 		return ECMFOLDERSERVICESERVICE_WSDL_LOCATION;
 	 }

}
