package com.welmeren.technology.foundation.sdk.service.vo;

import java.io.Serializable;

/**
 * A general parameter of the tenant, as findParamGeral returns it.
 */
public class ParamGeralVO implements Serializable {

	private static final long serialVersionUID = 1L;
}
