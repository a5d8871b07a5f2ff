/*
 * Creation failure for a page version, which passes its parameter array to the parent.
 */
package com.welrelia.wcm.core.exception;

import com.welmeren.technology.foundation.common.exception.FDNCreateException;

import javax.ejb.ApplicationException;

/**
 * Subclasses also trigger the transaction rollback.
 */
@ApplicationException(inherited = true, rollback = true)
public class PageVersionCreateException extends FDNCreateException {

	public PageVersionCreateException(Object[] params) {
		super(params);
	}
}
