/*
 * Rollback-marking exception with a fixed message that the title contains invalid characters, and
 * no parameters.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNInvalidTitleException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNInvalidTitleException() {
        super("O Título informado possui caracteres inválidos.");
    }

}
