/*
 * Builds zip archives in memory, writes files together with their parent directories and reads
 * properties from an archive entry. It also assembles a DeployableArtifactVO upload request. APPS
 * serves as the request's upload directory and lets tests find the wars uploaded there.
 */
package com.welrelia.wcm.core.util;

import com.welmeren.technology.foundation.i18n.FDNResourceBundle;
import com.welmeren.technology.foundation.security.entity.FDNUserTenant;
import com.welrelia.wcm.core.vo.DeployableArtifactVO;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/** Archives and upload requests for the upload tests, as the application center's form makes them. */
final class Uploads {

    /**
     * Read once, when the class loads. If JBOSS_HOME is unset, the null parent makes this the
     * relative path apps.
     */
    static final Path APPS = new File(System.getenv("JBOSS_HOME"), "apps").toPath();

    private Uploads() {
    }

    /** Entries alternate name, text; a byte[] text is stored as is (a nested archive). */
    static byte[] archive(Object... entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Steps by two, each pair being name then content. For example, archive("a", "x", "b",
            // bytes) gives two entries, while an odd count makes entries[i + 1] throw
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry((String) entries[i]));
                Object content = entries[i + 1];
                // Content that is not a byte[] is cast to String and stored as UTF-8, so any other
                // type throws ClassCastException.
                zip.write(content instanceof byte[] ? (byte[]) content : ((String) content).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        // Taken after the try block, once closing the ZipOutputStream has written the central
        // directory; bytes taken earlier would be an incomplete archive.
        return bytes.toByteArray();
    }

    static byte[] war(String applicationInfo) throws IOException {
        // A minimal war: an empty web-app descriptor plus the given application.info text.
        return archive("WEB-INF/web.xml", "<web-app/>", "WEB-INF/classes/application.info", applicationInfo);
    }

    static void write(Path file, byte[] content) throws IOException {
        // Creating missing parents lets nested paths such as icons/home.png be written directly.
        // The file is created or overwritten.
        Files.createDirectories(file.getParent());
        try (OutputStream out = Files.newOutputStream(file)) {
            out.write(content);
        }
    }

    static Properties read(Path archive, String entry) throws IOException {
        try (ZipFile zip = new ZipFile(archive.toFile())) {
            Properties properties = new Properties();
            // For a missing entry, getEntry gives null and getInputStream then throws
            // NullPointerException.
            try (InputStream in = zip.getInputStream(zip.getEntry(entry))) {
                properties.load(in);
            }
            return properties;
        }
    }

    /** A request by a tenant administrator of tenant 7 ("acme"), uploading into the server's apps folder. */
    static DeployableArtifactVO request(String itemName, String temporaryPath) {
        // Login admin, tenant 7, tenant code acme and the tenant admin flag are the values the
        // importer test finds in its queued event.
        FDNUserTenant user = new FDNUserTenant();
        user.setLogin("admin");
        user.setTenantId(7L);
        // The bundle knows only these five keys, each an English pattern where {0} takes an
        // argument; for example, success with pages.zip gives pages.zip uploaded.
        Map<String, String> messages = new HashMap<>();
        messages.put("wcmapplicationcenter.success", "{0} uploaded");
        messages.put("wcmapplicationcenter.tenantAdminAppException", "Only administrators may upload");
        messages.put("wcmapplicationcenter.duplicatedResource", "Application {0} already exists");
        messages.put("wcmapplicationcenter.applicationInfoNotFound", "No application.info: deploy anyway?");
        messages.put("wcmapplicationcenter.fileDeployedAnotherContext", "Deployed under another context");
        DeployableArtifactVO vo = new DeployableArtifactVO();
        vo.setRequestUser(user);
        vo.setCurrentTenantCode("acme");
        vo.setTenantAdmin(true);
        vo.setUploadDirectory(APPS.toString());
        vo.setResourceBundle(new FDNResourceBundle(Locale.ENGLISH, messages));
        vo.setItem(itemName, false, temporaryPath);
        return vo;
    }
}
