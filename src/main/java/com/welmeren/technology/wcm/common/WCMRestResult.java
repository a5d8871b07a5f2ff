/*
 * Wraps a REST response as a JAXB root element named "result", pairing an optional payload object
 * with an optional message.
 */
package com.welmeren.technology.wcm.common;

import com.welmeren.technology.foundation.common.exception.FDNMessage;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "result")
public class WCMRestResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private Object content;
	private FDNMessage message;

	public WCMRestResult() {
	}

	public WCMRestResult(Object content) {
		this.content = content;
	}

	public WCMRestResult(Object content, FDNMessage message) {
		this.content = content;
		this.message = message;
	}

	/**
	 * Message-only form: content stays null, as for responses that carry no payload.
	 */
	public WCMRestResult(FDNMessage message) {
		this.message = message;
	}

	public Object getContent() {
		return content;
	}

	public FDNMessage getMessage() {
		return message;
	}

	public void setContent(Object content) {
		this.content = content;
	}

	public void setMessage(FDNMessage message) {
		this.message = message;
	}
	
	@Override
	public String toString() {
		return "WCMRestResult {" +
				"content=" + content +
				", message=" + message +
				'}';
	}
}
