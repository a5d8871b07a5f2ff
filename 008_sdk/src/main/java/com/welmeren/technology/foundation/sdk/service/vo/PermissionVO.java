package com.welmeren.technology.foundation.sdk.service.vo;

import java.io.Serializable;

/**
 * A permission granted to a user, role or group, within a tenant.
 */
public class PermissionVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String permission;
	private String description;
	private String group;
	private String role;
	private String user;
	private Long tenantId;

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}
}
