/*
 * Export error raised without arguments; it carries a fixed English message and no parameters.
 */
package com.welrelia.wcm.core.exception;

public class NoWorkingDirectorySetException extends WCMPageExportException {

	private static final long serialVersionUID = 1L;

	public NoWorkingDirectorySetException() {
		super("The working directory of the export is not set");
	}
}
