/*
 * Gives client code a JAX-WS handle on the remote OutstandingService SOAP endpoint. A static block
 * fixes a default WSDL URL once per class load, and the constructors pass either that default or a
 * caller's location, plus a service QName, to the Service base class. The port getters then return
 * proxies typed as OutstandingService. A URL error found at load time is held back and raised only
 * by the constructors that use the default.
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
 * The constructors do not read this annotation's wsdlLocation; they use the URL built from the
 * same text in the static block, so the two should be changed together.
 */
@WebServiceClient(name = "ECMOutstandingServiceService", targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/", wsdlLocation = "http://ecm-server.example:80/webdesk/ECMOutstandingService?wsdl")
public class ECMOutstandingServiceService
    extends Service
{

    private final static URL ECMOUTSTANDINGSERVICESERVICE_WSDL_LOCATION;
    /**
     * Null unless the default URL failed to parse, so after class loading exactly one of this
     * field and the location field is non-null.
     */
    private final static WebServiceException ECMOUTSTANDINGSERVICESERVICE_EXCEPTION;
    /**
     * The default constructors look up the WSDL's service element by this namespace and local
     * name.
     */
    private final static QName ECMOUTSTANDINGSERVICESERVICE_QNAME = new QName("http://ws.dm.ecm.technology.welmeren.com/", "ECMOutstandingServiceService");

    static {
        URL url = null;
        WebServiceException e = null;
        // Catching here keeps class loading from failing. A bad literal is wrapped in the
        // unchecked WebServiceException and surfaced later, only by constructors that take no URL.
        try {
            // This only parses the string; it opens no connection.
            url = new URL("http://ecm-server.example:80/webdesk/ECMOutstandingService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        ECMOUTSTANDINGSERVICESERVICE_WSDL_LOCATION = url;
        ECMOUTSTANDINGSERVICESERVICE_EXCEPTION = e;
    }

    public ECMOutstandingServiceService() {
        // Uses the load-time default and throws the stored WebServiceException if that URL could
        // not be built.
        super(__getWsdlLocation(), ECMOUTSTANDINGSERVICESERVICE_QNAME);
    }

    public ECMOutstandingServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), ECMOUTSTANDINGSERVICESERVICE_QNAME, features);
    }

    public ECMOutstandingServiceService(URL wsdlLocation) {
        // A caller-supplied location bypasses the stored default and its error, so this
        // constructor works even when the default literal is malformed; the service name stays
        // fixed.
        super(wsdlLocation, ECMOUTSTANDINGSERVICESERVICE_QNAME);
    }

    public ECMOutstandingServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ECMOUTSTANDINGSERVICESERVICE_QNAME, features);
    }

    public ECMOutstandingServiceService(URL wsdlLocation, QName serviceName) {
        // Both location and service name come from the caller, for a WSDL whose service element is
        // named differently.
        super(wsdlLocation, serviceName);
    }

    public ECMOutstandingServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns OutstandingService
     */
    @WebEndpoint(name = "OutstandingServicePort")
    public OutstandingService getOutstandingServicePort() {
        // The port's local name must match a port in the loaded WSDL for the base class to bind
        // the proxy.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "OutstandingServicePort"), OutstandingService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns OutstandingService
     */
    @WebEndpoint(name = "OutstandingServicePort")
    public OutstandingService getOutstandingServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "OutstandingServicePort"), OutstandingService.class, features);
    }

    private static URL __getWsdlLocation() {
        if (ECMOUTSTANDINGSERVICESERVICE_EXCEPTION!= null) {
            // Every failing call rethrows the same instance stored at load time, with the original
            // MalformedURLException as its cause.
            throw ECMOUTSTANDINGSERVICESERVICE_EXCEPTION;
        }
        return ECMOUTSTANDINGSERVICESERVICE_WSDL_LOCATION;
    }

}
