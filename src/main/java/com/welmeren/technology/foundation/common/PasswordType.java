/*
 * Holds two string constants naming password types, MD5 and string; the private constructor
 * prevents instances.
 */
package com.welmeren.technology.foundation.common;

public class PasswordType {

	public static final String MD5 = "MD5";

	public static final String STRING = "string";

	private PasswordType() {

	}
}
