/*
 * Unmarshals page definitions into XMLPages, from either an XML string or a file, using JAXB over
 * a StAX reader. Both overloads build a fresh JAXBContext on each call and read through the same
 * factory settings. They wrap stream errors in JAXBException, so callers handle only one exception
 * type.
 */
package com.welmeren.technology.wcm.core.util;

import com.welmeren.technology.wcm.core.xml.XMLPages;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

/**
 *
 *         This class create the correspond beans entity
 */

public final class XMLPageParserUtil {

    public static XMLPages unmarshaller(final String xml) throws JAXBException {
        final JAXBContext context = JAXBContext.newInstance(XMLPages.class);
        final Unmarshaller unmarshaller = context.createUnmarshaller();
        final StringReader reader = new StringReader(xml);
        try {
            // Reading through a StAX reader instead of the raw string lets the factory's DTD and
            // entity settings apply.
            return (XMLPages) unmarshaller.unmarshal(createSafeInputFactory().createXMLStreamReader(reader));
        } catch (final XMLStreamException e) {
            throw new JAXBException(e);
        }

    }

    public static XMLPages unmarshaller(final File xml) throws JAXBException {
        final JAXBContext context = JAXBContext.newInstance(XMLPages.class);
        final Unmarshaller unmarshaller = context.createUnmarshaller();

        // The try-with-resources block closes the file stream after unmarshalling, including when
        // it fails, and I/O errors are wrapped the same way as parse errors.
        try (InputStream in = new FileInputStream(xml)) {
            return (XMLPages) unmarshaller.unmarshal(createSafeInputFactory().createXMLStreamReader(in));
        } catch (final IOException | XMLStreamException e) {
            throw new JAXBException(e);
        }
    }

    /**
     * Creates a StAX factory that neither processes DTDs nor resolves external entities.
     */
    private static XMLInputFactory createSafeInputFactory() {
        // A new factory is created on each call, so these properties never change a factory used
        // elsewhere.
        final XMLInputFactory factory = XMLInputFactory.newInstance();
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        return factory;
    }
}
