/*
 * Upload error for missing application info, always raised with the fixed MESSAGE_ID key and an
 * empty parameter list.
 */
package com.welrelia.wcm.core.exception;

public class ApplicationInfoNotFoundException extends UploadErrorException {

	private static final long serialVersionUID = 1L;

	public static final String MESSAGE_ID = "wcmapplicationcenter.applicationInfoNotFound";

	public ApplicationInfoNotFoundException() {
		super(MESSAGE_ID);
	}
}
