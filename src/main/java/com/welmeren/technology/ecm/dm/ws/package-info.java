/**
 * Places this package's JAXB-mapped types and their elements in one shared XML namespace.
 */
@XmlSchema(namespace = "http://ws.dm.ecm.technology.welmeren.com/")
package com.welmeren.technology.ecm.dm.ws;

import javax.xml.bind.annotation.XmlSchema;
