package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção para o caso de tentativa de cadastro com logins duplicados
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNDuplicatedLoginException extends FDNException {
	private static final long serialVersionUID = 1L;
	private String login;

    public FDNDuplicatedLoginException(final String login) {
        super("Login {0} já cadastrado", new Object[]{login});
		this.login = login;
	}
}
