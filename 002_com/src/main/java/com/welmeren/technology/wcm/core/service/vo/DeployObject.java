/*
 * Describes one deployable application: its context, code, real path, application file, SDK
 * version, type, an arbitrary extra payload and a WAR file name. It can be built from explicit
 * values or from a Properties set, and getProperties writes a subset of the values back out.
 * Equality and hashing look only at realPath, so objects with the same path count as one in sets
 * and maps whatever their other fields hold.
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
	 * Held as Object, so serializing this instance succeeds only if the runtime value is itself
	 * serializable; otherwise it throws NotSerializableException.
	 */
	private Object extraData;
	private String warFileName;

	public DeployObject(String context, String appCode, String realPath, String applicationFile, String sdkVersion, String type, Object extraData, String warFileName) {
		this.context = context;
		this.applicationCode = appCode;
		this.realPath = realPath;
		this.applicationFile = applicationFile;
		this.sdkVersion = sdkVersion;
		this.type = type;
		this.extraData = extraData;
		this.warFileName = warFileName;
	}

	/**
	 * A missing key yields null for that field. The type is read from the key "application.type",
	 * and extraData and warFileName are left null.
	 */
	public DeployObject(Properties props) {
		this.applicationCode = props.getProperty("applicationCode");
		this.context = props.getProperty("context");
		this.realPath = props.getProperty("realPath");
		this.applicationFile = props.getProperty("applicationFile");
		this.sdkVersion = props.getProperty("sdkVersion");
		this.type = props.getProperty("application.type");
	}

	public String getContext() {
		return context;
	}

	public String getRealPath() {
		return realPath;
	}

	public String getApplicationFile() {
		return applicationFile;
	}

	public String getSdkVersion() {
		return sdkVersion;
	}

	public String getApplicationCode() {
		return applicationCode;
	}

	public String getType() {
		return type;
	}

	public Object getExtraData() {
		return extraData;
	}

	public void setExtraData(Object extraData) {
		this.extraData = extraData;
	}

	public String getWarFileName() {
		return this.warFileName;
	}

	public void setWarFileName(String warFileName) {
		this.warFileName = warFileName;
	}

	/**
	 * Only realPath is compared, and the exact-class check means an instance of a subclass is
	 * never equal to a DeployObject.
	 */
	@Override
	public boolean equals(Object obj) {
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
	 * Writes only five keys; type, extraData and warFileName are left out. A round trip through
	 * this method and the Properties constructor therefore returns with type null.
	 */
	public Properties getProperties() {
		Properties props = new Properties();
		// Properties is a Hashtable, so a null value here throws NullPointerException; this method
		// needs all five fields to be non-null.
		props.setProperty("applicationCode", applicationCode);
		props.setProperty("context", context);
		props.setProperty("realPath", realPath);
		props.setProperty("applicationFile", applicationFile);
		props.setProperty("sdkVersion", sdkVersion);
		return props;
	}

	@Override
	public int hashCode() {
		// The hash is 61 * 3 + realPath.hashCode(), i.e. 183 plus the path hash, or 183 for a null
		// path. This matches equals, which also uses only realPath.
		int hash = 3;
		hash = 61 * hash + (this.realPath != null ? this.realPath.hashCode() : 0);
		return hash;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("DeployObject{");
		sb.append("context='").append(context).append('\'');
		sb.append(", applicationCode='").append(applicationCode).append('\'');
		sb.append(", realPath='").append(realPath).append('\'');
		sb.append(", applicationFile='").append(applicationFile).append('\'');
		sb.append(", sdkVersion='").append(sdkVersion).append('\'');
		sb.append(", type='").append(type).append('\'');
		sb.append(", extraData=").append(extraData);
		sb.append(", warFileName='").append(warFileName).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
