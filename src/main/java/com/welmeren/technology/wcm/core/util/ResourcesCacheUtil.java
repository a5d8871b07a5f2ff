/*
 * Keeps a string-to-string map per widget code in two places: an in-process ConcurrentMap and the
 * shared cache under a fixed region name, where the map is flattened to "key:value" pairs joined
 * by ";". Reads use the in-process map first and fall back to parsing the shared cache's string.
 * Removal clears both places.
 */
package com.welmeren.technology.wcm.core.util;

import com.welmeren.technology.foundation.cache.WelreliaCache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Conveniencies to read widget resources related data.
 */
public final class ResourcesCacheUtil {
	

    /** The logger. */
    private static final Logger log = LoggerFactory.getLogger(ResourcesCacheUtil.class);
    /**
     * This map holds the caller's own map object, so later changes by the caller show up here.
     */
    private static final ConcurrentMap<String, ConcurrentMap<String, String>> resourceCacheMap = new ConcurrentHashMap<>();
    private static final WelreliaCache cache = WelreliaCache.getInstance();
    
    public static void addResourceOnCache(String widgetCode, ConcurrentMap<String, String> value) {
    	
    	// Serialized as "key:value" pairs separated by ";"
    	StringBuilder sb = new StringBuilder();
    	for (String k: value.keySet()) {
    		if(sb.length() > 0) {
    			sb.append(";");
    		}
    		sb.append(k).append(":").append(value.get(k));
    	}
    	
    	cache.put("WELRELIA", widgetCode, sb.toString());
    	resourceCacheMap.put(widgetCode, value);
    }
    
    public static ConcurrentMap<String, String> getResourceFromCache(String widgetCode) {
    	ConcurrentMap<String, String> result = resourceCacheMap.get(widgetCode);
    	// The parsed fallback is not stored in resourceCacheMap, so each miss parses again; if
    	// nothing is found, the result is a new empty map.
    	if(result == null) {
    		result = new ConcurrentHashMap<String, String>();
    		String cached = cache.get("WELRELIA", widgetCode);
    		if(cached != null) {
    			String[] values = cached.split(";");
    			for(String v : values) {
    				// With limit -1, "k:" keeps an empty value: the pair is ["k",""], so k maps to
    				// "".
    				String[] pair = v.split(":", -1);
    				if(pair.length > 1) {
    					result.put(pair[0], pair[1]);
    				}
    			}
    		}
    	}
    	return result;
    }
    
    public static void removeResourceFromCache(String widgetCode) {
    	resourceCacheMap.remove(widgetCode);
    	cache.remove("WELRELIA", widgetCode);
    }
    
    public static boolean resourceCacheContainsWidgetCode(String widgetCode) {
    	boolean result = resourceCacheMap.containsKey(widgetCode); 
    	if(!result) {
    		// This is true when the shared cache holds at least one parsable pair for the code.
    		result = !getResourceFromCache(widgetCode).isEmpty();
    	}
    	return result;
    }

    
    private ResourcesCacheUtil(){}
}
