/*
 * Not-found exception for a page id. As an inherited EJB application exception, it and its
 * subclasses roll back the container transaction.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNObjectNotFoundException;

import javax.ejb.ApplicationException;

/**
 * Exceção pré-definida para página não encontrada.
 * 
 * 
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNPageNotFoundWithIDException extends FDNObjectNotFoundException {

	private static final long serialVersionUID = 1L;

	public FDNPageNotFoundWithIDException(Long pageId) {
		// The id goes into the message text and is also the only message argument. A null id
		// prints as null.
		super("Página não encontrada com ID " + pageId, new Object[] { pageId });
	}
}
