/*
 * Signals an invalid parameter with only a caller-supplied message; as an EJB application
 * exception it rolls back the transaction.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNInvalidParameterException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNInvalidParameterException(String msg) {
        super(msg);
    }

}
