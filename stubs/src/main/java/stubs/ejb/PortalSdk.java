/*
 * Stand-in for the portal server's SDK service (WCMSDK, which extends the foundation SDK) in the
 * members the code calls: translateException, which turns an exception into an FDNMessage by
 * translating its message key (with the exception's parameters) from the locale's messages, and
 * getServerURL. Messages and the URL are kept in memory.
 */
package stubs.ejb;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.common.exception.FDNMessage;
import com.welmeren.technology.foundation.common.exception.FDNMessageType;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PortalSdk {

    private final Map<String, String> messages = new HashMap<>();
    private String serverUrl = "http://127.0.0.1:8080";

    public synchronized void put(Locale locale, String key, String text) {
        messages.put(locale.toLanguageTag() + ":" + key, text);
    }

    public synchronized void setServerURL(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public synchronized String getServerURL() {
        return serverUrl;
    }

    /**
     * An unknown key is given back as the message; the key stays in the detail.
     */
    public synchronized FDNMessage translateException(Throwable exception, Locale locale) {
        String key = exception.getMessage();
        String text = messages.get(locale.toLanguageTag() + ":" + key);
        Object[] params = exception instanceof FDNException ? ((FDNException) exception).getParameters() : null;
        if (text == null) {
            text = key;
        } else if (params != null && params.length > 0) {
            text = new MessageFormat(text, locale).format(params);
        }
        return new FDNMessage(FDNMessageType.ERROR, text, key);
    }
}
