package com.welrelia.wcm.core.util;

import java.util.Properties;

/**
 * What a deployable archive says about itself: its application.info and its context root.
 */
public class DeployInfo {

	private final Properties applicationInfo;

	private final String context;

	public DeployInfo(Properties applicationInfo, String context) {
		this.applicationInfo = applicationInfo;
		this.context = context;
	}

	/**
	 * Null when the archive holds no application.info.
	 */
	public Properties getApplicationInfo() {
		return applicationInfo;
	}

	public String getContext() {
		return context;
	}
}
