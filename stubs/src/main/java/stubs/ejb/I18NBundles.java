/*
 * Stand-in for the portal server's I18NService (service/I18N): the current user's locale and the
 * translation bundles (e.g. "layout/home") of each locale, kept in memory.
 */
package stubs.ejb;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class I18NBundles {

    private final Map<String, Map<String, String>> bundles = new HashMap<>();
    private Locale locale = Locale.ENGLISH;

    public synchronized void setLocale(Locale locale) {
        this.locale = locale;
    }

    public synchronized void put(Locale locale, String bundleName, String key, String text) {
        bundles.computeIfAbsent(locale.toLanguageTag() + ":" + bundleName, k -> new LinkedHashMap<>()).put(key, text);
    }

    public synchronized Locale getLocale() {
        return locale;
    }

    public synchronized Map<String, String> getBundleCache(Locale locale, String bundleName) {
        return new LinkedHashMap<>(bundles.getOrDefault(locale.toLanguageTag() + ":" + bundleName, new HashMap<>()));
    }
}
