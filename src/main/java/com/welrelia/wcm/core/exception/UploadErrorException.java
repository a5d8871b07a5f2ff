package com.welrelia.wcm.core.exception;

import java.io.IOException;

/**
 * An upload failure whose message is a message key; the parameters fill the key's placeholders.
 */
public class UploadErrorException extends IOException {

	private static final long serialVersionUID = 1L;

	private Object[] parameters;

	public UploadErrorException(String messageKey, Object... parameters) {
		super(messageKey);
		this.parameters = parameters;
	}

	public UploadErrorException(Throwable cause) {
		super(cause);
	}

	public Object[] getParameters() {
		return parameters;
	}
}
