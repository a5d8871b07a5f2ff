package com.welmeren.technology.wcm.core.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Process-wide cache of widget CSS and JS content keyed by widget code. It is static, so entries
 * stay until removed or cleared.
 */
public final class ResourcesCacheUtil {

	/**
	 * Cache map with the widgets css and js content.
	 */
	private static final ConcurrentMap<String, ConcurrentMap<String, String>> resourceCacheMap = new ConcurrentHashMap<String, ConcurrentMap<String, String>>();

	/**
	 * Utility method with the intent of add a value on the cache.
	 *
	 * @param widgetCode
	 * @param value
	 */
	public static void addResourceOnCache(final String widgetCode, final ConcurrentMap<String, String> value) {
		// Replaces any previous entry for the code. ConcurrentHashMap rejects a null code or value
		// with a NullPointerException.
		resourceCacheMap.put(widgetCode, value);
	}

	/**
	 * Utility method with the intent of get a value from cache.
	 *
	 * @param widgetCode
	 */
	public static ConcurrentMap<String, String> getResourceFromCache(final String widgetCode) {
		// Returns null when the code is not cached.
		return resourceCacheMap.get(widgetCode);
	}

	/**
	 * Utility method with the intent of remove a value from cache.
	 * 
	 * @param widgetCode
	 */
	public static void removeResourceFromCache(final String widgetCode) {
		resourceCacheMap.remove(widgetCode);
	}

	/**
	 * Utility method with the intent of clear cache resourceCacheMap
	 */
	public static void clearResourceCache() {
		resourceCacheMap.clear();
	}

	/**
	 * Utility method with the intent of check if this widgetCode exists on the resourceCacheMap
	 * 
	 * @param widgetCode
	 */
	public static boolean resourceCacheContainsWidgetCode(final String widgetCode) {
		return resourceCacheMap.containsKey(widgetCode);
	}

	private ResourcesCacheUtil() {
	}
}
