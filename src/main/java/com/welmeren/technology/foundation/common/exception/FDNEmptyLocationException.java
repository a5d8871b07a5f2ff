/*
 * Rollback-marking exception with a fixed message asking for a location to be selected; it carries
 * no parameters.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNEmptyLocationException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNEmptyLocationException() {
        super("Selecione uma localidade");
    }

}
