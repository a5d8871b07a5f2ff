package com.welmeren.technology.wcm.core.util;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Writes and reads the page XML (pages.xml) through JAXB.
 */
public final class XMLParserUtil {

    /**
     * Writes the object as formatted UTF-8 XML, replacing the file.
     */
    public static void marshaller(File file, Object object) throws JAXBException {
        Marshaller marshaller = JAXBContext.newInstance(object.getClass()).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        marshaller.marshal(object, file);
    }

    /**
     * Reads through XMLPageParserUtil, which refuses DTDs and external entities; the page XML is
     * the only type read this way.
     */
    public static <T> T unmarshaller(File file, Class<T> type) throws JAXBException {
        return type.cast(XMLPageParserUtil.unmarshaller(file));
    }

    private XMLParserUtil() {
    }
}
