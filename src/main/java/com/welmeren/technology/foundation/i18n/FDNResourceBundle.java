package com.welmeren.technology.foundation.i18n;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;

/**
 * The messages of one product in one locale. A key the bundle lacks translates to the key itself.
 */
public class FDNResourceBundle implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Locale locale;

	private final Map<String, String> messages;

	public FDNResourceBundle(Locale locale, Map<String, String> messages) {
		this.locale = locale;
		this.messages = messages;
	}

	/**
	 * The parameters fill the {0}, {1}... placeholders of the message.
	 */
	public String getTranslation(String key, Object[] params) {
		String message = messages.get(key);
		if (message == null) {
			return key;
		}
		return params == null || params.length == 0 ? message : new MessageFormat(message, locale).format(params);
	}
}
