/*
 * Checked exception that a JAX-WS client gets when the service replies with an Exception SOAP
 * fault; the fault's detail bean travels with it as faultInfo.
 */
package com.welmeren.technology.ecm.workflow.ws;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception", targetNamespace = "http://ws.workflow.ecm.technology.welmeren.com/")
public class Exception_Exception extends java.lang.Exception {

    /**
     * Detail bean taken from the fault; getFaultInfo returns it exactly as it was passed to the
     * constructor.
     */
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
