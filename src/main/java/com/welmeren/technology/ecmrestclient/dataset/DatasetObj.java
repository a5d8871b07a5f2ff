/*
 * Carries one dataset's metadata between this client and the server, mapped to and from JSON by
 * Jackson through its getters and setters. The three Long time fields read back as 0 rather than
 * null, and the mobile cache flag can be reached under two property names.
 */
package com.welmeren.technology.ecmrestclient.dataset;

import java.sql.Timestamp;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

public class DatasetObj {
	
	private DatasetPKObj datasetPK;
	private String datasetDescription;
	private String datasetImpl;
	private String datasetBuilder;
	private boolean serverOffline;
	private boolean mobileCache;
	private Long updateInterval;
	private Long lastReset;
	private Long lastRemoteSync;
	private String type;
	
	public DatasetPKObj getDatasetPK() {
		return datasetPK;
	}
	public void setDatasetPK(DatasetPKObj datasetPK) {
		this.datasetPK = datasetPK;
	}
	public String getDatasetDescription() {
		return datasetDescription;
	}
	public void setDatasetDescription(String datasetDescription) {
		this.datasetDescription = datasetDescription;
	}
	public String getDatasetImpl() {
		return datasetImpl;
	}
	public void setDatasetImpl(String datasetImpl) {
		this.datasetImpl = datasetImpl;
	}
	public String getDatasetBuilder() {
		return datasetBuilder;
	}
	public void setDatasetBuilder(String datasetBuilder) {
		this.datasetBuilder = datasetBuilder;
	}
	public boolean isServerOffline() {
		return serverOffline;
	}
	public void setServerOffline(boolean serverOffline) {
		this.serverOffline = serverOffline;
	}
	/**
	 * Reads the same field as isMobileCache, so serialized output carries the flag as both
	 * mobileOffline and mobileCache, and either name sets it on read.
	 */
	public boolean isMobileOffline() {
		return mobileCache;
	}
	public void setMobileOffline(boolean mobileOffline) {
		this.mobileCache = mobileOffline;
	}
	public boolean isMobileCache() {
		return mobileCache;
	}
	public void setMobileCache(boolean mobileCache) {
		this.mobileCache = mobileCache;
	}
	public Long getUpdateInterval() {
		// The Long getters go through cannotBeNull, so an unset value is serialized as 0 instead
		// of null; a freshly built object sends updateInterval 0.
		return cannotBeNull(updateInterval);
	}
	// Named explicitly: otherwise Jackson 1.9 drops the whole property for the ignored overloads below.
	@JsonProperty
	public void setUpdateInterval(Long updateInterval) {
		this.updateInterval = updateInterval;
	}
	
	/**
	 * Example: with updateInterval unset, the result is a Timestamp at epoch millisecond 0.
	 */
	public Timestamp getUpdateIntervalTimestamp() {
		// First: cannotBeNull
		return new Timestamp(getUpdateInterval());
	}
	
	@JsonIgnore
	public void setUpdateInterval(Timestamp updateInterval) {
		setUpdateInterval(updateInterval.getTime());
	}
	
	@JsonIgnore
	public void setUpdateInterval(Date updateInterval) {
		setUpdateInterval(updateInterval.getTime());
	}
	public Long getLastReset() {
		return cannotBeNull(lastReset);
	}
	public void setLastReset(Long lastReset) {
		this.lastReset = lastReset;
	}
	public Long getLastRemoteSync() {
		return cannotBeNull(lastRemoteSync);
	}
	public void setLastRemoteSync(Long lastRemoteSync) {
		this.lastRemoteSync = lastRemoteSync;
	}
	
	private Long cannotBeNull(Long data) {
		if (data == null) {
			return 0L;
		}
		
		return data;
	}
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

}
