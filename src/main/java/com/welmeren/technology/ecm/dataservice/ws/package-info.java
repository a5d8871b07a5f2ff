/**
 * Sets the default XML namespace for JAXB types in this package.
 */
@XmlSchema(namespace = "http://ws.dataservice.ecm.technology.welmeren.com/")
package com.welmeren.technology.ecm.dataservice.ws;

import javax.xml.bind.annotation.XmlSchema;
