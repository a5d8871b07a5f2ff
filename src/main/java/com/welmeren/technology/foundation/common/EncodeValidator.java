/*
 * Checks and normalises the text encoding of a file's bytes, but only for a fixed set of text
 * extensions; bytes of any other type pass through untouched. A strict decoder that reports rather
 * than replaces bad input is the one test under every check. getUtf8EncodedBytes tries UTF-8, then
 * re-encodes as UTF-8 if the bytes decode as ISO-8859-1, and finally strips a leading BOM. The
 * "safe" variants swallow any failure and fall back to the raw bytes.
 */
package com.welmeren.technology.foundation.common;

import com.welmeren.technology.foundation.common.exception.FDNEncodingException;
import com.welmeren.technology.foundation.common.exception.FDNException;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EncodeValidator {
	/**
	 * The getter hands out this same mutable list, so callers can add or remove supported
	 * extensions for this instance.
	 */
	private List<String> supportedExtensions = new ArrayList<>(Arrays.asList("html", "htm", "js", "css", "properties", "xml", "xsl", "rptdesign"));

	private byte[] source;
	private String fileName;
	private String fileExtension;

	public EncodeValidator(final byte[] source, final String fileName) {

		this.source = source;
		this.fileName = fileName;
		// Computed once here, so fileName must be non-null at construction.
		this.fileExtension = this.getFileExtension();
	}
	
	public EncodeValidator(File file) throws IOException {
		this(Files.readAllBytes(file.toPath()), file.getName());
	}

	public byte[] getSource() {
		return this.source;
	}

	public String getFileName() {
		return this.fileName;
	}
	
	public List<String> getSupportedExtensions() {
		return this.supportedExtensions;
	}

	private String getFileExtension() {

		String fileExtension = "";

		if (fileName.contains(".")) {
			// Text after the last dot, lower-cased: "Report.RPTDESIGN" gives "rptdesign"; a name
			// without a dot gives "", which is never supported.
			fileExtension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
		}

		return fileExtension;
	}

	protected FDNException buildEncodingException(Exception e) {
		return new FDNEncodingException(MessageFormat.format("Existem caracteres inválidos em {0}. Favor utilizar codificação UTF-8 (sem BOM)", fileName), e);
	}

	private void validateEncode(final Charset charset) throws FDNException {

		// A null source counts as valid, so the is-checks report true for it.
		if (source == null) {

			return;
		}

		final CharsetDecoder charsetDecoder = charset.newDecoder();
		// REPORT makes decode throw on bad input instead of substituting replacement characters,
		// which is what turns decoding into a test.
		charsetDecoder.onMalformedInput(CodingErrorAction.REPORT);
		charsetDecoder.onUnmappableCharacter(CodingErrorAction.REPORT);

		try {

			ByteBuffer buffer = ByteBuffer.wrap(source);
			charsetDecoder.decode(buffer);
		} catch (Exception e) {

			throw buildEncodingException(e);
		}
	}

	public void validateUtf8() throws FDNException {

		if (!supportedExtensions.contains(fileExtension)) {
			return;
		}

		this.validateEncode(StandardCharsets.UTF_8);
	}

	private boolean isEncoded(final Charset charset) {

		try {

			this.validateEncode(charset);

			return true;
		} catch (Exception e) {

			return false;
		}
	}

	public boolean isUtf8() {

		if (!supportedExtensions.contains(fileExtension)) {
			return false;
		}

		return this.isEncoded(StandardCharsets.UTF_8);
	}

	private boolean isIso88591() {

		if (!supportedExtensions.contains(fileExtension)) {
			return false;
		}

		return this.isEncoded(StandardCharsets.ISO_8859_1);
	}

	public byte[] getUtf8EncodedBytes() throws FDNException {

		if (!supportedExtensions.contains(fileExtension)) {
			return source;
		}

		byte[] utf8Content = source;

		if (!this.isUtf8()) {

			// Bytes that fail UTF-8 but decode as ISO-8859-1 are converted, e.g. the single byte
			// 0xE9 becomes the two UTF-8 bytes 0xC3 0xA9.
			if (this.isIso88591()) {

				String isoString = new String(source, StandardCharsets.ISO_8859_1);
				utf8Content = isoString.getBytes(StandardCharsets.UTF_8);
			} else {

				this.validateUtf8();
			}
		}

		// Content of three bytes or fewer is returned unchanged.
		if(utf8Content != null && utf8Content.length > 3) { //verifica se possui BOM
			byte[] bomBytes = new byte[] {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};
			byte[] startingBytes = new byte[] {utf8Content[0], utf8Content[1], utf8Content[2]};
			
			if(Arrays.equals(startingBytes, bomBytes)) {
				utf8Content = Arrays.copyOfRange(utf8Content, 3, utf8Content.length); //remove os 3 primeiros bytes (BOM)
			}
		}
		
		return utf8Content;
	}

	public String getUtf8EncodedString() throws FDNException {

		final byte[] encodedBytes = this.getUtf8EncodedBytes();
		return new String(encodedBytes, StandardCharsets.UTF_8);
	}

	/**
	 * On any failure the original bytes are returned, so callers never see an exception but may
	 * get content that was not converted.
	 */
	public byte[] getSafeUtf8EncodedBytes() {

		byte[] utf8Content = source;

		try {

			utf8Content = this.getUtf8EncodedBytes();
		} catch (Exception e) {}

		return utf8Content;
	}

	public String getSafeUtf8EncodedString() {

		final byte[] encodedBytes = this.getSafeUtf8EncodedBytes();
		return new String(encodedBytes, StandardCharsets.UTF_8);
	}

}
