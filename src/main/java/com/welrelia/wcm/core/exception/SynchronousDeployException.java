/*
 * Upload error built either from a message with empty parameters, or by wrapping a cause, in which
 * case getParameters returns null.
 */
package com.welrelia.wcm.core.exception;

public class SynchronousDeployException extends UploadErrorException {

	private static final long serialVersionUID = 1L;

	public SynchronousDeployException(String message) {
		super(message);
	}

	public SynchronousDeployException(Throwable cause) {
		super(cause);
	}
}
