/*
 * Upload error whose no-argument form uses the fixed MESSAGE_ID key.
 */
package com.welrelia.wcm.core.exception;

public class InvalidUploadException extends UploadErrorException {

	private static final long serialVersionUID = 1L;

	public static final String MESSAGE_ID = "wcmapplicationcenter.invalidUpload";

	public InvalidUploadException() {
		super(MESSAGE_ID);
	}

	/**
	 * Lets callers pick any message key and pass its placeholder values.
	 */
	public InvalidUploadException(String messageKey, Object... parameters) {
		super(messageKey, parameters);
	}
}
