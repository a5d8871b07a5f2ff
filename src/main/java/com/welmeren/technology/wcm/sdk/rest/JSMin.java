package com.welmeren.technology.wcm.sdk.rest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;

/**
 * Minifies JavaScript: drops comments and the white space that the language does not need,
 * keeping string and regular expression literals as they are.
 */
public class JSMin {

	private static final int EOF = -1;

	private final PushbackInputStream in;
	private final OutputStream out;
	private int theA;
	private int theB;

	public JSMin(InputStream in, OutputStream out) {
		this.in = new PushbackInputStream(in);
		this.out = out;
	}

	/**
	 * Copies the input to the output, minified, and flushes the output.
	 */
	public void jsmin() throws IOException, UnterminatedRegExpLiteralException, UnterminatedCommentException,
			UnterminatedStringLiteralException {
		theA = '\n';
		action(3);
		while (theA != EOF) {
			if (theA == ' ') {
				action(isAlphanum(theB) ? 1 : 2);
			} else if (theA == '\n') {
				if ("{[(+-".indexOf(theB) >= 0) {
					action(1);
				} else if (theB == ' ') {
					action(3);
				} else {
					action(isAlphanum(theB) ? 1 : 2);
				}
			} else if (theB == ' ') {
				action(isAlphanum(theA) ? 1 : 3);
			} else if (theB == '\n') {
				action("}])+-\"'".indexOf(theA) >= 0 || isAlphanum(theA) ? 1 : 3);
			} else {
				action(1);
			}
		}
		out.flush();
	}

	/**
	 * 1: writes A, then does 2; 2: moves B into A, copying a string literal whole; 3: reads the
	 * next B, copying a regular expression literal whole.
	 */
	private void action(int d) throws IOException, UnterminatedRegExpLiteralException, UnterminatedCommentException,
			UnterminatedStringLiteralException {
		if (d <= 1) {
			out.write(theA);
		}
		if (d <= 2) {
			theA = theB;
			if (theA == '\'' || theA == '"') {
				for (;;) {
					out.write(theA);
					theA = get();
					if (theA == theB) {
						break;
					}
					if (theA <= '\n') {
						throw new UnterminatedStringLiteralException();
					}
					if (theA == '\\') {
						out.write(theA);
						theA = get();
					}
				}
			}
		}
		theB = next();
		if (theB == '/' && "(,=:[!&|?{};\n".indexOf(theA) >= 0) {
			out.write(theA);
			out.write(theB);
			for (;;) {
				theA = get();
				if (theA == '/') {
					break;
				} else if (theA == '\\') {
					out.write(theA);
					theA = get();
				} else if (theA <= '\n') {
					throw new UnterminatedRegExpLiteralException();
				}
				out.write(theA);
			}
			theB = next();
		}
	}

	/**
	 * The next character, with a comment read as one space (or a line end for a line comment).
	 */
	private int next() throws IOException, UnterminatedCommentException {
		int c = get();
		if (c == '/') {
			int p = peek();
			if (p == '/') {
				do {
					c = get();
				} while (c > '\n');
				return c;
			}
			if (p == '*') {
				get();
				for (;;) {
					c = get();
					if (c == EOF) {
						throw new UnterminatedCommentException();
					}
					if (c == '*' && peek() == '/') {
						get();
						return ' ';
					}
				}
			}
		}
		return c;
	}

	private int peek() throws IOException {
		int c = get();
		if (c != EOF) {
			in.unread(c);
		}
		return c;
	}

	/**
	 * The next character, with a carriage return read as a line end and other control
	 * characters as a space.
	 */
	private int get() throws IOException {
		int c = in.read();
		if (c >= ' ' || c == '\n' || c == EOF) {
			return c;
		}
		return c == '\r' ? '\n' : ' ';
	}

	private static boolean isAlphanum(int c) {
		return (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || c == '_' || c == '$'
				|| c == '\\' || c > 126;
	}

	public static class UnterminatedCommentException extends Exception {
		private static final long serialVersionUID = 1L;
	}

	public static class UnterminatedStringLiteralException extends Exception {
		private static final long serialVersionUID = 1L;
	}

	public static class UnterminatedRegExpLiteralException extends Exception {
		private static final long serialVersionUID = 1L;
	}
}
