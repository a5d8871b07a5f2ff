/*
 * Access-denied exception for a page reset refused at the tenant level, carrying the tenant code.
 */
package com.welrelia.wcm.core.exception;

import com.welmeren.technology.foundation.common.exception.FDNAccessDeniedException;

import javax.ejb.ApplicationException;

/**
 * Rolls back the EJB transaction, subclasses included.
 */
@ApplicationException(inherited = true, rollback = true)
public class TenantNotAllowedForPageResetException extends FDNAccessDeniedException {

    public TenantNotAllowedForPageResetException(String tenantCode) {
        super(tenantCode);
    }

    private static final long serialVersionUID = 1L;

}
