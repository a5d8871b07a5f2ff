/*
 * Runs DeployableArtifactUploadManager on war, ear and jar uploads against the stubbed portal. It
 * checks the result line processArtifact returns (message and level joined by "','"), what lands
 * in Uploads.APPS, and how the archive is rewritten on the way. Each upload is first stored by
 * writeFileOnDisk in a per-test temporary folder, then wrapped by Uploads.request into the
 * DeployableArtifactVO that processArtifact consumes. Files in Uploads.APPS stay for later tests,
 * which is why two tests delete what they placed there.
 */
package com.welrelia.wcm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welmeren.technology.wcm.core.entity.WCMWidget;
import com.welrelia.wcm.core.exception.EmptyUploadException;
import com.welrelia.wcm.core.vo.DeployableArtifactVO;
import com.welrelia.wcm.core.vo.UpdateComponentVO;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.ejb.PortalServer;
import stubs.server.ServerResources;

class DeployableArtifactUploadManagerTest {

    /**
     * A new folder for each test, where writeFileOnDisk stores the uploads.
     */
    @TempDir
    Path uploads;

    @BeforeAll
    static void server() throws Exception {
        ServerResources.start();
        PortalServer.start();
    }

    private DeployableArtifactUploadManager manager() {
        return new DeployableArtifactUploadManager(new UploadExtensionValidator(7L));
    }

    /** The form stores the upload as <name>.tmp, as the application center does. */
    private DeployableArtifactVO upload(DeployableArtifactUploadManager manager, String name, byte[] content) throws Exception {
        // writeFileOnDisk returns the path of the stored temporary file, which Uploads.request
        // pairs with the original name.
        String temporary = manager.writeFileOnDisk(new ByteArrayInputStream(content), uploads.toString(), name);
        return Uploads.request(name, temporary);
    }

    /** The widget "base", which the tests' uploads extend. */
    private static void registerExtensibleBase() {
        // Marking the widget extensible lets uploads with application.origincode=base pass as
        // extensions of it.
        WCMWidget base = new WCMWidget();
        base.setCode("base");
        base.setApplicationExtensible(true);
        PortalServer.APPLICATIONS.register("widget", base);
    }

    @Test
    void warEarAndJarAreStampedRepackedAndCopiedToTheUploadDirectory() throws Exception {
        DeployableArtifactUploadManager manager = manager();
        DeployableArtifactVO war = upload(manager, "portlet.war",
                Uploads.war("application.code=portlet\napplication.type=widget\napplication.tenant.code=other\n"));
        assertEquals("portlet.war uploaded','INFO", manager.processArtifact(war));
        Path copied = Uploads.APPS.resolve("portlet.war");
        // The info asked for tenant "other", but the copy in APPS carries "acme": the manager
        // overwrites the tenant code and keeps application.code.
        assertEquals("acme", Uploads.read(copied, "WEB-INF/classes/application.info").getProperty("application.tenant.code"));
        assertEquals("portlet", Uploads.read(copied, "WEB-INF/classes/application.info").getProperty("application.code"));
        // The copied file also gives a key that UpdateComponentVO records as a component to
        // activate.
        assertTrue(UpdateComponentVO.containsComponentToActivate(UpdateComponentVO.getKeyToActivateComponent(copied)));

        // An ear and a jar carry no WEB-INF/classes/application.info of their own: they go up forced.
        DeployableArtifactVO ear = upload(manager, "suite.ear", Uploads.archive("META-INF/application.xml", "<application/>",
                "inner.war", Uploads.war("application.code=inner\napplication.type=widget\n")));
        ear.setForceDeploy(true);
        assertEquals("suite.ear uploaded','INFO", manager.processArtifact(ear));
        // The war nested in the ear is stamped as well: pulled out of the copied ear, its
        // application.info also names tenant acme.
        Path inner = uploads.resolve("inner.war");
        try (ZipFile suite = new ZipFile(Uploads.APPS.resolve("suite.ear").toFile())) {
            Files.copy(suite.getInputStream(suite.getEntry("inner.war")), inner);
        }
        assertEquals("acme", Uploads.read(inner, "WEB-INF/classes/application.info").getProperty("application.tenant.code"));

        // A jar holding only a class entry, sent with forceDeploy, is still copied to APPS.
        DeployableArtifactVO jar = upload(manager, "lib.jar", Uploads.archive("lib/Util.class", "cafe"));
        jar.setForceDeploy(true);
        assertEquals("lib.jar uploaded','INFO", manager.processArtifact(jar));
        assertTrue(Files.exists(Uploads.APPS.resolve("lib.jar")));
    }

