/*
 * Rejects an application code by throwing FDNApplicationCodeInvalidCodeException unless it is made
 * up only of word characters, dots and hyphens.
 */
package com.welmeren.technology.foundation.common;

import com.welmeren.technology.foundation.common.exception.FDNApplicationCodeInvalidCodeException;

import java.util.regex.Pattern;

public class ValidateApplicationCode {

	private static final Pattern validApplicationCodePattern = Pattern.compile("[\\w\\.\\-]+");

	public static void validate(final String code) throws FDNApplicationCodeInvalidCodeException {
		if (isInvalidApplicationCode(code)) {
			throw new FDNApplicationCodeInvalidCodeException();
		}
	}

	private static boolean isInvalidApplicationCode(final String code) {
		// matches() needs the whole string to fit, so "app-1.0" passes while "app 1" and "" throw.
		return !validApplicationCodePattern.matcher(code).matches();
	}
}
