/*
 * JAX-WS client for the XML workflow engine service, producing XMLWorkflowEngineService proxies
 * for XMLWorkflowEngineServicePort. The static initializer parses the default WSDL address a
 * single time. A malformed address is not thrown there: it is wrapped and stored, so class
 * initialization succeeds. The stored error is thrown only from getWsdlLocation, which the no-URL
 * constructors call. Constructors given an explicit URL bypass the default. Port proxies are
 * created through Service.getPort, with optional features.
 */
package com.welmeren.technology.ecm.workflow.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ECMXMLWorkflowEngineService", targetNamespace = "http://ws.workflow.ecm.technology.welmeren.com/", wsdlLocation = "http://welrelia-server.example:80/webdesk/ECMXMLWorkflowEngineService?wsdl")
public class ECMXMLWorkflowEngineService extends Service {

    /**
     * Set to null when the address failed to parse; WSDL_EXCEPTION carries the reason in that
     * case, so never both are set.
     */
    private final static URL WSDL_LOCATION;
    private final static WebServiceException WSDL_EXCEPTION;

    /**
     * Service name used when the caller supplies none; it must agree with the service element the
     * WSDL declares.
     */
    private final static QName SERVICE = new QName("http://ws.workflow.ecm.technology.welmeren.com/", "ECMXMLWorkflowEngineService");
    static {
        URL url = null;
        WebServiceException exception = null;
        try {
            url = new URL("http://welrelia-server.example:80/webdesk/ECMXMLWorkflowEngineService?wsdl");
        } catch (MalformedURLException e) {
            // The checked MalformedURLException becomes an unchecked WebServiceException, which
            // can be stored and thrown from constructors later.
            exception = new WebServiceException(e);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = exception;
    }

    public ECMXMLWorkflowEngineService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ECMXMLWorkflowEngineService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Takes the default WSDL address, so this constructor throws if that address failed to parse
     * during class loading.
     */
    public ECMXMLWorkflowEngineService() {
        super(getWsdlLocation(), SERVICE);
    }

    /**
     * Same dependence on the default address; the features apply to the base Service.
     */
    public ECMXMLWorkflowEngineService(WebServiceFeature... features) {
        super(getWsdlLocation(), SERVICE, features);
    }

    public ECMXMLWorkflowEngineService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ECMXMLWorkflowEngineService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return returns XMLWorkflowEngineService
     */
    @WebEndpoint(name = "XMLWorkflowEngineServicePort")
    public XMLWorkflowEngineService getXMLWorkflowEngineServicePort() {
        // The port QName is created anew on each call and must match a port in the WSDL, so
        // getPort can bind the XMLWorkflowEngineService interface.
        return super.getPort(new QName("http://ws.workflow.ecm.technology.welmeren.com/", "XMLWorkflowEngineServicePort"), XMLWorkflowEngineService.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns XMLWorkflowEngineService
     */
    @WebEndpoint(name = "XMLWorkflowEngineServicePort")
    public XMLWorkflowEngineService getXMLWorkflowEngineServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.workflow.ecm.technology.welmeren.com/", "XMLWorkflowEngineServicePort"), XMLWorkflowEngineService.class, features);
    }

    // Fails if the default WSDL URL could not be parsed.
    private static URL getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
