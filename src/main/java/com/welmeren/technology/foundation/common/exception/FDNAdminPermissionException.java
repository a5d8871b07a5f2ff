/*
 * Rollback-marking exception for a user without administrator permission; the no-argument form
 * supplies a fixed message, and the others take a caller message and an optional cause.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNAdminPermissionException extends FDNException {
	private static final long serialVersionUID = 1L;

	public FDNAdminPermissionException() {
		super("Usuário não tem permissão de administrador para executar a ação");
	}

	public FDNAdminPermissionException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public FDNAdminPermissionException(final String message) {
		super(message);
	}
}
