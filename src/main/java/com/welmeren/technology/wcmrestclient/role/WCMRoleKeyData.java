package com.welmeren.technology.wcmrestclient.role;

import java.io.Serializable;

/**
 * Key of a role: its tenant and its code. Written as "roleKey" inside WCMRoleData and as the
 * elements of the list that delete sends.
 */
public class WCMRoleKeyData implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long tenantId;
	private String code;

	public WCMRoleKeyData(Long tenantId, String code) {
		this.tenantId = tenantId;
		this.code = code;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public String getCode() {
		return code;
	}
}
