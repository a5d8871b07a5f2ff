/*
 * Signals that a looked-up object was not found; the caller supplies both the message and its
 * parameters, which pass unchanged to FDNException.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNObjectNotFoundException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNObjectNotFoundException(String msg, Object[] parameters) {
        super(msg, parameters);
    }

}
