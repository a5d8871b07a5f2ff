/*
 * Declares one constant shared through this interface.
 */
package com.welmeren.technology.foundation.common;

public interface WelreliaCommonConstants {

	public static final String BLANK_PASSWORD = "";
}
