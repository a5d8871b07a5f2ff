/**
 * Sets the namespace for every type in this package, as the service classes of this package name it.
 */
@XmlSchema(namespace = "http://ws.workflow.ecm.technology.welmeren.com/")
package com.welmeren.technology.ecm.workflow.ws;

import javax.xml.bind.annotation.XmlSchema;
