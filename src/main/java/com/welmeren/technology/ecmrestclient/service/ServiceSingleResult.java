/*
 * Envelope pairing one ServiceObj with an FDNMessage. It is marked as a JAXB root element named
 * result, the same name ServiceResult uses, and is Serializable.
 */
package com.welmeren.technology.ecmrestclient.service;

import com.welmeren.technology.foundation.common.exception.FDNMessage;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "result")
public class ServiceSingleResult implements Serializable {
	/**
	 * A fixed version id keeps Java serialised forms compatible across recompiles as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private ServiceObj content;

	private FDNMessage message;
	
	public ServiceSingleResult(){
		
	}

	public ServiceSingleResult(Object content) {
	}
	
	public ServiceSingleResult(Object content, FDNMessage message) {
	}
	
	public ServiceSingleResult(FDNMessage message) {
	}

	public ServiceObj getContent() {
		return content;
	}

	public FDNMessage getMessage() {
		return message;
	}

	public void setContent(ServiceObj content) {
		this.content = content;
	}

	public void setMessage(FDNMessage message) {
		this.message = message;
	}

	@Override
	public String toString() {
		// Prints the same ServiceRestResult label as ServiceResult, giving
		// ServiceRestResult{content=null, message=null} when nothing is set.
		return "ServiceRestResult{" + "content=" + content + ", message=" + message + '}';
	}

}
