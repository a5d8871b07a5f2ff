/*
 * An empty serializable value object. With no properties, Jackson ignores every incoming JSON
 * field when it reads one.
 */
package com.welmeren.technology.wcm.common.management;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class ManagementDataVO implements Serializable {
	private static final long serialVersionUID = 1L;

	public ManagementDataVO() {
		
	}
	
}
