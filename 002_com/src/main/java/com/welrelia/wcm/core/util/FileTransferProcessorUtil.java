/*
 * Moves uploaded deployable archives into place and packs and unpacks zip-format archives on disk.
 * An upload is first streamed to a ".tmp" file by writeFileOnDisk. applyCorrectNameToFile then
 * copies it to its official name, but only while no "<officialName>.tmp" marker sits in the upload
 * directory, polling until the marker is gone. extractFile unpacks an archive into a fresh
 * temporary directory, and compactFile packs a directory tree back into an archive through a zip
 * file system. Artifact types are chosen from the file extension alone. The static helpers read a
 * properties file or a whole text file straight out of a path.
 */
package com.welrelia.wcm.core.util;

import com.welrelia.wcm.core.exception.ApplicationInfoNotFoundException;
import com.welrelia.wcm.core.exception.UploadErrorException;
import com.welrelia.wcm.core.vo.DeployableArtifactVO;
import com.welrelia.wcm.core.vo.UploadedFileVO;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileTransferProcessorUtil {

	/**
	 * Pause in milliseconds between checks for the marker file in applyCorrectNameToFile.
	 */
	private static final int SLEEP_5000 = 5000;

	/**
	 * One-character type codes returned by getArtifactType; NOT_A_DEPLOYABLE_FILE is the result
	 * for any name that matches no known extension.
	 */
	protected static final char WAR_FILE = 'w';

	protected static final char EAR_FILE = 'e';

	protected static final char JAR_FILE = 'j';

	protected static final char NOT_A_DEPLOYABLE_FILE = 'n';

	protected static final String WAR_EXT = ".war";

	protected static final String EAR_EXT = ".ear";

	protected static final String JAR_EXT = ".jar";

	protected static final Logger log = LoggerFactory.getLogger(FileTransferProcessorUtil.class);

	private static final String ZIP_SEPARATOR_CHAR = "/";

	private static final String TEMP_EXT = ".tmp";

	/**
	 * Combined with the 5000 ms pause, this caps the wait for a competing deploy at 100 × 5 s =
	 * 500 seconds before the copy is abandoned.
	 */
	private static final int LIIMIT_TRIES_DEPLOY_ARTEFACT = 100;

	/**
	 * Precondition: the temporary upload already exists at getFullPathTemporaryName. The method
	 * waits while a "<officialName>.tmp" marker exists in the upload directory and then copies the
	 * upload over the official name. It throws UploadErrorException if the copy fails, if all 100
	 * tries see the marker, or if the thread is interrupted.
	 */
	protected void applyCorrectNameToFile(UploadedFileVO uploadedFileVO) throws UploadErrorException {

		File officialFile = null;
		File tempFile = null;

		File fileAuxTmp = new File(uploadedFileVO.getUploadDirectory().getAbsolutePath(), uploadedFileVO.getOfficialName().concat(TEMP_EXT));
		boolean renamed = false;
        int countTryDeploy = 0;
        try {
            while(countTryDeploy < LIIMIT_TRIES_DEPLOY_ARTEFACT) {
                if (fileAuxTmp.exists()) {
                    log.debug("THERE IS ANOTHER DEPLOY BEING EXECUTED, WAITING...:::" + fileAuxTmp.getAbsolutePath());
                    Thread.sleep(SLEEP_5000);
                    countTryDeploy++;
                } else {
                    // Both File objects are built only here, so they are never null when the
                    // IOException handler below logs them.
                    officialFile = new File(uploadedFileVO.getUploadDirectory().getAbsolutePath(), uploadedFileVO.getOfficialName());
                    tempFile = new File(uploadedFileVO.getFullPathTemporaryName());

                    // The upload is copied rather than renamed, so the temporary file stays until
                    // the JVM exits (see deleteOnExit below).
                    FileUtils.copyFile(tempFile, officialFile);

                    tempFile.deleteOnExit();

                    // Success is judged only by the official file existing after the copy; renamed
                    // stays false on every path that does not reach this line.
                    renamed = officialFile.exists();
                    log.debug("DEPLOY FILE COPIED TO APPS DIR:::" + officialFile.getAbsolutePath());
                    break;
                }
            }
		} catch (IOException e) {
			log.error("Ocorreu um erro ao fazer a copia do arquivo do arquivo: " + e.getMessage(), e);
			log.error("from : " + tempFile.getAbsolutePath() + ", to: " + officialFile.getAbsolutePath());
			throw new UploadErrorException("wcmapplicationcenter.renameError");
		} catch (InterruptedException e) {
			log.error(e.getMessage(), e);
			Thread.currentThread().interrupt();
		}

		if (!renamed) {
			throw new UploadErrorException("wcmapplicationcenter.renameError");
		}
	}
	
	/**
	 * Writes to "<directory>/<fileName>.tmp", replacing any existing file, and returns its
	 * absolute path. Files.copy does not close inputStream, so the caller keeps ownership of it.
	 */
	public String writeFileOnDisk(InputStream inputStream, String directory, String fileName) throws IOException {
		Path destination = Paths.get(directory, fileName + ".tmp");
		Files.copy(inputStream, destination, StandardCopyOption.REPLACE_EXISTING);
		return destination.toAbsolutePath().toString();
	}
	
	/**
	 * Obtem um caminho temporario e converte em um zip
	 * 
	 * @param earTempPath
	 * @param earFileName
	 * @throws IOException
	 */
	protected void compactFile(Path earTempPath, String earFileName) throws IOException {

		// converte nome em path
		Path destination = Paths.get(earFileName);

		// abre o caminho para destino
		try (FileSystem zipFileSystem = createZipFileSystem(destination)) {

			// percorre o caminho origem
			final Path root = zipFileSystem.getPath(ZIP_SEPARATOR_CHAR);

			// Only regular files reach visitFile, so an empty source directory adds no entry to
			// the archive. The archive is written out when the try-with-resources closes the zip
			// file system.
			Files.walkFileTree(earTempPath, new SimpleFileVisitor<Path>() {

				@Override
				public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs) throws IOException {

					// Entry names are the source path with the root's string removed, e.g.
					// "/tmp/ear1/META-INF/application.xml" under root "/tmp/ear1" gives
					// "/META-INF/application.xml".
					String filenameInsideZip = cleanDestinationName(earTempPath, file);
					final Path destFile = zipFileSystem.getPath(root.toString(), filenameInsideZip);

					// The zip file system does not create parent folders on copy, so they are
					// created first; an entry that already exists is replaced.
					if (destFile.getParent() != null) {
						Files.createDirectories(destFile.getParent());
					}
					Files.copy(file, destFile, StandardCopyOption.REPLACE_EXISTING);
					return FileVisitResult.CONTINUE;
				}
			});
		}
	}
	
	private String cleanDestinationName(Path earTempPath, Path src) {
		return src.toString().replace(earTempPath.toString(), "");
	}
	
	/**
	 * Unpacks every entry into a new directory from Files.createTempDirectory in the default temp
	 * location and returns it. The caller owns that directory and can remove it with
	 * deleteTempDirectory.
	 */
	public Path extractFile(String filePath, String tempDirPrefix) throws IOException {

		File fileOrigem = new File(filePath);

		Path outputPath = Files.createTempDirectory(tempDirPrefix);
		try (ZipFile zipFile = new ZipFile(fileOrigem)) {
			Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
			while (enumeration.hasMoreElements()) {
				ZipEntry entry = enumeration.nextElement();
				InputStream in = zipFile.getInputStream(entry);
				// Each entry name is resolved under the output directory and checked after
				// normalizing, so a name such as "../x" is rejected with an IOException.
				Path destinationFile = Paths.get(outputPath.toAbsolutePath().toString(), entry.getName());
				// entries must not escape the extraction directory
				if (!destinationFile.normalize().startsWith(outputPath.toAbsolutePath().normalize())) {
					throw new IOException("Zip entry outside target directory: " + entry.getName());
				}
				// Parents are created for file entries too, because an archive may list a file
				// before its folder or omit the folder entry.
				if (entry.isDirectory()) {
					createDirectory(destinationFile);
				} else {
					createDirectory(destinationFile.getParent());
					// Files.copy is used without REPLACE_EXISTING, so an entry name that repeats
					// fails with an IOException and triggers the cleanup below.
					Files.copy(in, destinationFile);
				}
			}
		} catch (IOException e) {
			// On any IOException the partly filled directory is removed before the exception is
			// rethrown, so the caller never receives a half-extracted path.
			deleteTempDirectory(outputPath);
			throw e;
		}
		return outputPath;
	}

	private void createDirectory(Path path) throws IOException {
		Files.createDirectories(path);
	}

	/**
	 * Deletes bottom-up: files as they are visited, each directory after its contents. Any
	 * Throwable only logs a warning, so a failure can leave part of the tree behind without the
	 * caller knowing.
	 */
	public void deleteTempDirectory(Path outputPath) {

		try {
			Files.walkFileTree(outputPath, new SimpleFileVisitor<Path>() {
				@Override
				public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
					Files.delete(file);
					return FileVisitResult.CONTINUE;
				}

				@Override
				public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
					Files.delete(dir);
					return FileVisitResult.CONTINUE;
				}
			});
		} catch (Throwable t) {
			log.warn(t.getMessage());
		}
	}
	
	/**
	 * Opens the archive at destination as a zip file system. "create"=true makes a new archive if
	 * none exists, and entry names are encoded as UTF-8.
	 */
	private FileSystem createZipFileSystem(Path destination) throws IOException {
		
		URI uri = ZipUtils.getZipURI(destination);

		Map<String, String> env = new HashMap<>();
		env.put("create", "true");
		env.put("encoding", "UTF-8");

		return FileSystems.newFileSystem(uri, env);
	}

	/**
	 * mkdir creates only the last path level and its result is ignored, so the returned File may
	 * name a directory that does not exist.
	 */
	protected File getAndCheckUploadDirectory(DeployableArtifactVO vo) {
		File directory = new File(vo.getUploadDirectory());
		directory.mkdir();
		return directory;
	}

	public boolean isADeployableArtifact(File file) {
		char artifactType = getArtifactType(file.getAbsolutePath());
		return artifactType != NOT_A_DEPLOYABLE_FILE;
	}

	/**
	 * Matching trims the path, ignores case and strips a single trailing ".tmp", so " App.WAR.tmp
	 * " gives 'w' and "lib.jar.tmp.tmp" gives 'n'. A null or blank path also gives 'n'.
	 */
	protected char getArtifactType(String filePath) {
		char artiFactType = NOT_A_DEPLOYABLE_FILE;

		if (filePath != null && !filePath.trim().isEmpty()) {
			String file = filePath.trim().toLowerCase();

			if (file.endsWith(FileTransferProcessorUtil.TEMP_EXT)){
				file = file.substring(0, file.length() - FileTransferProcessorUtil.TEMP_EXT.length());
			}

			// The order of checks matters only for a name ending in more than one of these
			// extensions; the last extension decides.
			if (file.endsWith(FileTransferProcessorUtil.EAR_EXT)) {
				artiFactType = FileTransferProcessorUtil.EAR_FILE;
			} else if (file.endsWith(FileTransferProcessorUtil.WAR_EXT)) {
				artiFactType = FileTransferProcessorUtil.WAR_FILE;
			} else if (file.endsWith(FileTransferProcessorUtil.JAR_EXT)) {
				artiFactType = FileTransferProcessorUtil.JAR_FILE;
			}
		}

		return artiFactType;
	}

	/**
	 * Keeps the part after the last '/' and then after the last '\\', so "a/b\\c.war" becomes
	 * "b\\c.war" and then "c.war". A null or empty item name is returned unchanged.
	 */
	protected String getFileName(DeployableArtifactVO vo) {
		String fileName = vo.getItemName();

		if (fileName != null && !fileName.isEmpty()) {
			int lastSlashIndex = fileName.lastIndexOf("/");

			if (lastSlashIndex >= 0) {
				fileName = fileName.substring(lastSlashIndex + 1);
			}

			int lastBackSlashIndex = fileName.lastIndexOf("\\");

			if (lastBackSlashIndex >= 0) {
				fileName = fileName.substring(lastBackSlashIndex + 1);
			}
		}

		return fileName;
	}
	
	/**
	 * Each call opens its own file system for the archive, so closing it does not affect other
	 * callers.
	 */
	public static FileSystem createWarZip(Path f) throws IOException {
		// Opens the archive at f as a file system with the default provider lookup. If one is
		// reported as already open, the existing one is fetched by its "jar:" URI instead.
		FileSystem warZip = null;
		
		try {
			warZip = FileSystems.newFileSystem(f, (ClassLoader) null);
		} catch (FileSystemAlreadyExistsException e) {
			warZip = FileSystems.getFileSystem(URI.create("jar:" + f.toFile().toURI().toString()));
		}
		log.debug("WARZIP FILE CREATED:::");
		return warZip;
	}

	/**
	 * Loads "WEB-INF/classes/<typefile>" from the archive at path. A missing entry becomes
	 * ApplicationInfoNotFoundException, and other I/O errors propagate as IOException.
	 */
	public static Properties loadWelreliaResourceFile(String path, String typefile) throws ApplicationInfoNotFoundException, IOException {
		try (FileSystem warZip = createWarZip(new File(path).toPath())) {
			Properties appProps = new Properties();
			appProps.load(warZip.provider().newInputStream(warZip.getPath("WEB-INF", "classes", typefile), StandardOpenOption.READ));
			return appProps;
		} catch (NoSuchFileException e) {
			throw new ApplicationInfoNotFoundException();
		}
	}

	/**
	 * Returns the whole file as a String decoded with the platform default charset, or null when
	 * the path is not a regular file. Read errors are rethrown unchecked with only the message
	 * kept.
	 */
	public static String getByteFromFile(String file) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		File pagesXml = new File(file);
		if (pagesXml.isFile()) {
			try (FileInputStream fis = new FileInputStream(pagesXml);) {
				byte[] b = new byte[4096];
				// read returns -1 at end of stream; the loop also stops on 0.
				for (int i = fis.read(b); i > 0; i = fis.read(b)) {
					baos.write(b, 0, i);
				}
				return new String(baos.toByteArray());
			} catch (IOException e) {
				throw new RuntimeException(e.getMessage());
			}
		}
		return null;
	}

}
