/*
 * Base export error that passes its message and placeholder parameters straight to FDNException;
 * NoPropertySetException and NoWorkingDirectorySetException extend it.
 */
package com.welrelia.wcm.core.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

public class WCMPageExportException extends FDNException {

	private static final long serialVersionUID = 1L;

	public WCMPageExportException(String message, Object... parameters) {
		super(message, parameters);
	}
}
