package com.welmeren.technology.wcmrestclient.role;

import java.io.Serializable;

/**
 * One role: its key and description, as create and update send it and the find methods read it.
 */
public class WCMRoleData implements Serializable {

	private static final long serialVersionUID = 1L;
	private WCMRoleKeyData roleKey;
	private String description;

	public WCMRoleData(WCMRoleKeyData roleKey) {
		this.roleKey = roleKey;
	}

	public WCMRoleKeyData getRoleKey() {
		return roleKey;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
