/*
 * Signals that access to a page was refused, keeping the page URI so callers can read it back.
 */
package com.welmeren.technology.wcm.sdk.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

/**
 * Exceção do SDK.
 */
public class WCMPageAccessDenied extends FDNException {

	private static final long serialVersionUID = 1L;
	
	private String uri;
	
	public WCMPageAccessDenied(String uri) {
		 // The URI goes into the message text and also, as the only element, into the argument
		 // array given to the parent.
		 super("Acesso negado a página: " +uri, new Object[] {uri});
		 this.uri = uri;
	}
	
	public String getUri() {
		return uri;
	}
	
}
