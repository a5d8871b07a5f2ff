/*
 * Tests EncodeValidator and the name validators. EncodeValidator checks uploaded content for UTF-8
 * and converts it. It is built from a File or from bytes plus a file name, and the file's
 * extension decides whether the content must be valid UTF-8. ValidateFolderName and
 * ValidateApplicationCode reject bad names by throwing their own exceptions.
 */
package com.welmeren.technology.foundation.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.welmeren.technology.foundation.common.exception.FDNApplicationCodeInvalidCodeException;
import com.welmeren.technology.foundation.common.exception.FDNEncodingException;
import com.welmeren.technology.foundation.common.exception.FDNInvalidTitleException;

/** Encoding validation and name validation. */
class ValidatorsTest {

	/**
	 * 0xC3 opens a two-byte UTF-8 sequence, but 0x28 is not a continuation byte, so the three
	 * bytes are not valid UTF-8.
	 */
	private static final byte[] INVALID_UTF8 = { 'a', (byte) 0xC3, 0x28 };

	@Test
	void uploadedTextFileIsCheckedAndConvertedToUtf8(@TempDir Path dir) throws Exception {
		File page = dir.resolve("Page.HTML").toFile();
		// In ISO-8859-1, "á" is the single byte 0xE1, which is not valid UTF-8 on its own. So
		// isUtf8 is false, yet the string is still recovered intact.
		Files.write(page.toPath(), "<p>Olá</p>".getBytes(StandardCharsets.ISO_8859_1));
		EncodeValidator validator = new EncodeValidator(page);
		assertFalse(validator.isUtf8());
		assertEquals("<p>Olá</p>", validator.getUtf8EncodedString());

		// The first three bytes are the UTF-8 byte order mark, which getUtf8EncodedBytes strips.
		byte[] withBom = { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF, 'a', 'b' };
		assertArrayEquals(new byte[] { 'a', 'b' }, new EncodeValidator(withBom, "s.css").getUtf8EncodedBytes());
	}

	@Test
	void invalidUtf8IsRejectedOnlyForTextExtensions() throws Exception {
		FDNEncodingException e = assertThrows(FDNEncodingException.class,
				() -> new EncodeValidator(INVALID_UTF8, "app.js").validateUtf8());
		// The message names the file, so the user can tell which upload failed.
		assertTrue(e.getMessage().contains("app.js"));
		// For a non-text extension the check is skipped, and the bytes come back unchanged.
		assertDoesNotThrow(() -> new EncodeValidator(INVALID_UTF8, "image.png").validateUtf8());
		assertArrayEquals(INVALID_UTF8, new EncodeValidator(INVALID_UTF8, "image.png").getUtf8EncodedBytes());
		// Null content passes validation for a text extension.
		assertDoesNotThrow(() -> new EncodeValidator(null, "a.xml").validateUtf8());
	}

	@Test
	void folderAndProcessNamesRejectReservedNamesAndCharacters() {
		// The reserved device name is rejected whatever its letter case.
		assertThrows(FDNInvalidTitleException.class, () -> ValidateFolderName.validate("Nul"));
		assertThrows(FDNInvalidTitleException.class, () -> ValidateFolderName.validate("a:b"));
		// Folder names may have spaces, digits and dots, but process names reject the dot.
		assertDoesNotThrow(() -> ValidateFolderName.validate("Documents 2024.v1"));
		assertThrows(FDNInvalidTitleException.class, () -> ValidateFolderName.validateProcessName("proc.v1"));
		assertDoesNotThrow(() -> ValidateFolderName.validateProcessName("Aprovacao de compras"));
	}

	@Test
	void applicationCodeAllowsWordCharsDotsAndDashesOnly() {
		// Word characters, dots and dashes pass; the space fails.
		assertDoesNotThrow(() -> ValidateApplicationCode.validate("my_app-1.0"));
		assertThrows(FDNApplicationCodeInvalidCodeException.class, () -> ValidateApplicationCode.validate("my app"));
	}
}
