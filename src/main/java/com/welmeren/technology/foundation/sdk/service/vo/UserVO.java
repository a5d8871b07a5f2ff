/*
 * Plain value object for a tenant's user: the constructor fixes login, tenant id and id, and the
 * remaining profile fields stay null until their setters run.
 */
package com.welmeren.technology.foundation.sdk.service.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * The user of a tenant, as the SDK hands it to the portal.
 */
public class UserVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String login;
	private Long tenantId;
	/**
	 * Has no setter, so it keeps the value given to the constructor.
	 */
	private Long id;
	private String tenantCode;
	private String email;
	private String fullName;
	private String firstName;
	private String lastName;
	/**
	 * The getter and setter pass this Date by reference, so changing the returned object also
	 * changes this VO.
	 */
	private Date birthDay;
	private String userCode;
	/**
	 * A Boolean wrapper, so it stays null, neither true nor false, until set.
	 */
	private Boolean firstAccess;

	/**
	 * No no-argument constructor exists, so every instance starts with login, tenant id and id,
	 * each of which may still be null if passed that way.
	 */
	public UserVO(String login, Long tenantId, Long id) {
		this.login = login;
		this.tenantId = tenantId;
		this.id = id;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public Long getId() {
		return id;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public Date getBirthDay() {
		return birthDay;
	}

	public void setBirthDay(Date birthDay) {
		this.birthDay = birthDay;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public Boolean getFirstAccess() {
		return firstAccess;
	}

	public void setFirstAccess(Boolean firstAccess) {
		this.firstAccess = firstAccess;
	}
}
