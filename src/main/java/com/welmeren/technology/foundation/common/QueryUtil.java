/*
 * Turns free text into an upper-cased LIKE-style search pattern.
 */
package com.welmeren.technology.foundation.common;

public class QueryUtil {

	public static String matchPatternDatabase(final String value) {
    	String patternParam = value.toUpperCase();
    	// Splits on single spaces, so foo bar gives %FOO%BAR%, foo gives %FOO%, and a double space
    	// adds an extra %. value must be non-null.
    	final String[] patterns = patternParam.split(" ");
    	if (patterns.length > 1) {
    		patternParam = "%";
    		for (String word: patterns) {
    			patternParam+=word + "%";
    		}
    	} else {
    		patternParam = "%" + patternParam + "%";
    	}
    	return patternParam;
	}

}
