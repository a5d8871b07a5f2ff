/*
 * Reports an unusable directory, putting its name both into the English message and into the
 * parameters passed to FDNException.
 */
package com.welrelia.wcm.core.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

public class InvalidDirectoryException extends FDNException {

	private static final long serialVersionUID = 1L;

	public InvalidDirectoryException(String directory) {
		super("Invalid directory: " + directory, directory);
	}
}
