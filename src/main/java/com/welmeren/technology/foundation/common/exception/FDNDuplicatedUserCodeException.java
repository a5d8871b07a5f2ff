package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção para o caso de tentativa de cadastro com códigos de usuários duplicados
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNDuplicatedUserCodeException extends FDNException {
	private static final long serialVersionUID = 1L;
	private String userCode;

    public FDNDuplicatedUserCodeException(final String userCode) {
        super("Código de usuário {0} já cadastrado.", new Object[]{userCode});
		this.userCode = userCode;
	}
}
