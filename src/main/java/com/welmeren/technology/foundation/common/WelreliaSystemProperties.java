package com.welmeren.technology.foundation.common;

/**
 * Classe com as properties do sistema Welrelia.
 *
 */
public final class WelreliaSystemProperties {

	private static String welreliaVersion;

	/**
	 * Retorna a versão do Welrelia definida na propriedade de sistema "welrelia.version".
	 */
	public static String getWelreliaVersion() {

		// Read once and cached. While the property is unset, each call reads it again.
		if (null == welreliaVersion) {

			welreliaVersion = System.getProperty("welrelia.version");
		}

		return welreliaVersion;
	}

	private WelreliaSystemProperties() {}
}
