/*
 * Rollback-marking exception that wraps a failure during license validation under a fixed message,
 * keeping the original exception as the cause.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção para possíveis falhas de validação da licença
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNLicenseServerException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNLicenseServerException(Exception ex) {
        super("Houve uma falha na validação da licença", ex);
    }
}
