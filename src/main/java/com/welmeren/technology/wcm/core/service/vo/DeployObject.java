/*
 * Describes one deployable application as a mutable, chainable bean: its context, application
 * code, path, application file, SDK version, type, free-form extra data and archive file names.
 * Identity rests only on realPath, because equals and hashCode read no other field, so two objects
 * with the same path count as the same entry in a set or map key. getProperties exports five of
 * the fields as string properties, while toString prints all nine.
 */
package com.welmeren.technology.wcm.core.service.vo;

import java.io.Serializable;
import java.util.Properties;

public class DeployObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private String context;
    private String applicationCode;
    private String realPath;
    private String applicationFile;
    private String sdkVersion;
    private String type;
    /**
     * Typed as Object, so any value fits, but serializing the whole instance fails if the stored
     * value is not serializable.
     */
    private Object extraData;
    private String warFileName;
    private String earFileName;


    public String getContext() {
        return context;
    }

    public DeployObject setContext(String context) {
        this.context = context;
        return this;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public DeployObject setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
        return this;
    }

    public String getRealPath() {
        return realPath;
    }

    public DeployObject setRealPath(String realPath) {
        this.realPath = realPath;
        return this;
    }

    public String getApplicationFile() {
        return applicationFile;
    }

    public DeployObject setApplicationFile(String applicationFile) {
        this.applicationFile = applicationFile;
        return this;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public DeployObject setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    public String getType() {
        return type;
    }

    public DeployObject setType(String type) {
        this.type = type;
        return this;
    }

    public Object getExtraData() {
        return extraData;
    }

    public DeployObject setExtraData(Object extraData) {
        this.extraData = extraData;
        return this;
    }

    public String getWarFileName() {
        return warFileName;
    }

    public DeployObject setWarFileName(String warFileName) {
        this.warFileName = warFileName;
        return this;
    }

    public String getEarFileName() {
        return earFileName;
    }

    public DeployObject setEarFileName(String earFileName) {
        this.earFileName = earFileName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument is unequal. The exact class check means a subclass instance never equals
        // a DeployObject. After that only realPath is compared, with null matching null.
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DeployObject other = (DeployObject) obj;
        if ((this.realPath == null) ? (other.realPath != null) : !this.realPath.equals(other.realPath)) {
            return false;
        }
        return true;
    }

    /**
     * Exports only five fields and leaves out type, extraData and the archive names.
     * Properties.setProperty goes through Hashtable.put, which throws NullPointerException for a
     * null value, so all five exported fields must be set before this call.
     */
    public Properties getProperties() {
        Properties props = new Properties();
        props.setProperty("applicationCode", applicationCode);
        props.setProperty("context", context);
        props.setProperty("realPath", realPath);
        props.setProperty("applicationFile", applicationFile);
        props.setProperty("sdkVersion", sdkVersion);
        return props;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing realPath only. A null path gives 61 * 3 + 0 =
        // 183, and any other path gives 183 plus its String hash, with int overflow wrapping
        // silently.
        int hash = 3;
        hash = 61 * hash + (this.realPath != null ? this.realPath.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "DeployObject{" + "context='" + context + '\'' + ", applicationCode='" + applicationCode + '\'' + ", realPath='" + realPath + '\'' + ", applicationFile='" + applicationFile + '\'' + ", sdkVersion='" + sdkVersion + '\'' + ", type='" + type + '\'' + ", extraData=" + extraData + ", warFileName='" + warFileName + '\'' + ", earFileName='" + earFileName + '\'' + '}';
    }
}
