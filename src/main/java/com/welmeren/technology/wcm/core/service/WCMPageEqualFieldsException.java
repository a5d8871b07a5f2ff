/*
 * Signals that a page has both the child-pages and the path-parameter options enabled, which the
 * message says may not be combined.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;

public class WCMPageEqualFieldsException extends FDNException {

	private static final long serialVersionUID = 1L;

	public WCMPageEqualFieldsException() {
		super("Os campos 'habilitar filhos' e 'habilitar pathparam' não podem estar habilitados simultaneamente");
	}

}
