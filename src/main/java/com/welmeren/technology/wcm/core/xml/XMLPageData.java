/*
 * JAXB binding for a data element with key and value children. FIELD access makes JAXB read and
 * write the private fields directly.
 */
package com.welmeren.technology.wcm.core.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One preference (key and value) of a page in pages.xml.
 */
@XmlRootElement(name = "data")
@XmlAccessorType(XmlAccessType.FIELD)
public class XMLPageData implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "key")
	private String key;

	/**
	 * A missing value element leaves this field null after unmarshalling.
	 */
	@XmlElement(name = "value")
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
