/*
 * Keeps simple key=value text settings in UTF-8, loading from a path or stream and saving back to
 * a stream in the order the keys were first inserted. Both loaders feed each line through a single
 * parser that keeps lines containing "=" and not starting with "#", trimming key and value. Later
 * duplicates overwrite earlier values. Comments and blank lines are dropped, so a load followed by
 * a save writes only the key=value pairs.
 */
package com.welmeren.technology.foundation.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WelreliaProperties implements Serializable {

	private static final String COMMENT = "#";

	private static final String SEPARATOR = "=";

	/**
	 * Insertion order is kept; a key seen again takes the new value but keeps its first position.
	 */
	private final Map<String, String> contents = new LinkedHashMap<String, String>();

	// Charset padrão dos "properties" na versões sistema foundation
	private static final Charset CHARSET = StandardCharsets.UTF_8;

	private static final long serialVersionUID = 8083743008929230332L;

	public WelreliaProperties() {

	}

	public void load(final Path file) throws IOException {

		List<String> fileLines = Files.readAllLines(file, CHARSET);
		this.loadContents(fileLines);
	}

	public void load(final InputStream inputStream) throws IOException {

		// try-with-resources closes the caller's stream after reading; save likewise closes its
		// output stream.
		try (BufferedReader buffer = new BufferedReader(new InputStreamReader(inputStream, CHARSET))) {

			String line;

			while ((line = buffer.readLine()) != null) {

				this.loadContents(line);
			}
		}
	}

	public void save(final OutputStream outputStream) throws IOException {

		try (BufferedWriter buffer = new BufferedWriter(new OutputStreamWriter(outputStream, CHARSET))) {

			for (Map.Entry<String, String> entry : contents.entrySet()) {

				buffer.write(getLineToStore(entry));
				buffer.newLine();
			}
		}
	}

	private String getLineToStore(Map.Entry<String, String> entry) {

		// Only the key is trimmed here, so a value set with surrounding spaces is written as is,
		// but trimmed again on the next load.
		return entry.getKey().trim().concat(SEPARATOR).concat(entry.getValue());
	}

	public String getProperty(final String property) {

		return this.contents.get(property);
	}

	public void setProperty(final String property, final String value) {

		this.contents.put(property, value);
	}

	private void loadContents(final String line) {

		try {

			if (line != null) {

				// A line such as " #a=b" does not start with "#" and is therefore loaded as a
				// setting.
				if (line.contains(SEPARATOR) && !line.startsWith(COMMENT)) {

					// Limit 2 splits at the first "=" only: "url=a=b" gives key "url" and value
					// "a=b".
					final String[] split = line.split(SEPARATOR, 2);
					this.contents.put(split[0].trim(), split[1].trim());
				}
			}
		} catch (final Exception e) {

			System.err.println("ERRO na linha [" + line + "]");

			throw e;
		}
	}

	private void loadContents(final List<String> fileLines) {

		if (fileLines != null) {

			for (final String line : fileLines) {

				this.loadContents(line);
			}
		}
	}

	public Set<Map.Entry<String, String>> entrySet() {

		return this.contents.entrySet();
	}

}
