/**
 * Puts every JAXB type in this package into the service's XML namespace by default.
 */
@XmlSchema(namespace = "http://ws.foundation.ecm.technology.welmeren.com/")
package com.welmeren.technology.ecm.foundation.ws;

import javax.xml.bind.annotation.XmlSchema;
