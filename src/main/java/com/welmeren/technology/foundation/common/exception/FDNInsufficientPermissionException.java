/*
 * Exception for insufficient permissions that passes a fixed Portuguese default message, or a
 * given message and cause, to FDNException.
 */
package com.welmeren.technology.foundation.common.exception;

public class FDNInsufficientPermissionException extends FDNException {

	private static final long serialVersionUID = 1L;

	public FDNInsufficientPermissionException() {
		super("Permissões insuficientes");
	}

	public FDNInsufficientPermissionException(String message, Throwable cause) {
		super(message, cause);
	}

}
