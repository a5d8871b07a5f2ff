/*
 * JAX-WS client entry point for the workflow role service, returning WorkflowRoleService proxies
 * for WorkflowRoleServicePort. The default WSDL URL is parsed once at class load. Any
 * MalformedURLException is kept as a WebServiceException instead of escaping the static block, and
 * it is thrown only when a constructor that has no URL argument asks getWsdlLocation for the
 * default. Callers that pass their own URL never touch the stored default. Proxies are obtained
 * from Service.getPort, with or without features.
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

@WebServiceClient(name = "ECMWorkflowRoleServiceService", targetNamespace = "http://ws.workflow.ecm.technology.welmeren.com/", wsdlLocation = "http://welrelia-server.example:80/webdesk/ECMWorkflowRoleService?wsdl")
public class ECMWorkflowRoleServiceService extends Service {

    /**
     * Null if parsing failed, and WSDL_EXCEPTION then holds the cause; exactly one of these two
     * fields ends up non-null.
     */
    private final static URL WSDL_LOCATION;
    private final static WebServiceException WSDL_EXCEPTION;

    /**
     * Default service name; it must match the service element in the WSDL for the base Service to
     * resolve it.
     */
    private final static QName SERVICE = new QName("http://ws.workflow.ecm.technology.welmeren.com/", "ECMWorkflowRoleServiceService");
    static {
        URL url = null;
        WebServiceException exception = null;
        try {
            url = new URL("http://welrelia-server.example:80/webdesk/ECMWorkflowRoleService?wsdl");
        } catch (MalformedURLException e) {
            // Keeps the failure as an unchecked exception so loading the class never fails; the
            // error surfaces on first use of the default location.
            exception = new WebServiceException(e);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = exception;
    }

    public ECMWorkflowRoleServiceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ECMWorkflowRoleServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the built-in WSDL URL, so this throws the stored WebServiceException if that URL could
     * not be parsed.
     */
    public ECMWorkflowRoleServiceService() {
        super(getWsdlLocation(), SERVICE);
    }

    /**
     * Also depends on the default URL, with the same failure path; the features are passed on to
     * the base Service.
     */
    public ECMWorkflowRoleServiceService(WebServiceFeature... features) {
        super(getWsdlLocation(), SERVICE, features);
    }

    public ECMWorkflowRoleServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ECMWorkflowRoleServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return returns WorkflowRoleService
     */
    @WebEndpoint(name = "WorkflowRoleServicePort")
    public WorkflowRoleService getWorkflowRoleServicePort() {
        // Builds the port QName on each call; it must match a port declared in the WSDL, or
        // getPort cannot bind WorkflowRoleService.
        return super.getPort(new QName("http://ws.workflow.ecm.technology.welmeren.com/", "WorkflowRoleServicePort"), WorkflowRoleService.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns WorkflowRoleService
     */
    @WebEndpoint(name = "WorkflowRoleServicePort")
    public WorkflowRoleService getWorkflowRoleServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.workflow.ecm.technology.welmeren.com/", "WorkflowRoleServicePort"), WorkflowRoleService.class, features);
    }

    // Fails if the default WSDL URL could not be parsed.
    private static URL getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
