/*
 * Rollback-marking exception saying the named field must be given, so "Email" yields "Email
 * precisa ser informado."
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNMandatoryException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNMandatoryException(String fieldName) {
        super(fieldName + " precisa ser informado.", new Object[]{fieldName});
    }
}
