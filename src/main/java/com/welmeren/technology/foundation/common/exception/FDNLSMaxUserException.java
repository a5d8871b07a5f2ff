/*
 * Rollback-marking exception for an exceeded maximum user count, with a fixed message by default
 * or a caller message and cause.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNLSMaxUserException extends FDNException {
	private static final long serialVersionUID = 1L;

	public FDNLSMaxUserException() {
		super("LS: Quantidade máxima de usuários excedida");
	}

	public FDNLSMaxUserException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
