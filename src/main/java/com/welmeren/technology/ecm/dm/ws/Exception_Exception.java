package com.welmeren.technology.ecm.dm.ws;

import javax.xml.ws.WebFault;

/**
 * The fault name and namespace must match the WSDL fault element for SOAP faults to map to this
 * class.
 */
@WebFault(name = "Exception", targetNamespace = "http://ws.dm.ecm.technology.welmeren.com/")
public class Exception_Exception
    extends java.lang.Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private Exception faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public Exception_Exception(String message, Exception faultInfo) {
        // Unqualified Exception here is the package's fault bean, which hides java.lang.Exception.
        // faultInfo is stored as given and may be null.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public Exception_Exception(String message, Exception faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.welmeren.technology.ecm.dm.ws.Exception
     */
    public Exception getFaultInfo() {
        return faultInfo;
    }

}
