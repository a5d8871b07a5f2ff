/*
 * Exercises ZipUtils. A directory tree zipped by compactFile comes back byte for byte through both
 * extractFile and unZipAll. An archive listing a file without its directory entries still
 * extracts. An entry containing ../ makes both extractors throw IOException without writing
 * outside the target. The static zip helper is also used by FileTransferProcessorUtilTest.
 */
package com.welrelia.wcm.core.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A directory tree zipped and unzipped again; entries that escape the target are refused.
 */
class ZipUtilsTest {

    @TempDir
    Path tmp;

    @Test
    void zippedTreeUnzipsToTheSameFiles() throws Exception {
        Path source = Files.createDirectories(tmp.resolve("app").resolve("WEB-INF").resolve("classes"));
        Files.write(source.resolve("application.info"), "application.code=news".getBytes());
        Path zip = tmp.resolve("my app.zip");

        // Zipping from the app directory makes entries relative to it, starting at WEB-INF, as the
        // extracted paths below show.
        ZipUtils.compactFile(tmp.resolve("app"), zip);
        Path out = Files.createDirectories(tmp.resolve("out"));
        ZipUtils.extractFile(zip, out);
        // unZipAll takes string paths and gets a directory, all, that does not exist yet, so it
        // must create it for the read below to succeed.
        ZipUtils.unZipAll(zip.toString(), tmp.resolve("all").toString());

        byte[] expected = "application.code=news".getBytes();
        assertArrayEquals(expected, Files.readAllBytes(out.resolve("WEB-INF/classes/application.info")));
        assertArrayEquals(expected, Files.readAllBytes(tmp.resolve("all/WEB-INF/classes/application.info")));
    }

    @Test
    void filesListedWithoutTheirDirectoriesAreExtracted() throws Exception {
        Path zip = tmp.resolve("plain.zip");
        // Only the file entry is written, so extraction has to create WEB-INF on its own.
        zip(zip, "WEB-INF/web.xml", new byte[] { 1 });

        Path out = Files.createDirectories(tmp.resolve("out"));
        ZipUtils.extractFile(zip, out);

        assertArrayEquals(new byte[] { 1 }, Files.readAllBytes(out.resolve("WEB-INF/web.xml")));
    }

    @Test
    void entriesEscapingTheTargetAreNotWritten() throws Exception {
        Path zip = tmp.resolve("evil.zip");
        // The entry climbs one level above the target, which would put it at tmp/evil.txt.
        zip(zip, "../evil.txt", new byte[] { 1 });
        Path target = Files.createDirectories(tmp.resolve("target"));

        assertThrows(IOException.class, () -> ZipUtils.extractFile(zip, target));
        assertThrows(IOException.class, () -> ZipUtils.unZipAll(zip.toString(), target.toString()));
        // tmp is the target's parent, so this shows neither failing call wrote the escaping entry.
        assertFalse(Files.exists(tmp.resolve("evil.txt")));
    }

    /**
     * Writes one entry. The resources close in reverse order, so the ZipOutputStream finishes the
     * archive before the file stream closes.
     */
    static void zip(Path zip, String entry, byte[] content) throws IOException {
        try (OutputStream file = Files.newOutputStream(zip); ZipOutputStream out = new ZipOutputStream(file)) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(content);
            out.closeEntry();
        }
    }
}
