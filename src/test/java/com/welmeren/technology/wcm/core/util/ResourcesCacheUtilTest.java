/*
 * Checks ResourcesCacheUtil against the shared WelreliaCache, and the static component registry in
 * UpdateComponentVO. Resources added through the utility and a raw string written straight into
 * the cache can both be read back as maps. Removing a widget also clears its cache entry.
 * Component keys join an archive's last-modified time with its file name.
 */
package com.welmeren.technology.wcm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welmeren.technology.foundation.cache.WelreliaCache;
import com.welmeren.technology.foundation.common.exception.FDNInvalidParameterException;
import com.welrelia.wcm.core.vo.UpdateComponentVO;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The widget resource cache and the registry of components waiting for activation.
 */
class ResourcesCacheUtilTest {

    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards.
     */
    @TempDir
    Path tmp;

    @Test
    void widgetResourcesAreCachedAndSharedThroughTheCache() {
        ConcurrentMap<String, String> resources = new ConcurrentHashMap<>();
        resources.put("news.js", "script");
        ResourcesCacheUtil.addResourceOnCache("news", resources);
        // A raw string of name:content pairs separated by semicolons, which getResourceFromCache
        // returns parsed as a map.
        WelreliaCache.getInstance().put("WELRELIA", "weather", "weather.js:script;weather.css:style");

        assertEquals("script", ResourcesCacheUtil.getResourceFromCache("news").get("news.js"));
        assertEquals("style", ResourcesCacheUtil.getResourceFromCache("weather").get("weather.css"));
        assertTrue(ResourcesCacheUtil.resourceCacheContainsWidgetCode("weather"));

        // Removal reaches the shared cache, so the raw entry under WELRELIA is gone too.
        ResourcesCacheUtil.removeResourceFromCache("news");
        assertFalse(ResourcesCacheUtil.resourceCacheContainsWidgetCode("news"));
        assertNull(WelreliaCache.getInstance().get("WELRELIA", "news"));
    }

    @Test
    void componentWaitsForActivationUnderItsArtifactKey() throws Exception {
        // The one-byte content does not matter; only the file name and modification time form the
        // key.
        Path war = Files.write(tmp.resolve("crm.war"), new byte[] { 1 });
        String key = UpdateComponentVO.getKeyToActivateComponent(war);
        HashMap<String, String> component = new HashMap<>();
        component.put(UpdateComponentVO.COMPONENT_CODE, "crm");

        UpdateComponentVO.putComponentToActivate(key, component);

        // The key is the last-modified time in milliseconds, an underscore and the file name.
        assertEquals(Files.getLastModifiedTime(war).toMillis() + "_crm.war", key);
        assertEquals("crm", UpdateComponentVO.getComponentToActivate(key).get(UpdateComponentVO.COMPONENT_CODE));
        // The registry is reached through static calls, so this removal clears the key for later
        // code in the same JVM.
        UpdateComponentVO.removeComponent(key);
        assertFalse(UpdateComponentVO.containsComponentToActivate(key));
        // A file that does not exist is refused with FDNInvalidParameterException.
        assertThrows(FDNInvalidParameterException.class, () -> UpdateComponentVO.getKeyToActivateComponent(tmp.resolve("missing.war")));
    }
}
