package com.welmeren.technology.foundation.i18n.service;

import java.util.Locale;
import java.util.Map;

/**
 * The portal's translation service, looked up by JNDI (service/I18N).
 */
public interface I18NService {

	/**
	 * The locale of the current user.
	 */
	Locale getLocale();

	/**
	 * The translations of a bundle (e.g. "layout/home") in a locale, by message key.
	 */
	Map<String, String> getBundleCache(Locale locale, String bundleName);
}
