/*
 * Rollback-marking exception with a fixed message saying the code contains invalid characters; it
 * is raised without parameters.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNApplicationCodeInvalidCodeException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNApplicationCodeInvalidCodeException() {
        super("O código informado possui caracteres inválidos");
    }

}
