/*
 * Returns a new mutable list holding Brazilian Portuguese, US English and Spanish, in that order,
 * on each call.
 */
package com.welmeren.technology.foundation.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocaleUtil {

	@Deprecated
	public static List<Locale> getSupportedLocales() {
		final List<Locale> result = new ArrayList<Locale>(3);
		result.add(new Locale("pt", "BR"));
		result.add(new Locale("en", "US"));
		result.add(new Locale("es"));
		return result;
	}
}
