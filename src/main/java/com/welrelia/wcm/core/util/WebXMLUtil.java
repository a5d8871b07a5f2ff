/*
 * Produces deployment descriptors as indented UTF-8 XML bytes built through DOM. getDefaultWebXML
 * wraps parser and transformer failures in an IOException, while getDefaulJbossWebXML lets them
 * propagate. Both build on newDocument and toBytes, which are package-private so
 * DefaultPomGenerator in the same package can reuse them.
 */
package com.welrelia.wcm.core.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The deployment descriptors written into an application downloaded as a Maven project.
 */
public final class WebXMLUtil {

	/**
	 * Only web-app is created in this namespace; the jboss-web elements are created without one.
	 */
	private static final String JAVAEE_NS = "http://xmlns.jcp.org/xml/ns/javaee";

	/**
	 * An empty Servlet 3.1 web.xml.
	 */
	public static byte[] getDefaultWebXML() throws IOException {
		try {
			Document document = newDocument();
			Element webApp = document.createElementNS(JAVAEE_NS, "web-app");
			// A plain setAttribute makes version an unqualified attribute, so it carries no
			// namespace prefix.
			webApp.setAttribute("version", "3.1");
			document.appendChild(webApp);
			return toBytes(document);
		} catch (ParserConfigurationException | TransformerException e) {
			// The checked XML exception is kept as the cause, so its message and stack survive the
			// wrapping.
			throw new IOException(e);
		}
	}

	/**
	 * A jboss-web.xml whose context root is /code; with secured set it also names the welrelia
	 * security domain.
	 */
	public static byte[] getDefaulJbossWebXML(String code, boolean secured) throws ParserConfigurationException, TransformerException {
		Document document = newDocument();
		Element jbossWeb = document.createElement("jboss-web");
		document.appendChild(jbossWeb);
		Element contextRoot = document.createElement("context-root");
		// Example: code "crm" yields a context root of "/crm"; the slash is always prepended.
		contextRoot.setTextContent("/" + code);
		jbossWeb.appendChild(contextRoot);
		// When secured is false the descriptor holds only context-root.
		if (secured) {
			Element securityDomain = document.createElement("security-domain");
			securityDomain.setTextContent("welrelia");
			jbossWeb.appendChild(securityDomain);
		}
		return toBytes(document);
	}

	static Document newDocument() throws ParserConfigurationException {
		// Each call creates a fresh factory and builder, so no builder is shared between callers
		// or threads.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
	}

	static byte[] toBytes(Document document) throws TransformerException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// INDENT adds line breaks between elements; the indent width depends on the transformer
		// implementation.
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		// The transformer encodes the bytes itself when writing to an OutputStream, so the XML
		// declaration and the actual encoding agree.
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.transform(new DOMSource(document), new StreamResult(out));
		return out.toByteArray();
	}

	private WebXMLUtil() {
	}
}
