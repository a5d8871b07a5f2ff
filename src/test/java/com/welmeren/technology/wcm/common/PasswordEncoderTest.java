/*
 * Checks the fixed digest PasswordEncoder gives for a known input, the Base64 round trip, and the
 * length and leading character classes of random passwords.
 */
package com.welmeren.technology.wcm.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Password hashing, Base64 and random passwords. */
class PasswordEncoderTest {

	@Test
	void encodesAndGeneratesPasswords() {
		assertEquals("9098b617171e5464c43a69093fed6963", PasswordEncoder.encode("abc"));
		assertEquals("c2VuaGE=", PasswordEncoder.crypterBase64("senha"));
		assertEquals("senha", PasswordEncoder.decrypterBase64("c2VuaGE="));

		String pw = PasswordEncoder.randomPassword(12);
		assertEquals(12, pw.length());
		// The first four characters come from the digit, lower-case, upper-case and symbol sets,
		// in that order; the password itself is the failure message.
		assertTrue(pw.substring(0, 4).matches("[0-9][a-z][A-Z][!@#$%^&*()]"), pw);
		assertEquals(8, PasswordEncoder.randomPassword().length());
	}
}
