/*
 * Supplies JAX-WS proxies for the DashBoardServicePort of the ECMDashBoardServiceService web
 * service. The built-in WSDL address is parsed once in a static initializer. That step leaves a
 * URL, or a wrapped parse error, in static fields read by the two default-location constructors.
 * The remaining constructors use a WSDL URL, and optionally a service QName, given by the caller.
 * Once constructed, the service hands out DashBoardService proxies through
 * getDashBoardServicePort, with an overload that applies WebServiceFeature settings.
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
 * The WSDL address and namespace here repeat those in the static fields and the port lookups, so
 * any change must reach all of them.
 */
@WebServiceClient(
    name = "ECMDashBoardServiceService",
    targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/",
    wsdlLocation = "http://welrelia-server.example:80/webdesk/ECMDashBoardService?wsdl"
)
public class ECMDashBoardServiceService
    extends Service
{

    /**
     * Null when the built-in address failed to parse; the exception field then holds the cause.
     */
    private final static URL ECMDASHBOARDSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException ECMDASHBOARDSERVICESERVICE_EXCEPTION;
    /**
     * Default service QName for constructors that do not receive one; it must equal the service
     * name in the WSDL.
     */
    private final static QName ECMDASHBOARDSERVICESERVICE_QNAME = new QName("http://ws.dm.ecm.technology.welmeren.com/", "ECMDashBoardServiceService");

    static {
        // These locals exist because each static final field must be definitely assigned exactly
        // once, which cannot be done separately in both the try and the catch.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://welrelia-server.example:80/webdesk/ECMDashBoardService?wsdl");
        } catch (MalformedURLException ex) {
            // Keeping the exception instead of throwing it lets the class load, so constructors
            // with an explicit URL still work after a bad default address.
            e = new WebServiceException(ex);
        }
        ECMDASHBOARDSERVICESERVICE_WSDL_LOCATION = url;
        ECMDASHBOARDSERVICESERVICE_EXCEPTION = e;
    }

    /**
     * Rethrows the stored WebServiceException, the same instance every time, when the default
     * address is unusable.
     */
    public ECMDashBoardServiceService() {
        super(__getWsdlLocation(), ECMDASHBOARDSERVICESERVICE_QNAME);
    }

    public ECMDashBoardServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), ECMDASHBOARDSERVICESERVICE_QNAME, features);
    }

    /**
     * Uses the caller's WSDL URL instead of the stored default, so the stored error cannot be
     * raised here.
     */
    public ECMDashBoardServiceService(URL wsdlLocation) {
        super(wsdlLocation, ECMDASHBOARDSERVICESERVICE_QNAME);
    }

    public ECMDashBoardServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ECMDASHBOARDSERVICESERVICE_QNAME, features);
    }

    /**
     * The caller's QName overrides the built-in one and must name a service in that WSDL.
     */
    public ECMDashBoardServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMDashBoardServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DashBoardService
     */
    @WebEndpoint(name = "DashBoardServicePort")
    public DashBoardService getDashBoardServicePort() {
        // The port QName must be declared in the WSDL for getPort to return a DashBoardService
        // proxy bound to it.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "DashBoardServicePort"), DashBoardService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DashBoardService
     */
    @WebEndpoint(name = "DashBoardServicePort")
    public DashBoardService getDashBoardServicePort(WebServiceFeature... features) {
        // The features configure only this proxy; unlisted supported features stay at their
        // defaults.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "DashBoardServicePort"), DashBoardService.class, features);
    }

    /** throws ECMDASHBOARDSERVICESERVICE_EXCEPTION if it exists, otherwise returns ECMDASHBOARDSERVICESERVICE_WSDL_LOCATION **/  
 	private static URL __getWsdlLocation() {
 		if (ECMDASHBOARDSERVICESERVICE_EXCEPTION!= null) {
 		   throw ECMDASHBOARDSERVICESERVICE_EXCEPTION;
 		}
 		return ECMDASHBOARDSERVICESERVICE_WSDL_LOCATION;
 	 }

}
