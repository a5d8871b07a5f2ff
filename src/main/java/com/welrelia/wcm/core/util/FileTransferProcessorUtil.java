/*
 * Stages uploaded deployment archives and unpacks, repacks and inspects them on disk. An upload is
 * first written by writeFileOnDisk as name.tmp. applyCorrectNameToFile then copies the staged file
 * to its official name, waiting while a same-named .tmp file is present in the upload directory.
 * extractFile unpacks an archive into a fresh temporary directory, compactFile zips a directory
 * back into an archive, and deleteTempDirectory removes such a directory. The remaining helpers
 * classify files by extension, strip directories from item names, and read a properties file or a
 * whole file from disk or from inside a war.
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
	 * Together with LIIMIT_TRIES_DEPLOY_ARTEFACT this bounds the wait in applyCorrectNameToFile to
	 * 100 × 5000 ms, about 500 seconds.
	 */
	private static final int SLEEP_5000 = 5000;
	/**
	 * Type codes returned by getArtifactType; NOT_A_DEPLOYABLE_FILE is the default when no
	 * extension matches.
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
	/**
	 * Suffix shared by writeFileOnDisk, the busy check in applyCorrectNameToFile and the extension
	 * stripping in getArtifactType.
	 */
	private static final String TEMP_EXT = ".tmp";
	private static final int LIIMIT_TRIES_DEPLOY_ARTEFACT = 100;

    protected void applyCorrectNameToFile(UploadedFileVO uploadedFileVO) throws UploadErrorException {
		File officialFile = null;
		File tempFile = null;

		// A file named officialName.tmp in the upload directory, the same naming writeFileOnDisk
		// produces, is taken to mean another deploy is still in progress.
		File fileAuxTmp = new File(uploadedFileVO.getUploadDirectory().getAbsolutePath(),
				uploadedFileVO.getOfficialName().concat(TEMP_EXT));

		boolean renamed = false;

		int countTryDeploy = 0;
		try {
			// Each loop either sleeps while the marker exists or copies once and breaks. If the
			// marker outlasts all 100 tries, renamed stays false and the method throws below.
			while(countTryDeploy < LIIMIT_TRIES_DEPLOY_ARTEFACT){
				if(fileAuxTmp.exists()) {
					log.debug("THERE IS ANOTHER DEPLOY BEING EXECUTED, WAITING...:::" + fileAuxTmp.getAbsolutePath());
					Thread.sleep(SLEEP_5000);
					countTryDeploy++;
				}else{
					officialFile = new File(uploadedFileVO.getUploadDirectory().getAbsolutePath(), uploadedFileVO.getOfficialName());
					tempFile = new File(uploadedFileVO.getFullPathTemporaryName());
					// The file is copied rather than moved, so the staged file stays in place
					// until the JVM exits.
					FileUtils.copyFile(tempFile, officialFile);
					tempFile.deleteOnExit();
					// Success is judged only by the official file existing after the copy.
					renamed = officialFile.exists();
					log.debug("DEPLOY FILE COPIED TO APPS DIR:::" +officialFile.getAbsolutePath());
					break;
				}
			}

		} catch (IOException e) {
			log.error("Ocorreu um erro ao fazer a copia do arquivo do arquivo: " + e.getMessage(), e);
			log.error("from : " + tempFile.getAbsolutePath() + ", to: " + officialFile.getAbsolutePath());
			throw new UploadErrorException("wcmapplicationcenter.renameError");
		} catch (InterruptedException e){
			// The interrupt flag is restored. renamed is still false, so the check below turns an
			// interrupted wait into an UploadErrorException.
			Thread.currentThread().interrupt();
			log.error(e.getMessage(), e);
		}

		if (!renamed) {
			throw new UploadErrorException("wcmapplicationcenter.renameError");
		}
	}

    public String writeFileOnDisk(InputStream inputStream, String direcory, String fileName) throws IOException {
        // REPLACE_EXISTING lets a new upload overwrite an earlier staged file of the same name.
        // The returned absolute path is what a later step would pass as the full temporary name.
        Path destination = Paths.get(direcory, fileName + TEMP_EXT);
        Files.copy(inputStream, destination, StandardCopyOption.REPLACE_EXISTING);
        return destination.toAbsolutePath().toString();
    }

	/**
	 * Compacts a given file (war, ear, or jar)
	 *
	 * @param earTempPath The directory from which to compact files.
	 * @param earFileName The name of the file to be created.
	 * @throws IOException If any exception is thrown when compacting
	 */
	protected void compactFile(final Path earTempPath, String earFileName) throws IOException {
		// The archive is opened as a zip file system. Closing it at the end of the try writes the
		// entries out.
		try (FileSystem zipFileSystem = createZipFileSystem(Paths.get(earFileName))) {
			final Path root = zipFileSystem.getPath(ZIP_SEPARATOR_CHAR);

			// Only regular files are visited, so each file becomes an entry named by its path
			// relative to earTempPath.
			Files.walkFileTree(earTempPath, new SimpleFileVisitor<Path>() {
				@Override
				public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
					final String fileNameInsideZip = cleanDestinationName(earTempPath, file);
					final Path destination = zipFileSystem.getPath(root.toString(), fileNameInsideZip);
					Files.copy(file, destination, StandardCopyOption.REPLACE_EXISTING);
					return FileVisitResult.CONTINUE;
				}
			});
		}
	}

	/**
	 * The string prefix is stripped from the path. For example, earTempPath /tmp/x and file
	 * /tmp/x/WEB-INF/web.xml give /WEB-INF/web.xml, which is placed under the zip root.
	 */
	private String cleanDestinationName(Path earTempPath, Path src) {
		return src.toString().replace(earTempPath.toString(), "");
	}

	/**
	 * Decompacts the file to a temp directory
	 * @param filePath The full file related to the your deploy uploaded to server.
	 * @param tempDirPrefix the prefix of temp directory that will store the entire artifact.
	 * @return the Path of the Temp directory
	 * @throws IOException If any exception is thrown when extracting
	 */
	public Path extractFile(String filePath, String tempDirPrefix) throws IOException {

		File fileOrigem = new File(filePath);
		// The caller owns the returned directory and can remove it with deleteTempDirectory. On
		// any IOException it is deleted here before rethrowing.
		final Path outputPath = Files.createTempDirectory(tempDirPrefix);
		final Path basePath = outputPath.toAbsolutePath().normalize();

		try(ZipFile zipFile = new ZipFile(fileOrigem)) {

			final Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				InputStream entryStream = zipFile.getInputStream(entry);
				// Normalizing before the prefix check catches names such as "../a" that resolve
				// outside basePath; such an entry aborts with IOException, and the temporary
				// directory is removed.
				final Path destination = Paths.get(basePath.toString(), entry.getName()).normalize();
				if (!destination.startsWith(basePath)) {
					throw new IOException("Entry is outside of the target directory: " + entry.getName());
				}

				if (entry.isDirectory()) {
					createDirectory(destination);
				} else {
					// Parent directories are created for every file entry, because an archive may
					// list a file without a preceding entry for its directory.
					createDirectory(destination.getParent());
					// There is no replace option, so an entry name appearing twice raises
					// FileAlreadyExistsException. That is an IOException, so it triggers the
					// cleanup below.
					Files.copy(entryStream, destination);
				}
			}
		} catch (IOException e) {
			deleteTempDirectory(outputPath);
			throw e;
		}
		return outputPath;
	}

	private void createDirectory(Path path) throws IOException {
		Files.createDirectories(path);
	}

	/**
	 * Removes the directory and all itens inside it.
	 *
	 * @param outputPath the path of temp directory.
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
				public FileVisitResult postVisitDirectory(final Path dir, final IOException exc) throws IOException {
					Files.delete(dir);
					return FileVisitResult.CONTINUE;
				}
			});
		} catch (Throwable t) {
			log.warn(t.getMessage());
		}
	}

	private FileSystem createZipFileSystem(Path zipPath) throws IOException {
		final URI uri = ZipUtils.getZipURI(zipPath);
		final Map<String, String> env = new HashMap<String, String>();
		// With create set, the zip provider creates the archive if it is absent. The encoding
		// setting applies to entry names.
		env.put("create", "true");
		env.put("encoding","UTF-8");
		return FileSystems.newFileSystem(uri, env);
	}

	protected File getAndCheckUploadDirectory(DeployableArtifactVO vo) {
        File directory = new File(vo.getUploadDirectory());
        // mkdir creates only the last path level. Its result is not checked, so the File is
        // returned whether or not the directory now exists.
        directory.mkdir();
        return directory;
    }

	public boolean isADeployableArtifact(File file) {
		char artifactType = this.getArtifactType(file.getAbsolutePath());
		return artifactType != NOT_A_DEPLOYABLE_FILE;
	}

	protected char getArtifactType(String filePath) {
		char artiFactType = NOT_A_DEPLOYABLE_FILE;

		// A null or blank path yields NOT_A_DEPLOYABLE_FILE.
		if (filePath != null && !filePath.trim().isEmpty()) {
			String file = filePath.trim().toLowerCase();

			// removing temp extension
			if (file.endsWith(TEMP_EXT)) {
				// One trailing .tmp is removed so that staged uploads classify by their real
				// extension. For example, App.WAR.tmp becomes app.war and yields WAR_FILE.
				file = file.substring(0, file.length() - TEMP_EXT.length());
			}

			if (file.endsWith(EAR_EXT)) {
				artiFactType = EAR_FILE;
			} else if (file.endsWith(WAR_EXT)) {
				artiFactType = WAR_FILE;
			} else if (file.endsWith(JAR_EXT)) {
				artiFactType = JAR_FILE;
			}
		}
		return artiFactType;
    }

	protected String getFileName(DeployableArtifactVO vo) {
        String fileName = vo.getItemName();
        if (fileName != null && !fileName.isEmpty()) {
            // Both separators are handled so that Unix and Windows client paths reduce to a bare
            // name. For example, a/b\c.ear becomes b\c.ear after the first step and c.ear after
            // the second. A null or empty name is returned unchanged.
            int lastSlashIndex = fileName.lastIndexOf("/");
            if (lastSlashIndex >= 0) { // Keeps only the part after the last '/'
                fileName = fileName.substring(lastSlashIndex + 1);
            }
            int lastBackSlashIndex = fileName.lastIndexOf("\\"); // If there is no '\' at the fileName, the content doesn't change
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
	public static FileSystem createWarZip(Path zipPath) throws IOException {
		// The null ClassLoader cast selects the Path overload. No create option is passed, so the
		// archive must already exist.
		FileSystem warZip = FileSystems.newFileSystem(zipPath, (ClassLoader) null);

		log.debug("WARZIP FILE CREATED:::");

		return warZip;
	}

    public static Properties loadWelreliaResourceFile(String fullpathTmpFile, String typefile) throws ApplicationInfoNotFoundException, IOException {
		// The properties are loaded while the war file system is open; try-with-resources closes
		// it only after the return value has been computed.
		try (FileSystem warZip = createWarZip(new File(fullpathTmpFile).toPath())) {

			Properties appProps = new Properties();
            appProps.load(
					warZip.provider().newInputStream(warZip.getPath("WEB-INF","classes",typefile), StandardOpenOption.READ));

			return appProps;
		} catch (NoSuchFileException e) {
			// A missing entry becomes ApplicationInfoNotFoundException. Other I/O errors propagate
			// as IOException.
			throw new ApplicationInfoNotFoundException();
		}
	}

	public static String getByteFromFile(String file) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		File pagesXml = new File(file);
		// Anything that is not a regular file, including a missing path, returns null.
		if (pagesXml.isFile()) {
			try (FileInputStream fis = new FileInputStream(pagesXml)) {
				byte[] buffer = new byte[4096];
				int bytesRead = fis.read(buffer);

				while (bytesRead > 0) {
					baos.write(buffer, 0, bytesRead);
					bytesRead = fis.read(buffer);
				}

				// The bytes are decoded with the platform default charset.
				return new String(baos.toByteArray());
			} catch (IOException e) {
				// Only the message is kept in the unchecked wrapper; the original exception is not
				// attached as the cause.
				throw new RuntimeException(e.getMessage());
			}
        }
        return null;
	}
}
