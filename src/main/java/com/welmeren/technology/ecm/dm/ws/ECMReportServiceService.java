/*
 * Gives client code a JAX-WS handle on the remote ReportService SOAP endpoint. The class resolves
 * a default WSDL URL and a service QName once, when it loads. Constructors give the Service base
 * class either that default or a location and name from the caller. getReportServicePort returns a
 * proxy implementing ReportService, optionally configured with WebServiceFeatures. A malformed
 * default URL does not stop the class from loading; it fails only the constructors that rely on
 * it.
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
 * The wsdlLocation text here matches the literal parsed in the static block; the constructors use
 * only the parsed field, so keep the two in step.
 */
@WebServiceClient(name = "ECMReportServiceService", targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/", wsdlLocation = "http://ecm-server.example:80/webdesk/ECMReportService?wsdl")
public class ECMReportServiceService
    extends Service
{

    /**
     * Null exactly when the default literal failed to parse.
     */
    private final static URL ECMREPORTSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException ECMREPORTSERVICESERVICE_EXCEPTION;
    private final static QName ECMREPORTSERVICESERVICE_QNAME = new QName("http://ws.dm.ecm.technology.welmeren.com/", "ECMReportServiceService");

    static {
        // The locals let both final fields be assigned once, whichever branch runs.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://ecm-server.example:80/webdesk/ECMReportService?wsdl");
        } catch (MalformedURLException ex) {
            // The exception is kept rather than thrown, so a class-initialisation error cannot
            // make the whole class unusable.
            e = new WebServiceException(ex);
        }
        ECMREPORTSERVICESERVICE_WSDL_LOCATION = url;
        ECMREPORTSERVICESERVICE_EXCEPTION = e;
    }

    public ECMReportServiceService() {
        // If the default URL was bad, url is null, e holds the wrapped error, and this call throws
        // it before the base class is reached.
        super(__getWsdlLocation(), ECMREPORTSERVICESERVICE_QNAME);
    }

    public ECMReportServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), ECMREPORTSERVICESERVICE_QNAME, features);
    }

    public ECMReportServiceService(URL wsdlLocation) {
        // The stored default and its error are never consulted here.
        super(wsdlLocation, ECMREPORTSERVICESERVICE_QNAME);
    }

    public ECMReportServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ECMREPORTSERVICESERVICE_QNAME, features);
    }

    public ECMReportServiceService(URL wsdlLocation, QName serviceName) {
        // Used when the target WSDL names its service differently from the default QName.
        super(wsdlLocation, serviceName);
    }

    public ECMReportServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns ReportService
     */
    @WebEndpoint(name = "ReportServicePort")
    public ReportService getReportServicePort() {
        // The QName is rebuilt on each call; its name has to agree with the port name in the WSDL.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "ReportServicePort"), ReportService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ReportService
     */
    @WebEndpoint(name = "ReportServicePort")
    public ReportService getReportServicePort(WebServiceFeature... features) {
        // Features not passed keep their defaults, as the Javadoc says; an empty array behaves
        // like the no-argument getter.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "ReportServicePort"), ReportService.class, features);
    }

    private static URL __getWsdlLocation() {
        // WebServiceException is unchecked, so callers of the default constructors get no
        // compile-time warning of this failure.
        if (ECMREPORTSERVICESERVICE_EXCEPTION!= null) {
            throw ECMREPORTSERVICESERVICE_EXCEPTION;
        }
        return ECMREPORTSERVICESERVICE_WSDL_LOCATION;
    }

}
