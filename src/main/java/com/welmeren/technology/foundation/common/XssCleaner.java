package com.welmeren.technology.foundation.common;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class XssCleaner {
	
	private static final Pattern[] patterns = new Pattern[]{
	        // Remove everything which begins with on and ends when finds =
	        Pattern.compile("\\bon.*?\\b=", Pattern.CASE_INSENSITIVE),
	        // Remove script
	        Pattern.compile("<script>(.*?)</script>", Pattern.CASE_INSENSITIVE),
	        // Remove everything which begins with script and find .*?\>
	        Pattern.compile("<script(.*?)>", Pattern.CASE_INSENSITIVE),
	        // Remove script
	        Pattern.compile("<javascript>(.*?)</javascript>", Pattern.CASE_INSENSITIVE),
	};
	
	public static String clean(final String str) {
		if (str == null || str.trim().isEmpty()) {
			return str;
		}
		String result = str;
	    for (Pattern pattern : patterns) {
	    	result = pattern.matcher(result).replaceAll("");
	    }
	    return result;
	}

	public static String cleanTags(final String str) {
		if (str == null || str.trim().isEmpty()) {
			return str;
		}
		return str.replaceAll("<.*?>", "");
	}
	
	/**
	 * Calls the overloaded method with a key that matches every property.
	 * 
	 * @param jsonMap the json as a {@link Map}.
	 */
	public static void cleanFields(final Map<String, Object> jsonMap) {
		cleanFields(jsonMap, "");
	}
	
	/**
	 * Clean xss attacks from the top-level string values whose keys contain
	 * (case-insensitively) any of the evictedKeys elements.
	 * 
	 * @param map the json as a {@link Map} to be cleaned.
	 * @param evictedKeys the keys array. Keys not corresponding any json property are safely ignored. 
	 */
	public static void cleanFields(final Map<String, Object> map, final String... evictedKeys) {
		List<String> evictedKeysList = Arrays.asList(evictedKeys);
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			boolean entryIsString = entry.getValue() instanceof String;
			if (entryIsString && contains(entry.getKey(), evictedKeysList)) {
				entry.setValue(clean((String) entry.getValue()));
			}
		}
	}

	private static boolean contains(final String value, final List<String> items) {
		final String it = value.toLowerCase();
		for (String item:items) {
			if (it.contains(item.toLowerCase())) {
				return true;
			}
		}
		return false;
	}

}
