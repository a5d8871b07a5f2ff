/*
 * JAXB root binding for a permissionMapping element. It declares no fields, so it reads no child
 * content and marshals as an empty element.
 */
package com.welmeren.technology.wcm.core.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A permission mapping of a page in pages.xml.
 */
@XmlRootElement(name = "permissionMapping")
@XmlAccessorType(XmlAccessType.FIELD)
public class XMLPermissionMapping implements Serializable {

	private static final long serialVersionUID = 1L;
}
