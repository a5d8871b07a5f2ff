/*
 * Packs a directory tree into a zip archive and unpacks archives, in full or in search of one
 * named file. compactFile opens the archive as a zip file system through createZipFileSystem and
 * getZipURI, then walks the source tree, recreating each directory and copying each file under the
 * archive root with paths relative to the source. Both extractFile overloads write every entry
 * below an output directory, refusing any entry whose normalized path falls outside it.
 * getSpecificFile, reached directly or through unZipAll, picks entries and hands each to
 * unzipFile, and in search mode recurses into nested .zip, .ear and .war archives. All methods are
 * static and share only the logger.
 */
package com.welrelia.wcm.core.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZipUtils {

    /**
     * Root of the zip file system, under which compactFile resolves every directory and file name.
     */
    public static final String ZIP_ROOT = "/";

    private static final String SPACE = " ";

    private static final String ENCODED_SPACE = "%20";

    private static Logger LOGGER = LoggerFactory.getLogger(ZipUtils.class);

    /**
     * The path from toUri().getPath() is decoded, so spaces are put back as %20 to keep URI.create
     * from rejecting it; for example /tmp/my app.zip becomes jar:file:/tmp/my%20app.zip.
     */
    public static URI getZipURI(Path zipPath) {
        String URIScheme = zipPath.toUri().getScheme();
        String URIPath = zipPath.toUri().getPath();
        return URI.create("jar:" + URIScheme + ":" + URIPath.replace(SPACE, ENCODED_SPACE));
    }

    private static FileSystem createZipFileSystem(Path zipPath) throws IOException {
        // convert the filename to a URI
        URI uri = getZipURI(zipPath);

        Map<String, String> env = new HashMap<>();

        // "create" is "true" only when the archive file is absent, so a missing zip is created and
        // an existing one is opened and added to.
        String create = String.valueOf(!zipPath.toFile().exists());
        env.put("create", create);

        env.put("encoding", "UTF-8");

        return FileSystems.newFileSystem(uri, env);
    }

    /**
     * Zips all content from sourcePath into destinationZip, keeping paths relative to sourcePath
     */
    public static void compactFile(final Path sourcePath, Path destinationZip) throws IOException {
        // Closing the zip file system at the end of this block is what writes the archive out, so
        // entries must be copied inside it.
        try (FileSystem zipFileSystem = createZipFileSystem(destinationZip)) {
            final Path root = zipFileSystem.getPath(ZIP_ROOT);

            // walk the file tree and copy files to the zip file
            Files.walkFileTree(sourcePath, new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult preVisitDirectory(final Path dir, final BasicFileAttributes attrs)
                        throws IOException {

                    // For the source root the name is empty, so the path resolves to the archive
                    // root, which already exists and is left as is.
                    String directoryName = cleanDestinationName(sourcePath, dir);

                    final Path dirToCreate = zipFileSystem.getPath(root.toString(), directoryName);

                    // createDirectory throws if the directory exists, which happens when adding to
                    // an existing archive.
                    if (Files.notExists(dirToCreate)) {
                        Files.createDirectory(dirToCreate);
                    }

                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs) throws IOException {
                    String fileNameInsideZip = cleanDestinationName(sourcePath, file);
                    final Path destination = zipFileSystem.getPath(root.toString(), fileNameInsideZip);

                    // REPLACE_EXISTING lets a file overwrite an entry of the same name already in
                    // an existing archive.
                    Files.copy(file, destination, StandardCopyOption.REPLACE_EXISTING);
                    return FileVisitResult.CONTINUE;
                }

            });
        }
    }

    /**
     * Removes every occurrence of the base path text from the full path; for base /tmp/ear and
     * file /tmp/ear/lib/a.jar this gives "/lib/a.jar", which is then joined under the archive
     * root.
     */
    private static String cleanDestinationName(Path earTempPath, Path src) {
        return src.toString().replace(earTempPath.toString(), "");
    }

    /**
     * Extracts into a new temporary directory named with the given prefix and returns it; the
     * directory is not removed here.
     */
    public static Path extractFile(String zipAbsolutePath, String tempDirPrefix) throws IOException {

        Path zipPath = Paths.get(zipAbsolutePath);
        Path outputPath = Files.createTempDirectory(tempDirPrefix);

        extractFile(zipPath, outputPath);

        return outputPath;
    }

    public static void extractFile(Path zipPath, Path outputPath) throws IOException {
        try (ZipFile zipFile = new ZipFile(zipPath.toFile())) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();

                InputStream in = zipFile.getInputStream(entry);

                // Normalizing removes ".." segments, so with base /out an entry named ../etc/a
                // resolves to /etc/a, fails startsWith, and stops the whole extraction with an
                // IOException.
                Path basePath = outputPath.toAbsolutePath().normalize();
                Path destination = Paths.get(basePath.toString(), entry.getName()).normalize();
                if (!destination.startsWith(basePath)) {
                    throw new IOException("Entry is outside of the target dir: " + entry.getName());
                }

                if (entry.isDirectory()) {
                    Files.createDirectories(destination);
                } else {
                    // Files.copy with no options fails if the file exists or its parent directory
                    // is missing, so the parent directory is created first.
                    Files.createDirectories(destination.getParent());
                    Files.copy(in, destination);
                }
            }
        }
    }

    /**
     * Null raiz and specificFile select full extraction, with every entry kept at its path under
     * destination.
     */
    public static void unZipAll(String source, String destination) throws IOException {
        getSpecificFile(source, null, null, destination);
    }

    /**
     * With specificFile null, all entries go under destinationStr with their paths kept. Otherwise
     * entry names are flattened into raiz, and only entries named specificFile are kept. Other
     * nested .zip, .ear and .war entries are extracted, searched recursively, then deleted.
     */
    public static void getSpecificFile(String sourceStr, String raiz, String specificFile, String destinationStr)
            throws IOException {
        final File source = new File(sourceStr);
        File destination = new File(destinationStr);

        // The archive is opened before the try, so a failure to open it propagates as is, without
        // the logging and wrapping done in the catch.
        final ZipFile zip = new ZipFile(source);
        try {
            // Only the parent of the destination is made here; in full mode the destination and
            // its subdirectories are made per entry below.
            final File destinationRootParent = destination.getParentFile();
            if (destinationRootParent != null) {
                destinationRootParent.mkdirs();
            }

            final Enumeration<?> zipFileEntries = zip.entries();
            while (zipFileEntries.hasMoreElements()) {
                final ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
                String currentEntry = null;
                File destFile = null;

                if (specificFile == null) {
                    currentEntry = entry.getName();
                    destFile = resolveEntryFile(destination, currentEntry);
                } else {
                    // Search mode keeps only the last name component, so "lib/x/conf.xml" is
                    // written to raiz/conf.xml, and entries sharing a base name overwrite each
                    // other in turn.
                    currentEntry = new File(entry.getName()).getName();
                    destFile = new File(raiz, currentEntry);
                }

                if (specificFile == null || destFile.getName().equals(specificFile) || currentEntry.endsWith(".zip")
                        || currentEntry.endsWith(".ear") || currentEntry.endsWith(".war")) {
                    // Parents are created only in full mode; in search mode raiz must already
                    // exist for the file to be written.
                    if (specificFile == null) {
                        final File destinationParent = destFile.getParentFile();
                        destinationParent.mkdirs();
                    }
                    unzipFile(zip, entry, destFile);

                    // A nested archive that is not itself the sought file is written into raiz,
                    // searched with the same raiz and specificFile, then deleted so only matches
                    // remain; its bare name is passed as destinationStr, which has no parent, so
                    // no directory is made for it.
                    if ((specificFile != null) && !currentEntry.equals(specificFile)
                            && (currentEntry.endsWith(".zip") || currentEntry.endsWith(".ear")
                                    || currentEntry.endsWith(".war"))) {
                        getSpecificFile(destFile.getAbsolutePath(), raiz, specificFile, currentEntry);

                        if (!destFile.delete()) {
                            LOGGER.debug("Could not delete zip");
                        }
                    }

                }
            }
        } catch (Exception e) {
            // Every failure, including an entry escaping the destination, is logged and rethrown
            // as an IOException.
            LOGGER.error("Failed to successfully unzip:" + source.getName(), e);
            throw new IOException("Failed to successfully unzip:" + source.getName(), e);
        } finally {
            // Closing in finally releases the archive whether extraction finished or failed.
            zip.close();
        }
        LOGGER.debug("Done Unzipping:" + source.getName());
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so with base /out an entry ../x
     * canonicalizes to /x and is rejected.
     */
    private static File resolveEntryFile(File base, String entryName) throws IOException {
        File target = new File(base, entryName);
        if (!target.getCanonicalFile().toPath().startsWith(base.getCanonicalFile().toPath())) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
        return target;
    }

    /**
     * Directory entries become mkdirs; file entries are streamed in 2048-byte chunks into
     * destFile, truncating any file already there.
     */
    public static void unzipFile(ZipFile zip, ZipEntry entry, File destFile) throws Exception {
        final int BUFFER = 2048;
        if (!entry.isDirectory()) {
            BufferedInputStream is = null;
            FileOutputStream fos = null;
            BufferedOutputStream dest = null;
            try {
                is = new BufferedInputStream(zip.getInputStream(entry));
                int currentByte;
                byte data[] = new byte[BUFFER];
                fos = new FileOutputStream(destFile);
                dest = new BufferedOutputStream(fos, BUFFER);
                while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
                    dest.write(data, 0, currentByte);
                }
            } catch (Exception e) {
                LOGGER.debug("unable to extract entry:" + entry.getName());
                throw e;
            } finally {
                // The buffered stream is closed before the file stream so its remaining buffered
                // bytes reach the file first.
                if (dest != null) {
                    dest.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
            }
        } else {
            destFile.mkdirs();
        }
    }
}
