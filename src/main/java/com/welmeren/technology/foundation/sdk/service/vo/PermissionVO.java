/*
 * Carries a permission, its description, the group, role or user it applies to and the tenant,
 * with value equality across all six fields.
 */
package com.welmeren.technology.foundation.sdk.service.vo;

import java.io.Serializable;
import java.util.Objects;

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

	/**
	 * Instances are equal only when they are of exactly the same class and every field matches,
	 * nulls included; two grants that differ only in description are unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		PermissionVO other = (PermissionVO) o;
		return Objects.equals(permission, other.permission) && Objects.equals(description, other.description)
				&& Objects.equals(group, other.group) && Objects.equals(role, other.role)
				&& Objects.equals(user, other.user) && Objects.equals(tenantId, other.tenantId);
	}

	/**
	 * Hashes the same six fields that equals compares, which keeps the two consistent. Changing a
	 * field after the object is added to a hash set leaves it filed under the old hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(permission, description, group, role, user, tenantId);
	}
}
