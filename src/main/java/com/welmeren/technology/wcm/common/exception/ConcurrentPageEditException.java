/*
 * Signals that a page was edited by someone else since the current user. Throwing it rolls back
 * the container transaction, and the exception reaches the client unwrapped.
 */
package com.welmeren.technology.wcm.common.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.ApplicationException;

/**
 * Exception de controle de lock de página.
 * 
 */

@ApplicationException(inherited = true, rollback = true)
public class ConcurrentPageEditException extends FDNException {

	private static final long serialVersionUID = 1L;

	public ConcurrentPageEditException() {
		super("Você não é o último usuário a editar esta página.");
	}
}
