package com.welmeren.technology.foundation.sdk.service.vo;

import java.io.Serializable;

/**
 * A secured resource, as the page widget service creates it.
 */
public class ResourceVO implements Serializable {

	private static final long serialVersionUID = 1L;
}
