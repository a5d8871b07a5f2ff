/*
 * Holds a flat view of one application's state for one tenant. It is built from the application
 * entity, an optional extended application and the tenant code. The constructor copies the id,
 * code and description of each application into plain fields, and getStatus turns the enabled flag
 * into a display word. Every field has a setter, so callers can change the copy after
 * construction.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.wcm.core.entity.WCMApplication;

import java.io.Serializable;

public class TenantApplicationVO implements Serializable {

    private static final long serialVersionUID = -107298490508002671L;

    private Long applicationID;
    private String applicationCode;
    private String applicationDescription;
    private String tenantCode;
    /**
     * Filled from the application's extensible flag, not from a separate download setting.
     */
    private Boolean isDownloadable;
    private Boolean isEnabled;
    private Boolean isExtension;
    /**
     * These three extended-application fields stay null when the constructor receives no extended
     * application.
     */
    private Long extendedApplicationID;
    private String extendedApplicationCode;
    private String extendedApplicationDescription;

    /**
     * app must be non-null because its getters are called at once, while extendedApp may be null.
     * For example, passing extendedApp as null and isEnabled as true gives a VO whose extended
     * fields are null and whose status is "Enabled".
     */
    public TenantApplicationVO(WCMApplication app, WCMApplication extendedApp, String tenantCode, boolean isEnabled) {
        this.applicationID = app.getId();
        this.applicationCode = app.getCode();
        this.applicationDescription = app.getDescription();
        this.tenantCode = tenantCode;
        this.isDownloadable = app.getApplicationExtensible();
        this.isEnabled = isEnabled;
        this.isExtension = app.getIsExtension();

        if (extendedApp != null) {
            this.extendedApplicationID = extendedApp.getId();
            this.extendedApplicationCode = extendedApp.getCode();
            this.extendedApplicationDescription = extendedApp.getDescription();
        }
    }

    /**
     * Unboxes getIsEnabled, returning "Enabled" for true and "Disabled" for false. It throws
     * NullPointerException if setIsEnabled(null) was called earlier, since the constructor's
     * primitive flag is the only source that is always non-null.
     */
    public String getStatus() {
        if (this.getIsEnabled()) {
            return "Enabled";
        } else {
            return "Disabled";
        }
    }

    public Long getApplicationID() {
        return applicationID;
    }

    public void setApplicationID(Long applicationID) {
        this.applicationID = applicationID;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public String getApplicationDescription() {
        return applicationDescription;
    }

    public void setApplicationDescription(String applicationDescription) {
        this.applicationDescription = applicationDescription;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public Boolean getIsDownloadable() {
        return isDownloadable;
    }

    public void setIsDownloadable(Boolean isDownloadable) {
        this.isDownloadable = isDownloadable;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public Boolean getIsExtension() {
        return isExtension;
    }

    public void setIsExtension(Boolean isExtension) {
        this.isExtension = isExtension;
    }

    public Long getExtendedApplicationID() {
        return extendedApplicationID;
    }

    public void setExtendedApplicationID(Long extendedApplicationID) {
        this.extendedApplicationID = extendedApplicationID;
    }

    public String getExtendedApplicationCode() {
        return extendedApplicationCode;
    }

    public void setExtendedApplicationCode(String extendedApplicationCode) {
        this.extendedApplicationCode = extendedApplicationCode;
    }

    public String getExtendedApplicationDescription() {
        return extendedApplicationDescription;
    }

    public void setExtendedApplicationDescription(String extendedApplicationDescription) {
        this.extendedApplicationDescription = extendedApplicationDescription;
    }

}
