/*
 * Rollback-marking exception built either from a message and cause, or from an id kept as its only
 * parameter beside an unformatted {0} message template.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNColleagueNotFoundException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNColleagueNotFoundException(String message, Exception cause) {
        super(message, cause);
    }

    public FDNColleagueNotFoundException(String colleagueId) {
        super("Colaborador inválido com a matrícula: {0}", new Object[]{colleagueId});
    }
}
