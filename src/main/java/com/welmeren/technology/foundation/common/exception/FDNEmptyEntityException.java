/*
 * Rollback-marking exception reporting that the named entity is null, quoting the name in the
 * message and keeping it as the parameter.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNEmptyEntityException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNEmptyEntityException(String entityName) {
        super("A entidade '" + entityName + "' está nula", new Object[]{entityName});
    }

}
