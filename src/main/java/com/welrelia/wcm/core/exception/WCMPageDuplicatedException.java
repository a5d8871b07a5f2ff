/*
 * Duplicate page error that rolls back the EJB transaction.
 */
package com.welrelia.wcm.core.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true)
public class WCMPageDuplicatedException extends FDNException {
    public WCMPageDuplicatedException(String pageCode) {
        // The page code serves as both the message and its parameter.
        super(pageCode, pageCode);
    }

}
