/*
 * Holds the global parameter settings exchanged as JSON by GlobalParamRestClient. Jackson derives
 * each JSON key from the getter and setter names, so renaming an accessor changes the key that is
 * sent and expected. The reading side uses default ObjectMapper settings, which fail on any
 * incoming key with no matching setter here, so each property the server returns needs one.
 */
package com.welmeren.technology.ecmrestclient.globalparam;

public class GlobalParamObj {

	/**
	 * The two time fields below are plain strings, so whatever text arrives is passed through
	 * without any date parsing.
	 */
	private String colleagueId;
    private String lastModifiedTime;
    /**
     * Primitive boolean flags read as false when their key is absent and are always written out,
     * so an unset flag cannot be told apart from false.
     */
    private boolean privateFolderEnabled;
    private boolean documentExpiration;
    /**
     * Boxed Integer fields stay null when their key is absent and are written as JSON null.
     * Callers that unbox them into int must check for null first.
     */
    private Integer documentExpirationDays;
    private boolean manualFirstVersion;
    private Integer searchMaxResults;
    private Integer notificationDays;
    private String lastModified;
    private Integer maxUploadSize;
    private Integer maxCompanyPrivateSize;
    private Integer usedCompanySpace;
    private boolean anonymousAccess;
    private boolean blankPasswdEnabled;
    private Integer simpleSearchDefaultDecreasing;
    /**
     * saasMode and intranetAutomaticLogin are boxed Boolean, so unlike the other flags they can be
     * null and use get rather than is accessors.
     */
    private Boolean saasMode;
    private Boolean intranetAutomaticLogin;
    /**
     * This spelling is the JSON key Jackson derives from isPortalAnonynmousEnabled, so changing
     * either name changes the key.
     */
    private boolean portalAnonynmousEnabled;
    private String defaultLanguage;
    
	public String getColleagueId() {
		return colleagueId;
	}
	public void setColleagueId(String colleagueId) {
		this.colleagueId = colleagueId;
	}
	public String getLastModifiedTime() {
		return lastModifiedTime;
	}
	public void setLastModifiedTime(String lastModifiedTime) {
		this.lastModifiedTime = lastModifiedTime;
	}
	public boolean isPrivateFolderEnabled() {
		return privateFolderEnabled;
	}
	public void setPrivateFolderEnabled(boolean privateFolderEnabled) {
		this.privateFolderEnabled = privateFolderEnabled;
	}
	public boolean isDocumentExpiration() {
		return documentExpiration;
	}
	public void setDocumentExpiration(boolean documentExpiration) {
		this.documentExpiration = documentExpiration;
	}
	public Integer getDocumentExpirationDays() {
		return documentExpirationDays;
	}
	public void setDocumentExpirationDays(Integer documentExpirationDays) {
		this.documentExpirationDays = documentExpirationDays;
	}
	public boolean isManualFirstVersion() {
		return manualFirstVersion;
	}
	public void setManualFirstVersion(boolean manualFirstVersion) {
		this.manualFirstVersion = manualFirstVersion;
	}
	public Integer getSearchMaxResults() {
		return searchMaxResults;
	}
	public void setSearchMaxResults(Integer searchMaxResults) {
		this.searchMaxResults = searchMaxResults;
	}
	public Integer getNotificationDays() {
		return notificationDays;
	}
	public void setNotificationDays(Integer notificationDays) {
		this.notificationDays = notificationDays;
	}
	public String getLastModified() {
		return lastModified;
	}
	public void setLastModified(String lastModified) {
		this.lastModified = lastModified;
	}
	public Integer getMaxUploadSize() {
		return maxUploadSize;
	}
	public void setMaxUploadSize(Integer maxUploadSize) {
		this.maxUploadSize = maxUploadSize;
	}
	public Integer getMaxCompanyPrivateSize() {
		return maxCompanyPrivateSize;
	}
	public void setMaxCompanyPrivateSize(Integer maxCompanyPrivateSize) {
		this.maxCompanyPrivateSize = maxCompanyPrivateSize;
	}
	public Integer getUsedCompanySpace() {
		return usedCompanySpace;
	}
	public void setUsedCompanySpace(Integer usedCompanySpace) {
		this.usedCompanySpace = usedCompanySpace;
	}
	public boolean isAnonymousAccess() {
		return anonymousAccess;
	}
	public void setAnonymousAccess(boolean anonymousAccess) {
		this.anonymousAccess = anonymousAccess;
	}
	public boolean isBlankPasswdEnabled() {
		return blankPasswdEnabled;
	}
	public void setBlankPasswdEnabled(boolean blankPasswdEnabled) {
		this.blankPasswdEnabled = blankPasswdEnabled;
	}
	public Integer getSimpleSearchDefaultDecreasing() {
		return simpleSearchDefaultDecreasing;
	}
	public void setSimpleSearchDefaultDecreasing(Integer simpleSearchDefaultDecreasing) {
		this.simpleSearchDefaultDecreasing = simpleSearchDefaultDecreasing;
	}
	/**
	 * May return null, since the field is a boxed Boolean.
	 */
	public Boolean getSaasMode() {
		return saasMode;
	}
	public void setSaasMode(Boolean saasMode) {
		this.saasMode = saasMode;
	}
	public Boolean getIntranetAutomaticLogin() {
		return intranetAutomaticLogin;
	}
	public void setIntranetAutomaticLogin(Boolean intranetAutomaticLogin) {
		this.intranetAutomaticLogin = intranetAutomaticLogin;
	}
	public boolean isPortalAnonynmousEnabled() {
		return portalAnonynmousEnabled;
	}
	public void setPortalAnonynmousEnabled(boolean portalAnonynmousEnabled) {
		this.portalAnonynmousEnabled = portalAnonynmousEnabled;
	}
	public String getDefaultLanguage() {
		return defaultLanguage;
	}
	public void setDefaultLanguage(String defaultLanguage) {
		this.defaultLanguage = defaultLanguage;
	}  
}
