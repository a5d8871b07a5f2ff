package com.welmeren.technology.foundation.security.vo;

import java.io.Serializable;

/**
 * A tenant as sent to and from the services.
 */
public class FDNTenantVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String code;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
