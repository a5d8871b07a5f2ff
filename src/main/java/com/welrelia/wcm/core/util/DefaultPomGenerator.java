/*
 * Builds a Maven POM as a DOM tree and writes it to the path carried by the value object. generate
 * takes the project coordinates, name and description from the value object. It adds fixed values:
 * war packaging, compiler source and target 1.8, and a provided javaee-api 7.0 dependency.
 * WebXMLUtil supplies the empty document and the indented UTF-8 serialization. add creates each
 * child element and returns it, so nested elements can be built by chaining calls.
 */
package com.welrelia.wcm.core.util;

import com.welrelia.wcm.core.vo.DefaultPomVO;

import java.io.IOException;
import java.nio.file.Files;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes the pom.xml of an application downloaded as a Maven project: a war of the application's
 * coordinates, built for Java 8, with the Java EE 7 API provided.
 */
public final class DefaultPomGenerator {

	/**
	 * Every element, nested ones included, is created in this namespace; creating only the root in
	 * it would leave the children in no namespace.
	 */
	private static final String POM_NS = "http://maven.apache.org/POM/4.0.0";

	public static void generate(DefaultPomVO vo) throws ParserConfigurationException, TransformerException, IOException {
		Document document = WebXMLUtil.newDocument();
		Element project = document.createElementNS(POM_NS, "project");
		document.appendChild(project);
		add(project, "modelVersion", "4.0.0");
		add(project, "groupId", vo.getGroupId());
		add(project, "artifactId", vo.getArtifactId());
		add(project, "version", vo.getVersion());
		add(project, "packaging", "war");
		add(project, "name", vo.getName());
		add(project, "description", vo.getDescription());
		// A null text makes properties a plain container, filled by the next two calls.
		Element properties = add(project, "properties", null);
		add(properties, "maven.compiler.source", "1.8");
		add(properties, "maven.compiler.target", "1.8");
		// The inner add builds the dependencies wrapper and the outer one the single dependency
		// inside it; only the dependency element is kept.
		Element dependency = add(add(project, "dependencies", null), "dependency", null);
		add(dependency, "groupId", "javax");
		add(dependency, "artifactId", "javaee-api");
		add(dependency, "version", "7.0");
		add(dependency, "scope", "provided");
		// Files.write with no options creates the file or truncates an existing one, so a previous
		// pom.xml at the path is replaced.
		Files.write(vo.getPomPath(), WebXMLUtil.toBytes(document));
	}

	/**
	 * A null text leaves the element empty.
	 */
	private static Element add(Element parent, String name, String text) {
		// The element comes from the parent's own document, which appendChild requires; a node
		// from another document would be rejected.
		Element element = parent.getOwnerDocument().createElementNS(POM_NS, name);
		// A null value from the value object, such as a missing description, still yields its
		// element, left empty rather than omitted.
		if (text != null) {
			element.setTextContent(text);
		}
		parent.appendChild(element);
		return element;
	}

	private DefaultPomGenerator() {
	}
}
