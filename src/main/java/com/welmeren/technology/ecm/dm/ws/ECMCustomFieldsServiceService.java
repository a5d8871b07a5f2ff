/*
 * Provides JAX-WS access to the CustomFieldsServicePort of the ECMCustomFieldsServiceService web
 * service. When the class loads, the default WSDL address is parsed once. The result is either a
 * URL or a WebServiceException wrapping the parse failure, and the default constructors later read
 * it through __getWsdlLocation. Constructors that take a URL, and optionally a service QName,
 * bypass that stored state. A caller constructs the service and then asks
 * getCustomFieldsServicePort for a CustomFieldsService proxy, passing features when the proxy
 * needs non-default behaviour.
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
 * The annotation carries the same namespace and WSDL address that the static fields hold, so the
 * two must be kept in agreement.
 */
@WebServiceClient(
    name = "ECMCustomFieldsServiceService",
    targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/",
    wsdlLocation = "http://welrelia-server.example:80/webdesk/ECMCustomFieldsService?wsdl"
)
public class ECMCustomFieldsServiceService
    extends Service
{

    /**
     * Non-null only if the built-in address parsed; exactly one of this field and the exception
     * field is set.
     */
    private final static URL ECMCUSTOMFIELDSSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException ECMCUSTOMFIELDSSERVICESERVICE_EXCEPTION;
    /**
     * Used by the constructors without a QName argument; it has to match the service name inside
     * the WSDL for Service to find it.
     */
    private final static QName ECMCUSTOMFIELDSSERVICESERVICE_QNAME = new QName("http://ws.dm.ecm.technology.welmeren.com/", "ECMCustomFieldsServiceService");

    static {
        // Because the fields are static final they can be assigned only once, so the try and catch
        // set locals and the fields are assigned after both paths join.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://welrelia-server.example:80/webdesk/ECMCustomFieldsService?wsdl");
        } catch (MalformedURLException ex) {
            // Wrapped and stored rather than thrown, so the class loads even with a bad address
            // and only the default-location constructors report it.
            e = new WebServiceException(ex);
        }
        ECMCUSTOMFIELDSSERVICESERVICE_WSDL_LOCATION = url;
        ECMCUSTOMFIELDSSERVICESERVICE_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException when the default address failed to parse; every such
     * call rethrows the same object.
     */
    public ECMCustomFieldsServiceService() {
        super(__getWsdlLocation(), ECMCUSTOMFIELDSSERVICESERVICE_QNAME);
    }

    public ECMCustomFieldsServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), ECMCUSTOMFIELDSSERVICESERVICE_QNAME, features);
    }

    /**
     * Takes the WSDL from the caller, so the stored default and any stored error play no part.
     */
    public ECMCustomFieldsServiceService(URL wsdlLocation) {
        super(wsdlLocation, ECMCUSTOMFIELDSSERVICESERVICE_QNAME);
    }

    public ECMCustomFieldsServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ECMCUSTOMFIELDSSERVICESERVICE_QNAME, features);
    }

    /**
     * The caller's service QName replaces the built-in one and must name a service in the supplied
     * WSDL.
     */
    public ECMCustomFieldsServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ECMCustomFieldsServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns CustomFieldsService
     */
    @WebEndpoint(name = "CustomFieldsServicePort")
    public CustomFieldsService getCustomFieldsServicePort() {
        // getPort binds the CustomFieldsService interface to the WSDL port with this QName, which
        // must exist in the WSDL.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "CustomFieldsServicePort"), CustomFieldsService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CustomFieldsService
     */
    @WebEndpoint(name = "CustomFieldsServicePort")
    public CustomFieldsService getCustomFieldsServicePort(WebServiceFeature... features) {
        // Same port lookup as above, with the supplied features applied to this proxy.
        return super.getPort(new QName("http://ws.dm.ecm.technology.welmeren.com/", "CustomFieldsServicePort"), CustomFieldsService.class, features);
    }

    /** throws ECMCUSTOMFIELDSSERVICESERVICE_EXCEPTION if it exists, otherwise returns ECMCUSTOMFIELDSSERVICESERVICE_WSDL_LOCATION **/  
 	private static URL __getWsdlLocation() {
 		if (ECMCUSTOMFIELDSSERVICESERVICE_EXCEPTION!= null) {
 		   throw ECMCUSTOMFIELDSSERVICESERVICE_EXCEPTION;
 		}
 		return ECMCUSTOMFIELDSSERVICESERVICE_WSDL_LOCATION;
 	 }

}
