package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção para o caso de tentativa de cadastro com e-mails duplicados
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNDuplicatedEmailException extends FDNException {
	private static final long serialVersionUID = 1L;
	private String email;

	public FDNDuplicatedEmailException(final String email) {
        super("Email {0} já cadastrado", new Object[]{email});
		this.email = email;
	}
}
