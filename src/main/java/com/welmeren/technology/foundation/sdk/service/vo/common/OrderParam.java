package com.welmeren.technology.foundation.sdk.service.vo.common;

import java.io.Serializable;

/**
 * An ordering of a paged search.
 */
public class OrderParam implements Serializable {

	private static final long serialVersionUID = 1L;
}
