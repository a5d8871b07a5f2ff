/*
 * Rollback-marking checked exception with empty, message, cause and message-plus-cause
 * constructors, each delegating to the base without parameters; the empty form leaves message and
 * cause null.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNFileInReplicationException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNFileInReplicationException() {
    }

    public FDNFileInReplicationException(String message) {
        super(message);
    }

    public FDNFileInReplicationException(Throwable exception) {
        super(exception);
    }

    public FDNFileInReplicationException(String message, Throwable exception) {
        super(message, exception);
    }
}
