/*
 * Signals that no page matches a code. The EJB container passes it to the caller unwrapped, rolls
 * back the transaction, and applies both rules to subclasses.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.ApplicationException;

@ApplicationException(inherited=true, rollback=true)
public class WCMPageNotFoundException extends FDNException {

	private static final long serialVersionUID = 1L;

	public WCMPageNotFoundException(String code) {
		super("Página não encontrada com o código "+code, code);
	}
}
