/*
 * Checks ApplicationDownload.generate. The application directory sits under wcmROOT in the
 * directory bound to JNDI name wcm/globalDataDir. It becomes a zip named
 * type-product-code-version.zip and laid out as a Maven project. application.info moves to
 * resources and web files go under webapp. A web.xml and a jboss-web.xml with the context root are
 * added, and META-INF is dropped. Widgets that are extensions or not extensible make it throw with
 * a message key.
 */
package com.welrelia.wcm.core.util.download;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welmeren.technology.wcm.core.entity.WCMWidget;
import com.welrelia.wcm.core.exception.ApplicationDownloadException;
import com.welrelia.wcm.core.util.ZipUtils;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An installed application downloaded as a Maven project zip.
 */
class ApplicationDownloadTest {

    @TempDir
    Path tmp;

    @Test
    void applicationDirectoryIsDownloadedAsAMavenProject() throws Exception {
        // The application lives at globalDataDir/wcmROOT/code, and news matches the widget's code.
        Path root = tmp.resolve("wcmROOT").resolve("news");
        Files.createDirectories(root.resolve("WEB-INF").resolve("classes"));
        Files.createDirectories(root.resolve("META-INF"));
        // Type widget, product portal and code news, with the widget's version 2.0, give the
        // expected name widget-portal-news-2.0.zip.
        Files.write(root.resolve("WEB-INF/classes/application.info"),
                "application.type=widget\napplication.product=portal\napplication.code=news\n".getBytes());
        Files.write(root.resolve("view.ftl"), "<p/>".getBytes());
        bindGlobalDataDir(tmp);

        // Not an extension and extensible: the combination that downloads.
        Path zip = new ApplicationDownload(widget(false, true)).generate();

        assertEquals("widget-portal-news-2.0.zip", zip.getFileName().toString());
        Path out = Files.createDirectories(tmp.resolve("out"));
        ZipUtils.extractFile(zip, out);
        assertTrue(new String(Files.readAllBytes(out.resolve("pom.xml"))).contains("<artifactId>news</artifactId>"));
        assertTrue(Files.exists(out.resolve("src/main/resources/application.info")));
        assertTrue(Files.exists(out.resolve("src/main/webapp/view.ftl")));
        // The source had no web.xml, so this one must be generated.
        assertTrue(Files.exists(out.resolve("src/main/webapp/WEB-INF/web.xml")));
        assertTrue(new String(Files.readAllBytes(out.resolve("src/main/webapp/WEB-INF/jboss-web.xml"))).contains("<context-root>/news</context-root>"));
        // META-INF existed in the source but must not be copied.
        assertFalse(Files.exists(out.resolve("src/main/webapp/META-INF")));
    }

    @Test
    void extensionsAndClosedApplicationsAreNotDownloaded() {
        // An extensible extension still fails, and a non-extension fails when not extensible. Each
        // exception's message is its i18n key.
        ApplicationDownloadException extension = assertThrows(ApplicationDownloadException.class,
                () -> new ApplicationDownload(widget(true, true)).generate());
        ApplicationDownloadException closed = assertThrows(ApplicationDownloadException.class,
                () -> new ApplicationDownload(widget(false, false)).generate());

        assertEquals("wcmapplicationcenter.download.applicationIsExtension", extension.getMessage());
        assertEquals("wcmapplicationcenter.download.applicationNotExtensible", closed.getMessage());
    }

    private static WCMWidget widget(boolean extension, boolean extensible) {
        WCMWidget widget = new WCMWidget();
        widget.setCode("news");
        widget.setTitle("News");
        widget.setApplicationVersion("2.0");
        widget.setIsExtension(extension);
        widget.setApplicationExtensible(extensible);
        return widget;
    }

    /**
     * Binds the data directory under wcm/globalDataDir. createSubcontext throws
     * NameAlreadyBoundException once wcm exists, which is ignored; rebind then replaces any
     * earlier value, so each test can point it at its own temp directory.
     */
    private static void bindGlobalDataDir(Path dir) throws Exception {
        Context context = new InitialContext();
        try {
            context.createSubcontext("wcm");
        } catch (NameAlreadyBoundException e) {
            // bound by an earlier test
        }
        context.rebind("wcm/globalDataDir", dir.toString());
    }
}
