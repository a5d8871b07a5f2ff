/*
 * Holds one data service definition as a Jackson bean. ServiceClient serialises it into the json
 * query parameter for writes and builds it from load and list replies. JSON keys come from the
 * accessor names, so renaming a getter or setter changes the wire format.
 */
package com.welmeren.technology.ecmrestclient.service;

public class ServiceObj {

	/**
	 * Nested key holding a numeric company id and the service name, which also appear here as the
	 * top-level companyId string and dataServiceName.
	 */
	private ServicePKObj dataServicePK;

	/**
	 * This code, dataServiceType and wsEngine are primitives, so each reads as 0 when a reply
	 * omits it.
	 */
	private int codTypeSecurity;

	private String code;

	private String dataServiceDescription;

	private int dataServiceType;

	private String dataServiceURL;

	private String extraParameters;

	private String progressLibId;

	/**
	 * Typed Object, so Jackson keeps whatever shape the JSON holds, such as a map for an object or
	 * a String for text.
	 */
	private Object proxyFile;

	private String remoteObject;

	private String userName;

	private String userPass;

	private String wssXmlConfig;

	/**
	 * A String here, unlike the int companyId inside ServicePKObj, so the two are read from
	 * different JSON value types.
	 */
	private String companyId;

	private String dataServiceName;

	/**
	 * Also typed Object, and bound the same way as proxyFile.
	 */
	private Object tmpProxyFile;

	private String binding;

	private String wsPackage;

	private int wsEngine;

	/**
	 * Jackson reads call each setter whose name matches a JSON key, so the key "dataServicePK"
	 * calls setDataServicePK with a ServicePKObj built from the nested object.
	 */
	public ServicePKObj getDataServicePK() {
		return dataServicePK;
	}

	public void setDataServicePK(ServicePKObj dataServicePK) {
		this.dataServicePK = dataServicePK;
	}

	public int getCodTypeSecurity() {
		return codTypeSecurity;
	}

	public void setCodTypeSecurity(int codTypeSecurity) {
		this.codTypeSecurity = codTypeSecurity;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDataServiceDescription() {
		return dataServiceDescription;
	}

	public void setDataServiceDescription(String dataServiceDescription) {
		this.dataServiceDescription = dataServiceDescription;
	}

	public int getDataServiceType() {
		return dataServiceType;
	}

	public void setDataServiceType(int dataServiceType) {
		this.dataServiceType = dataServiceType;
	}

	public String getDataServiceURL() {
		return dataServiceURL;
	}

	public void setDataServiceURL(String dataServiceURL) {
		this.dataServiceURL = dataServiceURL;
	}

	public String getExtraParameters() {
		return extraParameters;
	}

	public void setExtraParameters(String extraParameters) {
		this.extraParameters = extraParameters;
	}

	public String getProgressLibId() {
		return progressLibId;
	}

	public void setProgressLibId(String progressLibId) {
		this.progressLibId = progressLibId;
	}

	public Object getProxyFile() {
		return proxyFile;
	}

	public void setProxyFile(Object proxyFile) {
		this.proxyFile = proxyFile;
	}

	public Object getTmpProxyFile() {
		return tmpProxyFile;
	}

	public void setTmpProxyFile(Object tmpProxyFile) {
		this.tmpProxyFile = tmpProxyFile;
	}

	public String getRemoteObject() {
		return remoteObject;
	}

	public void setRemoteObject(String remoteObject) {
		this.remoteObject = remoteObject;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPass() {
		return userPass;
	}

	public void setUserPass(String userPass) {
		this.userPass = userPass;
	}

	public String getWssXmlConfig() {
		return wssXmlConfig;
	}

	public void setWssXmlConfig(String wssXmlConfig) {
		this.wssXmlConfig = wssXmlConfig;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getDataServiceName() {
		return dataServiceName;
	}

	public void setDataServiceName(String dataServiceName) {
		this.dataServiceName = dataServiceName;
	}

	public int getWsEngine() {
		return wsEngine;
	}

	public void setWsEngine(int wsEngine) {
		this.wsEngine = wsEngine;
	}

	public String getBinding() {
		return binding;
	}

	public void setBinding(String binding) {
		this.binding = binding;
	}

	public String getWsPackage() {
		return wsPackage;
	}

	public void setWsPackage(String wsPackage) {
		this.wsPackage = wsPackage;
	}

}
