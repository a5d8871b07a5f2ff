/*
 * Access-denied exception for a page reset, carrying the page code.
 */
package com.welrelia.wcm.core.exception;

import com.welmeren.technology.foundation.common.exception.FDNAccessDeniedException;

import javax.ejb.ApplicationException;

/**
 * When thrown from an EJB, this class and its subclasses roll back the current transaction.
 */
@ApplicationException(inherited = true, rollback = true)
public class PageNotAllowedForResetException extends FDNAccessDeniedException {

    public PageNotAllowedForResetException(String pagecode) {
        super(pagecode);
    }

    private static final long serialVersionUID = 1L;

}
