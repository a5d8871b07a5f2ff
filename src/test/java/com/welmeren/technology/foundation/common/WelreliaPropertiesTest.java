/*
 * Tests WelreliaProperties, which loads a properties file in key order and saves it back in that
 * order. It also tests WelreliaSystemProperties, which reads the welrelia.version system property
 * and keeps the first non-null value it sees.
 */
package com.welmeren.technology.foundation.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Ordered properties files and the system version property. */
class WelreliaPropertiesTest {

	@Test
	void loadKeepsOrderAndSaveWritesItBack(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("app.properties");
		// The sample has a comment, a key set twice, spaces around a key and value, a line with no
		// separator and a non-ASCII value.
		Files.write(file, "# comment\nz=1\n url = jdbc:h2:mem:a;x=b \nno separator\nnome=João\nz=2\n"
				.getBytes(StandardCharsets.UTF_8));
		WelreliaProperties props = new WelreliaProperties();
		props.load(file);
		props.setProperty("added", "last");

		// The key and value are trimmed, and only the first '=' splits the line, so ";x=b" stays
		// in the value.
		assertEquals("jdbc:h2:mem:a;x=b", props.getProperty("url"));
		assertNull(props.getProperty("# comment"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		props.save(out);
		// z comes first with the later value 2. The line without a separator is dropped, the added
		// key comes last, and each line ends with the platform separator.
		assertEquals(String.format("z=2%nurl=jdbc:h2:mem:a;x=b%nnome=João%nadded=last%n"),
				new String(out.toByteArray(), StandardCharsets.UTF_8));

		WelreliaProperties reread = new WelreliaProperties();
		reread.load(new java.io.ByteArrayInputStream(out.toByteArray()));
		assertEquals(props.entrySet(), reread.entrySet());
	}

	@Test
	void versionIsReadFromTheSystemPropertyOnce() {
		System.clearProperty("welrelia.version");
		// A null read is not kept, so setting the property later still takes effect.
		assertNull(WelreliaSystemProperties.getWelreliaVersion());
		System.setProperty("welrelia.version", "1.8.0");
		assertEquals("1.8.0", WelreliaSystemProperties.getWelreliaVersion());
		System.setProperty("welrelia.version", "2.0.0");
		// Once a value has been read, later changes to the property are ignored.
		assertEquals("1.8.0", WelreliaSystemProperties.getWelreliaVersion());
		System.clearProperty("welrelia.version");
	}
}
