/*
 * Checks FileTransferProcessorUtil end to end: a one-entry war is streamed to disk under an upload
 * name, renamed into an apps directory under its official name, and its application.info read back
 * as properties. A second case expects ApplicationInfoNotFoundException when the war has no such
 * entry.
 */
package com.welrelia.wcm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welrelia.wcm.core.exception.ApplicationInfoNotFoundException;
import com.welrelia.wcm.core.vo.UploadedFileVO;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An uploaded war is written, moved to its official name and its application.info read.
 */
class FileTransferProcessorUtilTest {

    @TempDir
    Path tmp;

    @Test
    void uploadedWarIsMovedToItsNameAndItsApplicationInfoRead() throws Exception {
        Path war = tmp.resolve("news.war");
        // The war holds only WEB-INF/classes/application.info with two properties; context=/news
        // is the value read back at the end.
        ZipUtilsTest.zip(war, "WEB-INF/classes/application.info", "application.code=news\ncontext=/news".getBytes());
        FileTransferProcessorUtil util = new FileTransferProcessorUtil();
        Path apps = Files.createDirectories(tmp.resolve("apps"));

        // The returned string serves twice below: as the VO's temporary name, and as a path for
        // isADeployableArtifact.
        String temporary = util.writeFileOnDisk(new ByteArrayInputStream(Files.readAllBytes(war)), tmp.toString(), "upload-news.war");
        UploadedFileVO uploaded = new UploadedFileVO();
        uploaded.setUploadDirectory(apps.toFile());
        uploaded.setOfficialName("news.war");
        uploaded.setTemporaryName(temporary);
        // Renaming uses only what the VO holds: the apps directory, the official name and the
        // temporary name. That is why the official file is looked up in apps afterwards.
        util.applyCorrectNameToFile(uploaded);

        File official = apps.resolve("news.war").toFile();
        assertTrue(util.isADeployableArtifact(new File(temporary)));
        assertEquals("/news", FileTransferProcessorUtil.loadWelreliaResourceFile(official.getPath(), "application.info").getProperty("context"));
    }

    @Test
    void warWithoutApplicationInfoIsRefused() throws Exception {
        Path war = tmp.resolve("plain.war");
        ZipUtilsTest.zip(war, "index.html", new byte[] { 1 });

        // The archive is valid but lacks the requested entry, so the lookup must throw.
        assertThrows(ApplicationInfoNotFoundException.class,
                () -> FileTransferProcessorUtil.loadWelreliaResourceFile(war.toString(), "application.info"));
    }
}
