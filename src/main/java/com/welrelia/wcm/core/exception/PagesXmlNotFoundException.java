/*
 * Reports a file missing from the package root, naming it both in the English message and as the
 * only parameter.
 */
package com.welrelia.wcm.core.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

public class PagesXmlNotFoundException extends FDNException {

	private static final long serialVersionUID = 1L;

	public PagesXmlNotFoundException(String fileName) {
		super("File not found in the package root: " + fileName, fileName);
	}
}
