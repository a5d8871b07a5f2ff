/*
 * Lets JAXB build the dm fault bean and wrap it as the element Exception in the dm namespace,
 * which keeps it apart from the same-named faults of the other services.
 */
package com.welmeren.technology.ecm.dm.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry that the port interfaces name in @XmlSeeAlso. It declares the fault element Exception.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Exception_QNAME = new QName("http://ws.dm.ecm.technology.welmeren.com/", "Exception");

    public ObjectFactory() {
    }

    public Exception createException() {
        return new Exception();
    }

    @XmlElementDecl(namespace = "http://ws.dm.ecm.technology.welmeren.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // A null scope means global. The QName here and the @XmlElementDecl must name the same
        // element.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

}
