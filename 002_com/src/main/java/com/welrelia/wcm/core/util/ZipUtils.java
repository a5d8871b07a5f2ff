/*
 * Builds and unpacks zip archives. compactFile adds a directory tree to an archive through the NIO
 * zip file system, which getZipURI and createZipFileSystem open. The extract methods and
 * getSpecificFile read archives through java.util.zip.ZipFile, and unzipFile writes each single
 * entry to disk. getSpecificFile works in two modes. It can extract every entry with its path
 * intact. It can also flatten entries into one directory while searching nested .zip, .ear and
 * .war archives for a single named file.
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
	public static final String ZIP_ROOT = "/";
	private static final String SPACE = " ";
	private static final String ENCODED_SPACE = "%20";
	private static Logger LOGGER = LoggerFactory.getLogger(ZipUtils.class);
	
	/**
	 * Only spaces are escaped. For example, /tmp/my app.zip becomes jar:file:/tmp/my%20app.zip.
	 */
	public static URI getZipURI(Path zipPath) {
		String URIScheme = zipPath.toUri().getScheme();
		String URIPath = zipPath.toUri().getPath();
		
		return URI.create("jar:" + URIScheme + ":" + URIPath.replace(SPACE, ENCODED_SPACE));
	}
	
	private static FileSystem createZipFileSystem(Path zipPath) throws IOException {
		URI uri = getZipURI(zipPath);
		
		Map<String, String> env = new HashMap<>();		 
		// The create flag is true only when the archive is absent. An existing archive is opened,
		// so entries are added to it or replace entries of the same name.
		String create = String.valueOf(!zipPath.toFile().exists());
		env.put("create", create);
		env.put("encoding", "UTF-8");
		
		return FileSystems.newFileSystem(uri, env);
	}
	
	public static void compactFile(final Path sourcePath, Path destinationZip) throws IOException {
		// The archive is fully written only when the zip file system closes at the end of this try
		// block.
		try (final FileSystem zipFileSystem = createZipFileSystem(destinationZip)){
			final Path root = zipFileSystem.getPath(ZIP_ROOT);
			
			Files.walkFileTree(sourcePath, new SimpleFileVisitor<Path>(){
				@Override
				public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
					// For sourcePath itself this yields an empty name, which maps to the zip root.
					// With source /tmp/a, the directory /tmp/a/x maps to /x.
					String directoryName = cleanDestinationName(sourcePath, dir);

					final Path dirToCreate = zipFileSystem.getPath(root.toString(), directoryName);
					if (Files.notExists(dirToCreate)) {
						Files.createDirectory(dirToCreate);
					}

					return FileVisitResult.CONTINUE;
				}

				@Override
				public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
					String fileNameInsideZip = cleanDestinationName(sourcePath, file);
					final Path destination = zipFileSystem.getPath(root.toString(), fileNameInsideZip);
					Files.copy(file, destination, StandardCopyOption.REPLACE_EXISTING);

					return FileVisitResult.CONTINUE;

				}
			});
		}
	}
	
	/**
	 * Removes every occurrence of the source path text, not only the leading one. For example,
	 * /tmp/a/b.txt with source /tmp/a gives /b.txt.
	 */
	private static String cleanDestinationName(Path earTempPath, Path src) {
		return src.toString().replace(earTempPath.toString(), "");
	}
	
	/**
	 * The new directory sits under the default temp location. Deleting it is up to the caller.
	 */
	public static Path extractFile(String zipAbsolutePath, String tempDirPrefix) throws IOException {
		Path zipPath = Paths.get(zipAbsolutePath);
		Path outputPath = Files.createTempDirectory(tempDirPrefix);
		
		extractFile(zipPath, outputPath);
		
		return outputPath;
	}
	
	public static void extractFile(Path zipPath, Path outputPath) throws IOException {
		try (ZipFile zipFile = new ZipFile(zipPath.toFile())){
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				InputStream in = zipFile.getInputStream(entry);
				Path destination = Paths.get(outputPath.toAbsolutePath().toString(), entry.getName());
				// Normalizing resolves ".." segments, so an entry such as ../x is rejected before
				// anything is written.
				if (!destination.normalize().startsWith(outputPath.toAbsolutePath().normalize())) {
					throw new IOException("Zip entry outside of the output directory: " + entry.getName());
				}
				
				if (entry.isDirectory()) {
					Files.createDirectories(destination);
					continue;
				}
				
				// The copy fails if the file already exists. Parent directories are created when
				// missing. The entry stream is released when the
				// ZipFile closes.
				Files.createDirectories(destination.getParent());
				Files.copy(in, destination);
			}
		}
	}
	
	/**
	 * Null raiz and null specificFile select the mode that extracts every entry and keeps its
	 * path.
	 */
	public static void unZipAll(String source, String destination) throws IOException {
		getSpecificFile(source, null, null, destination);
	}

	/**
	 * Unzip doesn't work with compressed methods like tar.bz2.
	 * 
	 * @param sourceStr
	 *            zip source.
	 * @param raiz
	 *            out dir used when a specific file is requested.
	 * @param specificFile
	 *            name of the file to extract, or null to extract everything.
	 * @param destinationStr
	 *            out dir.
	 * @throws IOException
	 */
	public static void getSpecificFile(final String sourceStr, final String raiz, final String specificFile, final String destinationStr) throws IOException {
		File source = new File(sourceStr);
		File destination = new File(destinationStr);
		// The archive is opened before the try block, so it is closed in the finally block only
		// once opening has succeeded.
		ZipFile zip = new ZipFile(source);

		try {
			// If destinationStr has no parent component, getParentFile returns null. The resulting
			// NullPointerException is then wrapped by the catch below.
			destination.getParentFile().mkdirs();
			Enumeration<?> zipFileEntries = zip.entries();

			// Process each entry
			while (zipFileEntries.hasMoreElements()) {
				// grab a zip file entry
				ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
				String currentEntry = null; 
				File destFile = null;
				
				if(specificFile == null) {
					currentEntry = entry.getName();
					destFile = new File(destination, currentEntry);
					if (!isInsideDirectory(destination, destFile)) {
						throw new IOException("Zip entry outside of the output directory: " + currentEntry);
					}
				} else {
					// In specific-file mode entries are flattened to their base name. For example,
					// a/b/c.txt is written as raiz/c.txt.
					currentEntry = new File(entry.getName()).getName();
					destFile = new File(raiz, currentEntry);
				}

				// In specific-file mode, only the matching file and any nested archives,
				// recognized by extension, are written out.
				if(specificFile == null || destFile.getName().equals(specificFile) || currentEntry.endsWith(".zip") || currentEntry.endsWith(".ear") || currentEntry.endsWith(".war")) {
					// when extracting everything, create the parent directories of the entry

					if(specificFile == null) {
						File destinationParent = destFile.getParentFile();
						destinationParent.mkdirs();
					}
					
					unzipFile(zip, entry, destFile);
					
					// A nested archive is unpacked recursively into raiz and then deleted. For
					// example, with outer.ear holding web.war, and web.war holding config.xml,
					// web.war is written to raiz, searched, and removed, leaving raiz/config.xml.
					if(specificFile != null && !currentEntry.equals(specificFile) && (currentEntry.endsWith(".zip") || currentEntry.endsWith(".ear") || currentEntry.endsWith(".war"))) {
						getSpecificFile(destFile.getAbsolutePath(), raiz, specificFile, destFile.getAbsolutePath());
						if(!destFile.delete()){
							LOGGER.debug("Could not delete zip");
						}
					}
				}
			}
		} catch (Exception e) {
			// Failures are logged and rethrown as IOException, so the caller can tell a partial
			// extraction from success.
			LOGGER.error("Failed to successfully unzip:" + source.getName());
			throw e instanceof IOException ? (IOException) e : new IOException(e);
		} finally {
			zip.close();
		}
		LOGGER.debug("Done Unzipping:" + source.getName());
	}

	/**
	 * Canonical paths resolve ".." segments and symbolic links. The separator is appended so that
	 * /out2 does not count as being inside /out.
	 */
	private static boolean isInsideDirectory(File directory, File file) throws IOException {
		String directoryPath = directory.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		return filePath.equals(directoryPath) || filePath.startsWith(directoryPath.endsWith(File.separator) ? directoryPath : directoryPath + File.separator);
	}

	/**
	 * Directory entries are created with mkdirs. A file entry is copied in 2048-byte chunks and
	 * overwrites any existing file, but its parent directory must already exist.
	 */
	public static void unzipFile(ZipFile zip, ZipEntry entry, File destFile) throws Exception {
		int BUFFER = 2048;

		// Process each entries
		if (entry.isDirectory()) {
			// if the entry is directory, make the directory
			destFile.mkdirs();
		} else {
			BufferedInputStream is = null;
			FileOutputStream fos = null;
			BufferedOutputStream dest = null;
			try {
				is = new BufferedInputStream(zip.getInputStream(entry));
				byte data[] = new byte[BUFFER];
				fos = new FileOutputStream(destFile);
				dest = new BufferedOutputStream(fos, BUFFER);
				int currentByte;

				// read the current entry from zip file and extract it in bufferReader
				// until we encounter a '-1' thats how the read() know
				// heres the end of the entry
				while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
					dest.write(data, 0, currentByte);
				}

			} catch (Exception e) {
				LOGGER.debug("unable to extract entry:" + entry.getName());
				throw e;
			} finally {
				// The buffered stream is closed first so that its buffer is flushed into fos.
				// Closing fos again afterwards has no further effect.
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

		}
	}
}
