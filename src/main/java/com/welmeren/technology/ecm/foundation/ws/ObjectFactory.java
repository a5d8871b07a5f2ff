/*
 * Registry that JAXB consults to build the schema types of this namespace. The no-argument methods
 * return new empty beans. The element-declared method wraps an Exception value in a JAXBElement
 * tagged with the Exception name, so the value can be marshalled as a root element.
 */
package com.welmeren.technology.ecm.foundation.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * The Exception element declaration and the wrapper built below share this qualified name, so
     * the two must stay in step.
     */
    private final static QName _Exception_QNAME = new QName("http://ws.foundation.ecm.technology.welmeren.com/", "Exception");

    public ObjectFactory() {
    }

    public Exception createException() {
        return new Exception();
    }

    public ColleagueReplacementDtoArray createColleagueReplacementDtoArray() {
        return new ColleagueReplacementDtoArray();
    }

    public ColleagueReplacementDto createColleagueReplacementDto() {
        return new ColleagueReplacementDto();
    }

    @XmlElementDecl(namespace = "http://ws.foundation.ecm.technology.welmeren.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

}
