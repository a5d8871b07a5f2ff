/*
 * Signals that a page looked up by code was not found.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNObjectNotFoundException;

import javax.ejb.ApplicationException;

/**
 * As an application exception it reaches the client unwrapped and marks the transaction for
 * rollback; inherited = true gives subclasses the same behavior.
 */
@ApplicationException(inherited = true, rollback = true)
public class WCMPageNotFoundException extends FDNObjectNotFoundException {

	private static final long serialVersionUID = 1L;

	public WCMPageNotFoundException(String code) {
        // The code appears both in the message and in the argument array.
        super( "Página não encontrada com o código " + code, new Object[]{code});
    }
}
