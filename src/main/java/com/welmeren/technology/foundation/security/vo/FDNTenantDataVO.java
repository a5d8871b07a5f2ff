package com.welmeren.technology.foundation.security.vo;

import java.io.Serializable;

/**
 * The data of one tenant sent with a user update.
 */
public class FDNTenantDataVO implements Serializable {

	private static final long serialVersionUID = 1L;
}
