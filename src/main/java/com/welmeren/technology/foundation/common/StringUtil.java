/*
 * String helpers for hashtags, search-index text and character stripping;
 * extractHashTagsFromString and removeTags share HASH_TAG_PATTERN.
 */
package com.welmeren.technology.foundation.common;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

	/**
	 * A tag starts at the beginning of input or after whitespace with one or more #, and group 1
	 * is the following run of non-whitespace. "hi #java ##x a#b" gives java and x.
	 */
	public static final Pattern HASH_TAG_PATTERN = Pattern
			.compile("(?:\\A|\\s)[##]+([^\\s]+)");

	public static List<String> extractHashTagsFromString(String text) {

		List<String> hashTags = new ArrayList<String>();

		if (text != null) {
			Matcher mat = HASH_TAG_PATTERN.matcher(text);

			while (mat.find()) {
				hashTags.add(mat.group(1));

			}
		}
		return hashTags;
	}

	

	public static String formatListForIndex(List<String> items) {
		StringBuilder formattedText = new StringBuilder();

		if (items != null) {
			for (String item : items) {
				// Each item is followed by a space, so the result ends with one; a null list gives
				// an empty string.
				formattedText.append(item).append(" ");
			}
		}

		return formattedText.toString();
	}

	public static String removeSpecialCharacterExceptAccents(String text) {
		// Keeps letters of any script and decimal digits and drops everything else, spaces
		// included: "Café 2!" becomes "Café2".
		return text.replaceAll("[^\\p{L}\\p{Nd}]", "");
	}

	public static String removeSpecialCharacters(String text) {

		// NFKD splits accented letters into a base letter plus a combining mark, which the next
		// line drops, so "Ação 1!" becomes "Acao 1".
		text = Normalizer.normalize(text, Normalizer.Form.NFKD); 
		text = text.replaceAll("[^a-zA-Z0-9 ]", "");		
		return text;
	}

	public static String removeTags(String text){

		Matcher matcher = HASH_TAG_PATTERN.matcher(text);
		String matcherResult = "";

		while (matcher.find()) {
			matcherResult = matcher.group();
			// group() includes the leading whitespace, so "hi #java" becomes "hi ". replace
			// removes every occurrence of that text, while the matcher keeps scanning the original
			// string.
			text = text.replace(matcherResult, " ");
		}

		return text;
	}

	public static String removeAccents(String text){

		text = Normalizer.normalize(text, Normalizer.Form.NFKD);
		// Unlike removeSpecialCharacters, ASCII punctuation survives here; only non-ASCII
		// characters, including the split-off marks, are removed.
		text =  text.replaceAll("[^\\p{ASCII}]", "");

		return text;

	}

	public static String normalizeTextForFileName(String text){
		// Deletes each listed character, e.g. "a/b:c.txt" becomes "abctxt".
		return text.replaceAll("[%\\.\"\\*/:<>\\?\\\\\\|\\+,\\.;=\\[\\]]","");
	}

}
