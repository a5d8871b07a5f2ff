package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção para o caso de tentativa de cadastro com Urls Amigáveis duplicadas
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNDuplicatedFriendlyURLException extends FDNException {
    private static final long serialVersionUID = 1L;
    private String userCode;

    public FDNDuplicatedFriendlyURLException(final String friendlyURL) {
        super("Já existe uma página com a URL \"{0}\" cadastrada.", new Object[]{friendlyURL});
        this.userCode = this.userCode;
    }
}
