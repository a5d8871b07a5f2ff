/*
 * Checks RC4 hex output against known key and plaintext pairs, shows that decryptHex accepts
 * lower-case hex, and shows that byte-array encryption decrypts back.
 */
package com.welmeren.technology.foundation.common.crypto;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** RC4 against the published test vectors, and back. */
class RC4Test {

	@Test
	void encryptsToKnownVectorsAndDecryptsBack() {
		RC4 rc4 = new RC4("Key");
		assertEquals("BBF316E8D940AF0AD3", rc4.encryptHex("Plaintext"));
		// encryptHex writes upper case, but decryptHex also reads lower case.
		assertEquals("Plaintext", rc4.decryptHex("bbf316e8d940af0ad3"));
		assertEquals("459448701A190F4FA514250A38D4", new RC4("Secret").encryptHex("Attack at dawn"));

		byte[] data = { 0, (byte) 0xFF, 42 };
		// The key bytes include one with the high bit set, to check that byte keys are not handled
		// as signed values.
		RC4 bytesKey = new RC4(new byte[] { (byte) 0x80, 1 });
		assertArrayEquals(data, bytesKey.decrypt(bytesKey.encrypt(data)));
	}
}
