/*
 * JAXB binding for a permission element: a permission code and description, plus user, role, group
 * and tenantCode strings naming who holds it. Every field is an optional string, and the class
 * enforces no rule about which of user, role or group is set.
 */
package com.welmeren.technology.wcm.core.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A permission on a page or a widget in pages.xml, granted to a user, a role or a group.
 */
@XmlRootElement(name = "permission")
@XmlAccessorType(XmlAccessType.FIELD)
public class XMLPermission implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "code")
	private String code;

	@XmlElement(name = "description")
	private String description;

	@XmlElement(name = "user")
	private String user;

	@XmlElement(name = "role")
	private String role;

	@XmlElement(name = "group")
	private String group;

	/**
	 * Optional tenant code; null when the element is absent.
	 */
	@XmlElement(name = "tenantCode")
	private String tenantCode;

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

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
