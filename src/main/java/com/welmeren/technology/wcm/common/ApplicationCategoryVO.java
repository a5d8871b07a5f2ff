package com.welmeren.technology.wcm.common;

import java.io.Serializable;

/**
 * A category of portal applications, as the core service lists them.
 */
public class ApplicationCategoryVO implements Serializable {

	private static final long serialVersionUID = 1L;
}
