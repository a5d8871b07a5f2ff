/*
 * Immutable version record: name, build string, numeric status with descriptive text, and a count
 * of valid days. The constructor sets all five values, and they are read only through getters.
 */
package com.welmeren.technology.wcm.common;

public class VersionVO {
	private final String versionName;
	private final String versionBuild;
	private final int status;
	private final String statusInfo;
	private final int validDays;
	/**
	 * The second argument becomes versionBuild; no value is checked or altered.
	 */
	public VersionVO(String name, String buid, int status, String statusInfo, int validDays) {
		this.versionName = name;
		this.versionBuild = buid;
		this.status = status;
		this.statusInfo = statusInfo;
		this.validDays = validDays;
	}
	/**
	 * @return the versionName
	 */
	public String getVersionName() {
		return versionName;
	}
	/**
	 * @return the versionBuild
	 */
	public String getVersionBuild() {
		return versionBuild;
	}
	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}
	/**
	 * @return the statusInfo
	 */
	public String getStatusInfo() {
		return statusInfo;
	}
	/**
	 * @return the validDays
	 */
	public int getValidDays() {
		return validDays;
	}
	
}
