/*
 * Rollback-marking exception with a fixed message for a token that is invalid or absent.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNInvalidTokenException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNInvalidTokenException() {
        super("Token invalido ou inexistente");
    }
}
