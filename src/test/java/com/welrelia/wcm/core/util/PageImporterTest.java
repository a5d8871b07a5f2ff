/*
 * Runs PageImporter.processArtifact on an extracted package against servers started once for the
 * class. The package holds pages.xml, two icons and a widget war. The checks cover the returned
 * message and the icons copied into the icons directory. They also cover the war uploaded to the
 * apps folder, whose application.info now carries tenant code acme. Last comes an IMPORT_XMLPAGE
 * message on the async queue with the pages.xml path, tenant and user.
 */
package com.welrelia.wcm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welmeren.technology.wcm.sdk.service.WCMAsyncEvents;
import com.welrelia.wcm.core.vo.DeployableArtifactVO;
import com.welrelia.wcm.core.vo.PageImporterVO;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.jms.ObjectMessage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.ejb.PortalServer;
import stubs.server.ServerResources;

class PageImporterTest {

    @TempDir
    Path work;

    @BeforeAll
    static void server() throws Exception {
        // Both servers start once, before any test; ServerResources is also where the queued event
        // is read below.
        ServerResources.start();
        PortalServer.start();
    }

    @Test
    void importCopiesIconsUploadsArtifactsAndQueuesThePages() throws Exception {
        Path extracted = work.resolve("package");
        Uploads.write(extracted.resolve("pages.xml"), "<pages/>".getBytes());
        Uploads.write(extracted.resolve("icons/home.png"), new byte[] { 1 });
        Uploads.write(extracted.resolve("icons/news.page.png"), new byte[] { 2 });
        Uploads.write(extracted.resolve("news-widget.war"), Uploads.war("application.code=newsWidget\napplication.type=widget\n"));
        Path icons = work.resolve("icons");

        DeployableArtifactVO request = Uploads.request("pages.zip", extracted.toString());
        PageImporterVO vo = new PageImporterVO();
        vo.setDeployableArtifactVO(request);
        vo.setIconsDirectory(icons);

        // The text comes from the bundle entry success, {0} uploaded, filled with the item name
        // pages.zip; the trailing ','INFO is part of the returned string.
        assertEquals("pages.zip uploaded','INFO", new PageImporter().processArtifact(vo));

        // home.png is expected under the name home.home.png, while news.page.png keeps its name.
        assertTrue(Files.exists(icons.resolve("home.home.png")));
        assertTrue(Files.exists(icons.resolve("news.page.png")));
        assertEquals("acme", Uploads.read(Uploads.APPS.resolve("news-widget.war"), "WEB-INF/classes/application.info")
                .getProperty("application.tenant.code"));
        // Waits at most 2000 ms. The event carries the action as a string property and the
        // parameters as a map object.
        ObjectMessage event = (ObjectMessage) ServerResources.receive("WELMERENTechAsyncQueue", 2000);
        assertEquals(WCMAsyncEvents.IMPORT_XMLPAGE.getEvent(), event.getStringProperty("action"));
        Map<?, ?> params = (Map<?, ?>) event.getObject();
        assertEquals(extracted.resolve("pages.xml").toAbsolutePath().toString(), params.get("path"));
        assertEquals("acme", params.get("tenantCode"));
        assertEquals("admin", params.get("userLogin"));
    }
}
