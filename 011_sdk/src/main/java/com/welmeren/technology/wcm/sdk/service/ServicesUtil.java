package com.welmeren.technology.wcm.sdk.service;

import com.welmeren.technology.foundation.common.ServiceLocator;
import com.welmeren.technology.foundation.sdk.service.WELMERENTechSDK;

public final class ServicesUtil {

	/**
	 * Each call asks the ServiceLocator again and nothing is cached here, so callers get whatever
	 * the locator returns at that moment.
	 */
	public static WCMSDK getWCMSDK() {
		ServiceLocator locator = ServiceLocator.getInstance();
		WCMSDK wcmservice = locator.lookup(WCMSDK.class);
		return wcmservice;
	}

	public static WELMERENTechSDK getWELMERENTechSDK() {
		ServiceLocator locator = ServiceLocator.getInstance();
		WELMERENTechSDK totvstechSDK = locator.lookup(WELMERENTechSDK.class);
		return totvstechSDK;
	}
}
