package com.welmeren.technology.wcm.common.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.ApplicationException;

/**
 * Exception lançada ao remover uma página que possui dependências com outras páginas.
 * 
 */

@ApplicationException(inherited = true, rollback = true)
public class WCMRemovePageDependencyException extends FDNException {

	private static final long serialVersionUID = 1L;

	/**
	 * The page code goes into the message and is the only message parameter; null prints as
	 * "null".
	 */
	public WCMRemovePageDependencyException(String pageCode) {
		super("A página " + pageCode + " não pode ser removida pois possui dependências com outras páginas.", new String[] { pageCode });
	}
}
