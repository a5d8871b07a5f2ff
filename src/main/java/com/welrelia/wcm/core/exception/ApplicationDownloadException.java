/*
 * Signals a failed application download; the constructor hands the message key straight to
 * FDNException as its message.
 */
package com.welrelia.wcm.core.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

/**
 * The message is a message key.
 */
public class ApplicationDownloadException extends FDNException {

	private static final long serialVersionUID = 1L;

	public ApplicationDownloadException(String messageKey) {
		super(messageKey);
	}
}