    @Test
    void refusedUploadsGiveTheirTranslatedMessage() throws Exception {
        DeployableArtifactUploadManager manager = manager();
        byte[] app = Uploads.war("application.code=crm\napplication.type=widget\ncontext=crm\n");

        DeployableArtifactVO byUser = upload(manager, "crm.war", app);
        // A user who is not a tenant admin is refused with a WARNING line.
        byUser.setTenantAdmin(false);
        assertEquals("Only administrators may upload','WARNING", manager.processArtifact(byUser));

        // An empty name with a temporary path that was never written makes processArtifact throw
        // EmptyUploadException instead of returning a line.
        DeployableArtifactVO empty = Uploads.request("", uploads.resolve("nothing.tmp").toString());
        assertThrows(EmptyUploadException.class, () -> manager.processArtifact(empty));

        // Registering a widget with code crm makes the same upload a duplicate, reported as ERROR
        // even though the registered file name differs.
        WCMWidget crm = new WCMWidget();
        crm.setCode("crm");
        crm.setContext("/crm/");
        crm.setFileName("crm-1.0.war");
        PortalServer.APPLICATIONS.register("widget", crm);
        assertEquals("Application crm already exists','ERROR", manager.processArtifact(upload(manager, "crm.war", app)));

        // A war without application.info gets a QUESTION line, and nothing is copied to APPS.
        DeployableArtifactVO noInfo = upload(manager, "bare.war", Uploads.archive("WEB-INF/web.xml", "<web-app/>"));
        assertEquals("No application.info: deploy anyway?','QUESTION", manager.processArtifact(noInfo));
        assertFalse(Files.exists(Uploads.APPS.resolve("bare.war")));
    }

    @Test
    void anExtensionIsComparedWithItsCopyAlreadyDeployed() throws Exception {
        registerExtensibleBase();
        // A copy of ext already sits in APPS under context ext-a, as if it had been deployed
        // before.
        Uploads.write(Uploads.APPS.resolve("ext.war"),
                Uploads.war("application.code=ext\napplication.type=widget\napplication.origincode=base\ncontext=ext-a\n"));

        DeployableArtifactUploadManager manager = manager();
        DeployableArtifactVO ext = upload(manager, "ext.war",
                Uploads.war("application.code=ext\napplication.type=widget\napplication.origincode=base\ncontext=ext-b\n"));
        // The new upload with context ext-b is refused, and the file in APPS keeps context ext-a.
        assertEquals("Deployed under another context','ERROR", manager.processArtifact(ext));
        assertEquals("ext-a", Uploads.read(Uploads.APPS.resolve("ext.war"), "WEB-INF/classes/application.info").getProperty("context"));
        // The placed file is removed so that later tests do not find an ext.war already in APPS.
        new File(Uploads.APPS.toFile(), "ext.war").delete();
    }

    @Test
    void aDescriptorThatNamesItsDtdIsReadWithoutFetchingIt() throws Exception {
        registerExtensibleBase();
        DeployableArtifactUploadManager manager = manager();
        // The jboss-web.xml names its DTD by URL; the upload must still come back as uploaded.
        DeployableArtifactVO ext = upload(manager, "dtd.war", Uploads.archive("WEB-INF/jboss-web.xml",
                "<!DOCTYPE jboss-web PUBLIC \"-//JBoss//DTD Web Application 4.2//EN\" \"http://www.jboss.org/j2ee/dtd/jboss-web_4_2.dtd\">"
                        + "<jboss-web><context-root>/dtd</context-root></jboss-web>",
                "WEB-INF/classes/application.info", "application.code=dtd\napplication.type=widget\napplication.origincode=base\n"));
        assertEquals("dtd.war uploaded','INFO", manager.processArtifact(ext));
        // The copied file is removed so that it does not linger in APPS for later tests.
        new File(Uploads.APPS.toFile(), "dtd.war").delete();
    }
}
