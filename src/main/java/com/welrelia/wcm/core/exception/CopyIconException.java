/*
 * Reports a failed icon copy, building an English message from the page title and icon path and
 * also passing both as parameters.
 */
package com.welrelia.wcm.core.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

public class CopyIconException extends FDNException {

	private static final long serialVersionUID = 1L;

	public CopyIconException(String pageTitle, String iconPath) {
		super("Could not copy the icon " + iconPath + " of the page " + pageTitle, pageTitle, iconPath);
	}
}
