package com.welmeren.technology.ecm.workflow.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault bean of Exception_Exception: the detail element of a SOAP fault raised by the server. It
 * carries the server's message. Inside this package the unqualified name Exception means this
 * class, not java.lang.Exception.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Exception", propOrder = { "message" })
public class Exception {

    protected String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
