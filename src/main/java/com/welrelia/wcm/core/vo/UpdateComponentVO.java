/*
 * Keeps in one static map, shared by all callers in the JVM, the data of components waiting to be
 * activated, keyed by a string built from the artifact file. getKeyToActivateComponent makes the
 * key; the other static methods store, read, test and remove entries under it. The map is a plain
 * HashMap with no synchronization, and instances of the class carry no state of their own.
 */
package com.welrelia.wcm.core.vo;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.common.exception.FDNInvalidParameterException;

import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

public final class UpdateComponentVO implements Serializable {

    public static String REPOSITORY_APPS = "apps";

    public static String FILE_NAME = "fileName";

    public static String COMPONENT_CODE = "componentCode";

    public static String TENANT_APPLICATION_ID = "tenantApplicationId";

    public static String ADMIN_LOGIN = "adminLogin";

    /**
     * Mantém em memória os componentes a ativar, indexados pela chave do artefato.
     * componentsToActivate = &lt;chave, dados_do_componente&gt;
     */
    private static final HashMap<String, HashMap<String, String>> componentsToActivate = new HashMap<>();

    public UpdateComponentVO() {
    }

    public static String getKeyToActivateComponent(Path artifactName) throws FDNException {
        try {
            // Key is the last-modified time in milliseconds, an underscore, then the file name; a
            // file app.zip modified at 1000 ms gives "1000_app.zip", so the same name with a new
            // timestamp yields a new key.
            return Files.getLastModifiedTime(artifactName).toMillis() + "_" + artifactName.getFileName().toString();
        } catch (IOException e) {
            // A failure to read the timestamp, such as a missing file, is turned into
            // FDNInvalidParameterException carrying the IOException message.
            throw new FDNInvalidParameterException("Erro ao recuperar data/hora do artefato: " + e.getMessage());
        }
    }

    public static void putComponentToActivate(String key, HashMap<String, String> component) {
        UpdateComponentVO.componentsToActivate.put(key, component);
    }

    /**
     * Returns the raw map stored under the key, or null when the key is absent.
     */
    public static HashMap getComponentToActivate(String key) {
        return UpdateComponentVO.componentsToActivate.containsKey(key) ? UpdateComponentVO.componentsToActivate
                .get(key)
                : null;
    }

    public static boolean containsComponentToActivate(String key) {
        return UpdateComponentVO.componentsToActivate.containsKey(key);
    }

    public static void removeComponent(String key) {
        UpdateComponentVO.componentsToActivate.remove(key);
    }

}
