/*
 * Creates typed JAX-WS client proxies for the colleague-group port of a remote SOAP service. A
 * static block parses the fixed WSDL address into a URL once per class load and sets any parse
 * failure aside. The constructors either use a URL the caller passes or fall back to the stored
 * one through __getWsdlLocation. A constructed instance then hands the port QName and interface to
 * the inherited Service.getPort, which returns the proxy used for the actual calls.
 */
package com.welmeren.technology.ecm.foundation.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ECMColleagueGroupServiceService", 
                  wsdlLocation = "http://welrelia-host.example:80/webdesk/ECMColleagueGroupService?wsdl",
                  targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/") 
public class ECMColleagueGroupServiceService extends Service {

    private static final URL WSDL_LOCATION;
    /**
     * Keeping the parse error here instead of throwing from the static block lets the class still
     * load, so constructors given an explicit URL work even if the built-in address is malformed.
     */
    private static final WebServiceException WSDL_EXCEPTION;

    /**
     * Its namespace and local name have to match the service element of the WSDL, and each
     * constructor without a serviceName argument uses it.
     */
    private static final QName SERVICE = new QName("http://ws.foundation.ecm.technology.welmeren.com/", "ECMColleagueGroupServiceService");
    static {
        URL url = null;
        WebServiceException exception = null;
        try {
            url = new URL("http://welrelia-host.example:80/webdesk/ECMColleagueGroupService?wsdl");
        } catch (MalformedURLException e) {
            exception = new WebServiceException(e);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = exception;
    }

    public ECMColleagueGroupServiceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ECMColleagueGroupServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Only this constructor and the features-only one read the built-in address, so only they can
     * raise the stored WebServiceException; a bare new call binds here rather than to the varargs
     * form.
     */
    public ECMColleagueGroupServiceService() {
        super(__getWsdlLocation(), SERVICE);
    }
    
    public ECMColleagueGroupServiceService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }

    public ECMColleagueGroupServiceService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ECMColleagueGroupServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns ColleagueGroupService
     */
    @WebEndpoint(name = "ColleagueGroupServicePort")
    public ColleagueGroupService getColleagueGroupServicePort() {
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "ColleagueGroupServicePort"), ColleagueGroupService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ColleagueGroupService
     */
    @WebEndpoint(name = "ColleagueGroupServicePort")
    public ColleagueGroupService getColleagueGroupServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.foundation.ecm.technology.welmeren.com/", "ColleagueGroupServicePort"), ColleagueGroupService.class, features);
    }

    // Throws the stored error if the default WSDL URL could not be built.
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
