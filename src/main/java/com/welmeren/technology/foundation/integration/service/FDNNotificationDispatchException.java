/*
 * Exception raised when a notification dispatch fails. Its @ApplicationException marking makes the
 * EJB container roll back the current transaction, and subclasses inherit that behaviour.
 */
package com.welmeren.technology.foundation.integration.service;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.ApplicationException;

/**
 * Exceção para erro ao chamar Notification
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNNotificationDispatchException extends FDNException {

    /**
     * SerialVersonUID
     */
    private static final long serialVersionUID = 1L;

    public FDNNotificationDispatchException(Exception ex) {
        // Uses a fixed message and keeps ex as the cause.
        super("Uma notificação retornou um erro", ex);
    }

    public FDNNotificationDispatchException(final Throwable exception) {
        super(exception);
    }

    public FDNNotificationDispatchException(final Throwable exception, final Object[] params) {
        super(exception, params);
    }

}
