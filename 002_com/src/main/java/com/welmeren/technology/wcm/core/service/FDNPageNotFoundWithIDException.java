/*
 * Exception for a page that cannot be found by numeric id; as an EJB application exception, it and
 * its subclasses roll back the transaction.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNPageNotFoundWithIDException extends FDNException {

	private static final long serialVersionUID = 1L;

	public FDNPageNotFoundWithIDException(Long pageId) {
		// A null pageId still builds a message, with the text null where the id goes.
		super("Página não encontrada com ID " + pageId, new Object[]{pageId});
	}
}
