/*
 * Rollback-marking exception that keeps its message in its own field and overrides getMessage to
 * return it, since the base message stays null.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNInvalidDefaultDirException extends FDNException {

    private static final long serialVersionUID = 1L;

    private String message;

    public FDNInvalidDefaultDirException(final String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
