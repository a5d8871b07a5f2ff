/*
 * Layout-change failure carrying a plain message; the EJB ApplicationException annotation with
 * rollback set to true marks the current transaction for rollback when it is thrown.
 */
package com.welrelia.wcm.core.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true)
public class WCMChangingLayoutException extends FDNException {

	private static final long serialVersionUID = 1L;

	public WCMChangingLayoutException(String message) {
		super(message);
	}
}
