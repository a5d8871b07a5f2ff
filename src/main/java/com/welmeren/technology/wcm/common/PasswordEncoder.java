/*
 * Static helpers for password strings: an MD5 hex digest, Base64 encoding and decoding, and random
 * passwords drawn from SecureRandom over digits, letters and the ten symbols in Special_Character.
 * The private constructor prevents instances.
 */
package com.welmeren.technology.wcm.common;

import java.security.SecureRandom;
import java.util.Random;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

public final class PasswordEncoder {

	private PasswordEncoder() {
	}

	public static String encode(String phrase) {
		// Returns the 32-character lowercase hex digest of the phrase.
		return DigestUtils.md5Hex(phrase);
	}

	/**
	 * Decoface a senha criptografada em Base64
	 *
	 */
	public static String decrypterBase64(String text) {
		// Exceptions are printed and swallowed, so the result is null instead; for example, a null
		// text fails on getBytes and yields null.
		String result = null;
		try {
			String decripter = new String(Base64.decodeBase64(text.getBytes()));
			result = decripter;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Encoface a senha em Base64
	 *
	 */
	public static String crypterBase64(String text) {
		String result = null;
		try {
			String cripter = new String(Base64.encodeBase64(text.getBytes()));
			result = cripter;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	static public char[] Special_Character = { '!', '@', '#', '$', '%', '^', '&', '*', '(', ')' };

	public static char getSpecialCharacter() {
		Random rand = new SecureRandom();
		// nextInt(10) yields 0 to 9, one index for each of the ten symbols.
		int randInt = rand.nextInt(10);
		return Special_Character[randInt];
	}

	/**
	 * Cria senha aleatória
	 *
	 */
	public static String randomPassword(int n) {
		SecureRandom random = new SecureRandom();
		char[] pw = new char[n];
		int c = 0;
		int r1 = 0;
		// Positions 0 to 3 take types 0, 1, 2 and 3 in turn, so with n >= 4 the password starts
		// digit, lowercase, uppercase, symbol; later positions pick a type at random. n = 0 gives
		// an empty string.
		for (int i = 0; i < n; i++) {
			if (i < 4)
				r1 = i;
			else
				r1 = random.nextInt(4);// Here the 4, represents the
												// possible outputs
			switch (r1) {
			case 0:
				c = '0' + random.nextInt(10);
				break;
			case 1:
				c = 'a' + random.nextInt(26);
				break;
			case 2:
				c = 'A' + random.nextInt(26);
				break;
			case 3:
				c = getSpecialCharacter();
				break;
			}
			pw[i] = (char) c;
		}
		return new String(pw);
	}

	public static String randomPassword() {
		return randomPassword(8);
	}

}
