/*
 * Rollback-marking checked exception that names the denied resource in its message and also keeps
 * it as its only parameter.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNAccessDeniedException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNAccessDeniedException(String resource) {
        super("Acesso negado: " + resource, new Object[]{resource});
    }

}
