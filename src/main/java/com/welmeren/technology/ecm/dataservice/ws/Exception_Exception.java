/*
 * Carries a SOAP fault from the service: the message plus a fault detail bean. Unqualified
 * Exception here resolves to this package's own class, which is why the superclass is written as
 * java.lang.Exception.
 */
package com.welmeren.technology.ecm.dataservice.ws;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception", targetNamespace = "http://ws.dataservice.ecm.technology.welmeren.com/")
@SuppressWarnings("serial")
public class Exception_Exception extends java.lang.Exception {
    
    private Exception faultInfo;

    public Exception_Exception(String message, Exception faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public Exception_Exception(String message, Exception faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public Exception getFaultInfo() {
        return faultInfo;
    }

}
