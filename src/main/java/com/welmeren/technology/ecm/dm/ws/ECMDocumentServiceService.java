/*
 * Gives JAX-WS clients a DocumentService proxy for the DocumentServicePort of the
 * ECMDocumentServiceService web service. The default WSDL URL is built once during class loading.
 * If parsing fails, the error is wrapped in a WebServiceException and kept in a static field
 * rather than thrown. Constructors without a URL fetch the location through __getWsdlLocation, and
 * the others take the WSDL location, and optionally the service name, from the caller.
 * getDocumentServicePort then creates the proxy, with an overload for WebServiceFeature
 * configuration.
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
 * The same WSDL address appears in the static initializer, and the namespace appears in every
 * QName below, so all of them must stay in step.
 */
@WebServiceClient(
    name = "ECMDocumentServiceService",
    targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/",
    wsdlLocation = "http://welrelia-server.example:80/webdesk/ECMDocumentService?wsdl"
)
public class ECMDocumentServiceService
    extends Service
{

    /**
     * Holds the parsed default address, or null after a parse failure.
     */
    private final static URL ECMDOCUMENTSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException ECMDOCUMENTSERVICESERVICE_EXCEPTION;
    /**
     * Passed to Service whenever the caller gives no QName; it must match the WSDL's service
     * element.
     */
    private final static QName ECMDOCUMENTSERVICESERVICE_QNAME = new QName("http://ws.dm.ecm.technology.welmeren.com/", "ECMDocumentServiceService");

    static {
        // Locals collect the outcome of the try and catch so that each static final field is
        // written once, as the language demands.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://welrelia-server.example:80/webdesk/ECMDocumentService?wsdl");
        } catch (MalformedURLException ex) {
            // The error is stored, so class loading succeeds and only the default-location
            // constructors are affected.
            e = new WebServiceException(ex);
        }
        ECMDOCUMENTSERVICESERVICE_WSDL_LOCATION = url;
        ECMDOCUMENTSERVICESERVICE_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException if the built-in address did not parse, reusing that
     * instance on each call.
     */
    public ECMDocumentServiceService() {
        super(__getWsdlLocation(), ECMDOCUMENTSERVICESERVICE_QNAME);
    }

    public ECMDocumentServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), ECMDOCUMENTSERVICESERVICE_QNAME, features);
    }

    /**
     * Uses an explicit WSDL URL, which avoids the stored default and its error while keeping the
     * built-in service name.
     */
    public ECMDocumentServiceService(URL wsdlLocation) {
        super(wsdlLocation, ECMDOCUMENTSERVICESERVICE_QNAME);
    }

    public ECMDocumentServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ECMDOCUMENTSERVICESERVICE_QNAME, features);
    }

    /**
     * The caller also supplies the service QName, which must exist in that WSDL.
     */
    public ECMDocumentServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMDocumentServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DocumentService
     */
    @WebEndpoint(name = "DocumentServicePort")
    public DocumentService getDocumentServicePort() {
        // getPort needs this port QName to exist in the WSDL to bind the DocumentService
        // interface.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "DocumentServicePort"), DocumentService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DocumentService
     */
    @WebEndpoint(name = "DocumentServicePort")
    public DocumentService getDocumentServicePort(WebServiceFeature... features) {
        // The given features are applied to the returned proxy only.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "DocumentServicePort"), DocumentService.class, features);
    }

    /** throws ECMDOCUMENTSERVICESERVICE_EXCEPTION if it exists, otherwise returns ECMDOCUMENTSERVICESERVICE_WSDL_LOCATION **/  
 	private static URL __getWsdlLocation() {
 		if (ECMDOCUMENTSERVICESERVICE_EXCEPTION!= null) {
 		   throw ECMDOCUMENTSERVICESERVICE_EXCEPTION;
 		}
 		return ECMDOCUMENTSERVICESERVICE_WSDL_LOCATION;
 	 }

}
