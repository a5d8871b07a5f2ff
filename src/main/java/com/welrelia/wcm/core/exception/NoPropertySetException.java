package com.welrelia.wcm.core.exception;

/**
 * A system property the export reads is not set.
 */
public class NoPropertySetException extends WCMPageExportException {

	private static final long serialVersionUID = 1L;

	public NoPropertySetException(String property) {
		super("Property not set: " + property, property);
	}
}
