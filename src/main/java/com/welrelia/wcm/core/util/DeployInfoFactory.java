package com.welrelia.wcm.core.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.io.IOUtils;
import org.xml.sax.SAXException;

/**
 * Reads a war or an ear (the wars inside an ear included): application.info from
 * WEB-INF/classes, the context root from jboss-web.xml or META-INF/application.xml. Without a
 * context root in those files, the context of application.info is used, else its code.
 */
public final class DeployInfoFactory {

	private static final String APPLICATION_INFO = "web-inf/classes/application.info";

	public static DeployInfo getDeployInfo(File file) throws IOException, ParserConfigurationException, SAXException, XPathExpressionException {
		Properties applicationInfo = null;
		String context = null;
		try (ZipFile zip = new ZipFile(file)) {
			java.util.Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				try (InputStream in = zip.getInputStream(entry)) {
					Object[] found = read(entry.getName(), IOUtils.toByteArray(in));
					applicationInfo = applicationInfo == null ? (Properties) found[0] : applicationInfo;
					context = context == null ? (String) found[1] : context;
				}
			}
		}
		if (context == null && applicationInfo != null) {
			context = applicationInfo.getProperty("context", applicationInfo.getProperty("application.code"));
		}
		return new DeployInfo(applicationInfo, context);
	}

	/**
	 * Returns the application.info and the context root an entry holds (each may be null).
	 */
	private static Object[] read(String name, byte[] content) throws IOException, ParserConfigurationException, SAXException, XPathExpressionException {
		String lower = name.toLowerCase();
		Object[] found = new Object[2];
		if (lower.endsWith(APPLICATION_INFO)) {
			Properties properties = new Properties();
			properties.load(new ByteArrayInputStream(content));
			found[0] = properties;
		} else if (lower.endsWith("web-inf/jboss-web.xml") || lower.endsWith("meta-inf/application.xml")) {
			// The DOCTYPE's DTD and any external entity are not loaded: the descriptor is read as it stands.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			String root = XPathFactory.newInstance().newXPath().evaluate("//*[local-name()='context-root']",
					factory.newDocumentBuilder().parse(new ByteArrayInputStream(content)));
			found[1] = root.trim().isEmpty() ? null : root.trim();
		} else if (lower.endsWith(".war")) {
			try (ZipInputStream war = new ZipInputStream(new ByteArrayInputStream(content))) {
				for (ZipEntry entry = war.getNextEntry(); entry != null; entry = war.getNextEntry()) {
					Object[] inner = read(entry.getName(), IOUtils.toByteArray(war));
					found[0] = found[0] == null ? inner[0] : found[0];
					found[1] = found[1] == null ? inner[1] : found[1];
				}
			}
		}
		return found;
	}

	private DeployInfoFactory() {
	}
}
