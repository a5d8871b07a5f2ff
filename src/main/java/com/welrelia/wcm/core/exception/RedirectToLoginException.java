package com.welrelia.wcm.core.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

/**
 *
 * Exceção utilizada para redirecionamento da view para a pagina de login
 *
 */
public class RedirectToLoginException extends FDNException {

	/**
	 * Where the view redirects to; only the constructor assigns it.
	 */
	private String url;

	public RedirectToLoginException(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
