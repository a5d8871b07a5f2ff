/*
 * Serializable holder for one uploaded deploy artifact plus the context of the request that sent
 * it. It carries the data stream, where the upload lives, the upload item's name, form-field flag
 * and temporary path, the requesting user and tenant code, that user's admin flags, a resource
 * bundle, and the synchronous and forced deploy switches. It holds no logic; every setter stores
 * the reference it is given.
 */
package com.welrelia.wcm.core.vo;

import com.welmeren.technology.foundation.i18n.FDNResourceBundle;
import com.welmeren.technology.foundation.security.entity.FDNUserTenant;

import java.io.InputStream;
import java.io.Serializable;

public class DeployableArtifactVO implements Serializable {
    private static final long serialVersionUID = 6088600259320252772L;

    private String uploadDirectory;
    /**
     * itemName and formField can only be written through setItem, which also sets
     * temporaryAbsolutePath.
     */
    private String itemName;
    private boolean formField;
    private String temporaryAbsolutePath;
    
    /**
     * The entry input stream data.
     */
    private InputStream inputStream;
    
    /**
     * Represents the user who is requesting the deploy.
     */
    private FDNUserTenant requestUser;
    
    /**
     * Represents the current tenant code.
     */
    private String currentTenantCode;
    
    /**
     * Indicates if the current user is a Portal Administrator.
     */
    private boolean portalAdmin;
    
    /**
     * Indicates if the current user is a Tenant Administrator.
     */
    private boolean tenantAdmin;
    
    /**
     * Resource bundle.
     */
    private FDNResourceBundle resourceBundle;
    
    /**
     * Indicates if the deploy should be processed synchronously.
     */
    private boolean synchronousDeploy;
    
    /**
     * Indicates if the deploy should be forced.
     */
    private boolean forceDeploy;
    
    /**
     * Returns the stream exactly as stored; this class neither opens, reads nor closes it.
     */
    public InputStream getInputStream() {
        return inputStream;
    }
    
    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public String getUploadDirectory() {
        return uploadDirectory;
    }

    public void setUploadDirectory(String uploadDirectory) {
        this.uploadDirectory = uploadDirectory;
    }

    /**
     * Sets all three upload-item fields in one call. A later setTemporaryAbsolutePath replaces
     * only the path and keeps the name and flag from this call.
     */
    public void setItem(String itemName, boolean formField, String temporaryAbsolutePath) {
        this.itemName = itemName;
        this.formField = formField;
        this.temporaryAbsolutePath = temporaryAbsolutePath;
    }

    public String getItemName() {
        return this.itemName;
    }

    public boolean isFormField() {
        return this.formField;
    }

    public FDNUserTenant getRequestUser() {
        return requestUser;
    }

    public void setRequestUser(FDNUserTenant requestUser) {
        this.requestUser = requestUser;
    }

    public String getCurrentTenantCode() {
        return currentTenantCode;
    }

    public void setCurrentTenantCode(String currentTenantCode) {
        this.currentTenantCode = currentTenantCode;
    }

    /**
     * The portal and tenant admin flags are independent booleans, so both can be true, and both
     * default to false until set.
     */
    public boolean isPortalAdmin() {
        return portalAdmin;
    }

    public void setPortalAdmin(boolean portalAdmin) {
        this.portalAdmin = portalAdmin;
    }

    public boolean isTenantAdmin() {
        return tenantAdmin;
    }

    public void setTenantAdmin(boolean tenantAdmin) {
        this.tenantAdmin = tenantAdmin;
    }
    
    public FDNResourceBundle getResourceBundle() {
        return resourceBundle;
    }

    public void setResourceBundle(FDNResourceBundle resourceBundle) {
        this.resourceBundle = resourceBundle;
    }

    public String getTemporaryAbsolutePath() {
        return temporaryAbsolutePath;
    }

    public void setTemporaryAbsolutePath(String temporaryAbsolutePath) {
        this.temporaryAbsolutePath = temporaryAbsolutePath;
    }

    /**
     * Like forceDeploy, defaults to false, so a deploy is neither synchronous nor forced unless
     * the caller sets the flag.
     */
    public boolean isSynchronousDeploy() {
        return synchronousDeploy;
    }

    public void setSynchronousDeploy(boolean synchronousDeploy) {
        this.synchronousDeploy = synchronousDeploy;
    }

    public boolean isForceDeploy() {
        return forceDeploy;
    }

    public void setForceDeploy(boolean forceDeploy) {
        this.forceDeploy = forceDeploy;
    }
}
