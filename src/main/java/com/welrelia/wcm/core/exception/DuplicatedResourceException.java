package com.welrelia.wcm.core.exception;

/**
 * An application with the same code and context is already deployed from another file.
 */
public class DuplicatedResourceException extends UploadErrorException {

	private static final long serialVersionUID = 1L;

	public static final String MESSAGE_ID = "wcmapplicationcenter.duplicatedResource";

	public DuplicatedResourceException(String applicationCode) {
		super(MESSAGE_ID, applicationCode);
	}
}
