/*
 * Raised by ApplicationValidator when the uploader is neither a portal admin nor a tenant admin.
 */
package com.welrelia.wcm.core.exception;

public class UploadPermissionException extends UploadErrorException {
    public static final String MESSAGE_ID = "wcmapplicationcenter.tenantAdminAppException";
    public UploadPermissionException() {
        super(MESSAGE_ID);
    }
}
