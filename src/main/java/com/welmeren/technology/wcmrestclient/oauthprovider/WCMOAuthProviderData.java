/*
 * Describes one OAuth provider as a serializable bean. It holds the provider's id, tenant, code,
 * description and name, the request method, the request-token, access-token and user-authorization
 * URLs, and the signature method. Every field starts null and is read and written only through its
 * plain getter and setter, with no checks or conversion.
 */
package com.welmeren.technology.wcmrestclient.oauthprovider;

import java.io.Serializable;

/**
 * An OAuth provider, with the properties that findAllRecords and findOAuthProviderByCode read
 * back and that create and update send.
 */
public class WCMOAuthProviderData implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Id of the provider record itself, kept apart from the tenant id below.
	 */
	private Long id;
	private Long tenantId;
	private String code;
	private String description;
	private String providerName;
	/**
	 * Free text; nothing here checks it against a set of HTTP methods.
	 */
	private String requestMethod;
	/**
	 * This URL and the two that follow are kept as plain strings, not parsed or validated.
	 */
	private String requestTokenURL;
	private String accessTokenURL;
	private String userAuthorizationURL;
	/**
	 * Also free text; no fixed set of values is enforced.
	 */
	private String signatureMethod;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getRequestMethod() {
		return requestMethod;
	}

	public void setRequestMethod(String requestMethod) {
		this.requestMethod = requestMethod;
	}

	public String getRequestTokenURL() {
		return requestTokenURL;
	}

	public void setRequestTokenURL(String requestTokenURL) {
		this.requestTokenURL = requestTokenURL;
	}

	public String getAccessTokenURL() {
		return accessTokenURL;
	}

	public void setAccessTokenURL(String accessTokenURL) {
		this.accessTokenURL = accessTokenURL;
	}

	public String getUserAuthorizationURL() {
		return userAuthorizationURL;
	}

	public void setUserAuthorizationURL(String userAuthorizationURL) {
		this.userAuthorizationURL = userAuthorizationURL;
	}

	public String getSignatureMethod() {
		return signatureMethod;
	}

	public void setSignatureMethod(String signatureMethod) {
		this.signatureMethod = signatureMethod;
	}
}
