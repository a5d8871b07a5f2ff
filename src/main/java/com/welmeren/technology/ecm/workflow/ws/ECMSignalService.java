/*
 * JAX-WS client factory that loads the signal service's WSDL and hands out SignalService proxies
 * bound to SignalServicePort. The static block parses the default WSDL URL once. A parse failure
 * is stored rather than thrown, so the class still loads and only the constructors without a URL
 * fail, through getWsdlLocation. Constructors that take a URL skip that check, and proxies come
 * from Service.getPort, optionally configured with features.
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

@WebServiceClient(name = "ECMSignalService", targetNamespace = "http://ws.workflow.ecm.technology.welmeren.com/", wsdlLocation = "http://welrelia-server.example:80/webdesk/ECMSignalService?wsdl")
public class ECMSignalService extends Service {

    /**
     * Stays null when parsing failed; in that case WSDL_EXCEPTION is set instead, and only one of
     * the two is ever non-null.
     */
    private final static URL WSDL_LOCATION;
    private final static WebServiceException WSDL_EXCEPTION;

    /**
     * Service name used by every constructor that doesn't take its own QName.
     */
    private final static QName SERVICE = new QName("http://ws.workflow.ecm.technology.welmeren.com/", "ECMSignalService");
    static {
        URL url = null;
        WebServiceException exception = null;
        try {
            url = new URL("http://welrelia-server.example:80/webdesk/ECMSignalService?wsdl");
        } catch (MalformedURLException e) {
            // Wrapping the checked exception lets getWsdlLocation rethrow it later as an unchecked
            // WebServiceException, so class initialization itself doesn't fail.
            exception = new WebServiceException(e);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = exception;
    }

    public ECMSignalService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ECMSignalService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Relies on the default URL and throws the stored WebServiceException if that URL failed to
     * parse.
     */
    public ECMSignalService() {
        super(getWsdlLocation(), SERVICE);
    }

    public ECMSignalService(WebServiceFeature... features) {
        super(getWsdlLocation(), SERVICE, features);
    }

    public ECMSignalService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ECMSignalService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return returns SignalService
     */
    @WebEndpoint(name = "SignalServicePort")
    public SignalService getSignalServicePort() {
        // The port QName is rebuilt on each call and must name a port in the loaded WSDL for
        // getPort to bind SignalService to it.
        return super.getPort(new QName("http://ws.workflow.ecm.technology.welmeren.com/", "SignalServicePort"), SignalService.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns SignalService
     */
    @WebEndpoint(name = "SignalServicePort")
    public SignalService getSignalServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.workflow.ecm.technology.welmeren.com/", "SignalServicePort"), SignalService.class, features);
    }

    // Fails if the default WSDL URL could not be parsed.
    private static URL getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
