/*
 * Fetches the WCM and foundation SDK services from the ServiceLocator singleton, doing a new
 * lookup on every call rather than keeping a reference.
 */
package com.welmeren.technology.wcm.sdk.service;

import com.welmeren.technology.foundation.common.ServiceLocator;
import com.welmeren.technology.foundation.sdk.service.FoundationSDK;

public final class ServicesUtil {

	public static WCMSDK getWCMSDK() {
		ServiceLocator locator = ServiceLocator.getInstance();
		return locator.lookup(WCMSDK.class);
	}

	public static FoundationSDK getWELMERENTechSDK() {
		ServiceLocator locator = ServiceLocator.getInstance();
		return locator.lookup(FoundationSDK.class);
	}
}
