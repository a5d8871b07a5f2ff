/*
 * Envelope pairing a list of ServiceObj with an FDNMessage. It is marked as a JAXB root element
 * named result and is Serializable.
 */
package com.welmeren.technology.ecmrestclient.service;

import com.welmeren.technology.foundation.common.exception.FDNMessage;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "result")
public class ServiceResult implements Serializable {
	/**
	 * A fixed version id keeps Java serialised forms compatible across recompiles as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private List<ServiceObj> content;

	private FDNMessage message;

	public ServiceResult() {

	}

	public ServiceResult(Object content) {
	}

	public ServiceResult(Object content, FDNMessage message) {
	}

	public ServiceResult(FDNMessage message) {
	}

	public List<ServiceObj> getContent() {
		return content;
	}

	public FDNMessage getMessage() {
		return message;
	}

	public void setContent(List<ServiceObj> content) {
		this.content = content;
	}

	public void setMessage(FDNMessage message) {
		this.message = message;
	}

	@Override
	public String toString() {
		// With nothing set, it prints ServiceRestResult{content=null, message=null}.
		return "ServiceRestResult{" + "content=" + content + ", message=" + message + '}';
	}

}
