/*
 * Gives client code a JAX-WS handle on the remote SearchDocumentService SOAP endpoint. When the
 * class loads, it parses a default WSDL URL and keeps either the URL or the parse error. Each
 * constructor passes a WSDL location and a service QName to the Service base class, taking the
 * default location and default name where the caller gives none. The two getters return a proxy
 * for the SearchDocumentServicePort port.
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
 * Only the URL built in the static block is handed to the base class, so editing this wsdlLocation
 * alone does not move the default endpoint.
 */
@WebServiceClient(name = "ECMSearchDocumentServiceService", targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/", wsdlLocation = "http://ecm-server.example:80/webdesk/ECMSearchDocumentService?wsdl")
public class ECMSearchDocumentServiceService
    extends Service
{

    /**
     * Null when the literal below is malformed; then the field beside it carries the reason.
     */
    private final static URL ECMSEARCHDOCUMENTSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException ECMSEARCHDOCUMENTSERVICESERVICE_EXCEPTION;
    /**
     * Names the service element the default constructors expect in the WSDL; a mismatch makes the
     * base class unable to find the service.
     */
    private final static QName ECMSEARCHDOCUMENTSERVICESERVICE_QNAME = new QName("http://ws.dm.ecm.technology.welmeren.com/", "ECMSearchDocumentServiceService");

    static {
        // Both locals start null so the final fields get a value on every path through the try.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://ecm-server.example:80/webdesk/ECMSearchDocumentService?wsdl");
        } catch (MalformedURLException ex) {
            // Wrapping in the unchecked WebServiceException lets __getWsdlLocation throw it
            // without a throws clause on the constructors.
            e = new WebServiceException(ex);
        }
        // The assignment happens even on failure, leaving the location null and the exception set.
        ECMSEARCHDOCUMENTSERVICESERVICE_WSDL_LOCATION = url;
        ECMSEARCHDOCUMENTSERVICESERVICE_EXCEPTION = e;
    }

    public ECMSearchDocumentServiceService() {
        // Goes through __getWsdlLocation, so a malformed default surfaces here as the stored
        // WebServiceException.
        super(__getWsdlLocation(), ECMSEARCHDOCUMENTSERVICESERVICE_QNAME);
    }

    public ECMSearchDocumentServiceService(WebServiceFeature... features) {
        // Same default handling as the no-argument constructor, with proxy features applied to the
        // service.
        super(__getWsdlLocation(), ECMSEARCHDOCUMENTSERVICESERVICE_QNAME, features);
    }

    public ECMSearchDocumentServiceService(URL wsdlLocation) {
        // Skips __getWsdlLocation entirely, so a bad default literal does not affect callers who
        // supply their own URL.
        super(wsdlLocation, ECMSEARCHDOCUMENTSERVICESERVICE_QNAME);
    }

    public ECMSearchDocumentServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ECMSEARCHDOCUMENTSERVICESERVICE_QNAME, features);
    }

    public ECMSearchDocumentServiceService(URL wsdlLocation, QName serviceName) {
        // Lets the caller override the service QName as well as the location.
        super(wsdlLocation, serviceName);
    }

    public ECMSearchDocumentServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SearchDocumentService
     */
    @WebEndpoint(name = "SearchDocumentServicePort")
    public SearchDocumentService getSearchDocumentServicePort() {
        // Requests the proxy by this port QName and the SearchDocumentService interface, which the
        // base class checks against the WSDL's port binding.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "SearchDocumentServicePort"), SearchDocumentService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SearchDocumentService
     */
    @WebEndpoint(name = "SearchDocumentServicePort")
    public SearchDocumentService getSearchDocumentServicePort(WebServiceFeature... features) {
        // Features are applied to the returned proxy only, not to the service object.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "SearchDocumentServicePort"), SearchDocumentService.class, features);
    }

    private static URL __getWsdlLocation() {
        // A non-null stored exception means the default URL never existed, so no constructor may
        // proceed with it.
        if (ECMSEARCHDOCUMENTSERVICESERVICE_EXCEPTION!= null) {
            throw ECMSEARCHDOCUMENTSERVICESERVICE_EXCEPTION;
        }
        return ECMSEARCHDOCUMENTSERVICESERVICE_WSDL_LOCATION;
    }

}
