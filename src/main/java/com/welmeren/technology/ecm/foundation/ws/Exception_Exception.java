/*
 * Checked exception for the SOAP fault named Exception in the service namespace; the message and
 * optional cause go to java.lang.Exception, while the fault detail object is kept for
 * getFaultInfo.
 */
package com.welmeren.technology.ecm.foundation.ws;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception", targetNamespace = "http://ws.foundation.ecm.technology.welmeren.com/")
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
