/*
 * Upload error for an empty upload, always raised with the MESSAGE_ID key and no parameters.
 */
package com.welrelia.wcm.core.exception;

public class EmptyUploadException extends UploadErrorException {

	private static final long serialVersionUID = 1L;

	public static final String MESSAGE_ID = "wcmapplicationcenter.uploadError";

	public EmptyUploadException() {
		super(MESSAGE_ID);
	}
}
