package com.welmeren.technology.foundation.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cache shared by the parts of the portal in this process: text values under a key, grouped
 * in named regions (e.g. "WELRELIA").
 */
public final class WelreliaCache {

	private static final WelreliaCache INSTANCE = new WelreliaCache();

	private final Map<String, Map<String, String>> regions = new ConcurrentHashMap<>();

	private WelreliaCache() {
	}

	public static WelreliaCache getInstance() {
		return INSTANCE;
	}

	public void put(String region, String key, String value) {
		regions.computeIfAbsent(region, r -> new ConcurrentHashMap<>()).put(key, value);
	}

	/**
	 * Returns null when the region or the key is absent.
	 */
	public String get(String region, String key) {
		Map<String, String> values = regions.get(region);
		return values == null ? null : values.get(key);
	}

	public void remove(String region, String key) {
		Map<String, String> values = regions.get(region);
		if (values != null) {
			values.remove(key);
		}
	}
}
