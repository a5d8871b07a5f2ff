/*
 * Signals that creating a record failed; the no-argument and parameter constructors share one
 * fixed default message.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * As an EJB application exception it reaches callers unwrapped and marks the transaction for
 * rollback, and its subclasses do the same.
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNCreateException extends FDNException {
	private static final long serialVersionUID = 1L;

	public FDNCreateException() {
		super("Falha ao criar um registro");
	}

	public FDNCreateException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public FDNCreateException(final String message) {
		super(message);
	}

	public FDNCreateException(final Object[] parameters) {
		super("Falha ao criar um registro", parameters);
	}
}
