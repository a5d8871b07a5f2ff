/*
 * Carries an EAR file name, a WAR file name, an artefact-sync string, a full temporary path name
 * and a force-deploy flag as a serializable bean. Its setters store values as given and return the
 * instance for chaining. It defines no equality of its own, so two instances are equal only if
 * they are the same object.
 */
package com.welmeren.technology.wcm.core.service.vo;

import java.io.Serializable;

public class SyncDeployObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private String earFileName;
    private String warFileName;
    /**
     * Stored as a plain string, with no format check.
     */
    private String artefactSync;
    private String fullPathTemporaryName;
    /**
     * Primitive, so false unless setForceDeploy(true) is called.
     */
    private boolean forceDeploy;

    public String getEarFileName() {
        return earFileName;
    }

    public SyncDeployObject setEarFileName(String earFileName) {
        this.earFileName = earFileName;
        return this;
    }

    public String getWarFileName() {
        return warFileName;
    }

    public SyncDeployObject setWarFileName(String warFileName) {
        this.warFileName = warFileName;
        return this;
    }

    public String getArtefactSync() {
        return artefactSync;
    }

    public SyncDeployObject setArtefactSync(String artefactSync) {
        this.artefactSync = artefactSync;
        return this;
    }

    public String getFullPathTemporaryName() {
        return fullPathTemporaryName;
    }

    public SyncDeployObject setFullPathTemporaryName(String fullPathTemporaryName) {
        this.fullPathTemporaryName = fullPathTemporaryName;
        return this;
    }

    public boolean isForceDeploy() {
        return forceDeploy;
    }

    public SyncDeployObject setForceDeploy(boolean forceDeploy) {
        this.forceDeploy = forceDeploy;
        return this;
    }
}
