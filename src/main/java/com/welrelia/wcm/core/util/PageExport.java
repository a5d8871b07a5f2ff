/*
 * Builds a zip export of a tree of pages. generateArtifact runs the steps in a fixed order:
 * validate the list, create a temporary working directory and choose a random zip name under
 * zipDirectory, write pages.xml, copy the artifact of each exportable application, copy page icons
 * into an icons subfolder, then zip the working directory. The working directory is shared mutable
 * state set by preparePaths, and every step after it fails if preparePaths has not run. The
 * working directory is deleted in a finally block whatever the outcome, while the zip lives beside
 * it in zipDirectory, so deleting the working directory does not remove the zip.
 */
package com.welrelia.wcm.core.util;

import com.welrelia.wcm.core.exception.CopyIconException;
import com.welrelia.wcm.core.exception.NoPropertySetException;
import com.welrelia.wcm.core.exception.NoWorkingDirectorySetException;
import com.welrelia.wcm.core.exception.WCMPageExportException;
import com.welrelia.wcm.core.vo.PageExportVO;
import com.welmeren.technology.wcm.core.entity.WCMApplication;
import com.welmeren.technology.wcm.core.entity.WCMPage;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;
import com.welmeren.technology.wcm.core.entity.WCMPageWidget;
import com.welmeren.technology.wcm.core.entity.WCMTheme;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVO;
import com.welmeren.technology.wcm.core.util.XMLParserUtil;
import com.welmeren.technology.wcm.core.xml.XMLPages;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import javax.xml.bind.JAXBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PageExport {
    private static final Logger LOGGER = LoggerFactory.getLogger(PageExport.class);
    private static final String JBOSS_HOME_DIR = "jboss.home.dir";
    private static final String APPS = "apps";
    private static final String PAGES_XML = "pages.xml";
    private static final String ICON_ZIP_DIRECTORY = "icons";

    public static final String ZIP_SUFFIX = ".zip";
    public static final String ZIP_PREFIX = "pagesExport";

    private final String welreliaVersion;
    private final List<PageExportVO> pages;
    /**
     * Set by preparePaths. These paths are null before the first generateArtifact call.
     */
    private Path workingDirectory;
    private final Path zipDirectory;
    private Path workingIconDirectory;
    private Path zipFile;
    private Path jbossApps;
    private Path welreliaApps;

    public PageExport(List<PageExportVO> pageExportVOs, Path zipDirectory, String welreliaVersion) {
        this.pages = pageExportVOs;
        this.zipDirectory = zipDirectory;
        this.welreliaVersion = welreliaVersion;
    }

    public Path generateArtifact() throws WCMPageExportException, CopyIconException {
        try {
            validateArguments();
            preparePaths();
            generatePageVersionXMLFile();
            exportApplicationsToWorkingPath();
            copyPageIconsToWorkingPath(getPageExportVOs());
            // The zip sits in zipDirectory rather than inside the working directory, so it is not
            // packed into itself.
            ZipUtils.compactFile(getWorkingDirectory(), getZipFile());

        } catch (IOException | JAXBException e) {
            // Only IO and JAXB failures are wrapped here, and only their message is kept.
            // CopyIconException and WCMPageExportException thrown by the steps propagate as they
            // are.
            throw new WCMPageExportException(e.getMessage());
        } finally {
            // Deletion runs even when an earlier step threw. Failures during deletion are only
            // logged.
            deleteWorkingDirectory();
        }
        return getZipFile();
    }

    private void exportApplicationsToWorkingPath() throws IOException, WCMPageExportException {
        Set<WCMApplication> applicationsToExport = getExportableApplications(getPageExportVOs());
        // Export applications only if there is any.
        if (applicationsToExport != null && !applicationsToExport.isEmpty()) {
            for (WCMApplication exportable : applicationsToExport) {
                exportApplication(exportable);
            }
        }
    }

    private void validateArguments() {
        if (getPageExportVOs() == null || getPageExportVOs().isEmpty()) {
            throw new IllegalArgumentException("pageExportVOs should not be null or empty");
        }
    }


    /*packge*/ Set<WCMApplication> getExportableApplications(List<PageExportVO> pagesToGetExportable) {
        Set<WCMApplication> exportables = new HashSet<>();
        for (PageExportVO pageExportVO : pagesToGetExportable) {
            // Pages matching CLUSTERING_NODE_ID contribute no applications of their own, but their
            // children are still visited below.
            if (!pageExportVO.getPageId().equals(WCMPageVO.CLUSTERING_NODE_ID)) {//ignora a página que é um nó de um cluster
                WCMPageVersion pageVersion = pageExportVO.getPageVersion();
                WCMPage page = pageVersion.getPage();
                // Each page version contributes its layout, its page's theme if one is set, and
                // the application of every widget.
                addExportableApplicationToExportables(pageVersion.getLayout(), exportables);
                WCMTheme theme = page.getTheme();
                if (theme != null) {
                    addExportableApplicationToExportables(theme, exportables);
                }
                for (WCMPageWidget pageWidget : pageVersion.getPageWidgets()) {
                    addExportableApplicationToExportables(pageWidget.getWidget(), exportables);
                }
            }
            if (pageExportVO.getChildren() != null) {
                // The recursion covers the whole subtree, and the Set merges applications that are
                // equal.
                exportables.addAll(getExportableApplications(pageExportVO.getChildren()));
            }
        }
        return exportables;
    }

    /*packge*/ void addExportableApplicationToExportables(WCMApplication application, Set exportables) {
        // A null extension flag counts as false. Extensions are always exported; other
        // applications are exported only when not internal. For example, flag null and internal
        // true means the application is skipped.
        boolean isExtension = application.getIsExtension() != null ? application.getIsExtension() : false;
        boolean isExportable = isExtension ? true : !application.isInternal();
        if (isExportable && !exportables.contains(application)) {
            exportables.add(application);
        }
    }

    private void exportApplication(WCMApplication exportableApp) throws IOException, WCMPageExportException {
        if (exportableApp != null) {
            String fileName = exportableApp.getFileName();
            String earFileName = exportableApp.getEarFileName();

            // The file name is required even when an ear name is given; a missing name is reported
            // as title.filename.
            if (fileName == null || fileName.isEmpty()) {
                throw new NoPropertySetException(exportableApp.getTitle() + ".filename");
            }
            Path exportableFile = Paths.get(getJbossApps().toString(), fileName);
            Path fileToExport = exportableFile;
            String fileNameToExport = fileName;

            // A non-empty ear name replaces the plain file as what is exported, and the ear must
            // exist in the apps directory. The plain file's existence is not checked up front; a
            // missing one fails in Files.copy with an IOException.
            if (Objects.nonNull(earFileName) && !earFileName.isEmpty()) {
                Path exportableEarFile = Paths.get(getJbossApps().toString(), earFileName);

                if (Files.notExists(exportableEarFile)) {
                    throw new WCMPageExportException("The artifact does not exist on disk: " + exportableEarFile.normalize().toString());
                }

                fileNameToExport = earFileName;
                fileToExport = exportableEarFile;
            }

            Path wdir = getWorkingDirectory();
            Path destinationFile = Paths.get(wdir.toString(), fileNameToExport);

            // Artifacts land at the root of the working directory under their own names, next to
            // pages.xml.
            Files.copy(fileToExport, destinationFile, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * welrelia.deploy.dir wins whenever it differs from jboss.home.dir/apps. Both paths are cached
     * after the first call.
     */
    private Path getJbossApps() throws WCMPageExportException {
        if (jbossApps == null) {
            // Both properties must be set even though only one path is returned; a missing one
            // raises NoPropertySetException.
            if (System.getProperty(JBOSS_HOME_DIR) == null) {
                throw new NoPropertySetException(JBOSS_HOME_DIR);
            }
            jbossApps = Paths.get(System.getProperty(JBOSS_HOME_DIR), APPS);
        }

        if (welreliaApps == null) {
            if (System.getProperty("welrelia.deploy.dir") == null) {
                throw new NoPropertySetException("welrelia.deploy.dir");
            }
            welreliaApps = Paths.get(System.getProperty("welrelia.deploy.dir"), "");
        }

        if(jbossApps.equals(welreliaApps)){
            return jbossApps;
        }else {
            return welreliaApps;
        }
    }

    private String getRandomZipFileName() throws IOException {
        // The name is not checked against existing files. A long of 42 gives pagesExport42.zip,
        // and a negative one keeps its minus sign.
        long randomNumber = new Random().nextLong();
        return ZIP_PREFIX + randomNumber + ZIP_SUFFIX;
    }

    private void preparePaths() throws IOException, WCMPageExportException {
        // Prepares working directory
        Files.createDirectories(getZipDirectory());
        setWorkingDirectory(Files.createTempDirectory(getZipDirectory(), "export"));
        setWorkingIconDirectory(Paths.get(getWorkingDirectory().toString(), ICON_ZIP_DIRECTORY));
        // Prepares zip file
        setZipFile(Paths.get(getZipDirectory().toString(), getRandomZipFileName()));
    }

    private Path getZipDirectory() {
        return zipDirectory;
    }

    private Path getWorkingIconDirectory() {
        return workingIconDirectory;
    }

    private void setWorkingIconDirectory(Path workingIconDirectory) throws IOException {
        this.workingIconDirectory = workingIconDirectory;
        // The icons folder is created as soon as its path is set, so it appears in the zip even
        // when no icon is copied.
        Files.createDirectories(workingIconDirectory);
    }

    private Path getZipFile() {
        return zipFile;
    }

    private void setZipFile(Path zipFile) {
        this.zipFile = zipFile;
    }

    private void generatePageVersionXMLFile() throws JAXBException, WCMPageExportException {
        // The XML is built from the whole page list and the version string, and written as
        // pages.xml at the working directory root.
        XMLPages xmlPages = WCMPageUtil.getExportXMLPages(getPageExportVOs(), getWelreliaVersion());
        Path xmlExportFile = Paths.get(getWorkingDirectory().toString(), PAGES_XML);
        XMLParserUtil.marshaller(xmlExportFile.toFile(), xmlPages);
    }

    private List<PageExportVO> getPageExportVOs() {
        return pages;
    }

    private void deleteWorkingDirectory() {
        try {
            // Files are deleted before their directory, because postVisitDirectory runs after all
            // children.
            Files.walkFileTree(getWorkingDirectory(), new SimpleFileVisitor<Path>() {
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
        } catch (IOException | WCMPageExportException e) {
            LOGGER.warn("Error deleting temporary directory used to export pages: " + e.getMessage());
        }
    }

    private void copyPageIconsToWorkingPath(List<PageExportVO> pages) throws IOException, CopyIconException {
        for (PageExportVO pageExportVO : pages) {
            // Cluster-node pages have no icon copied, but their children are still processed.
            if (!pageExportVO.getPageId().equals(WCMPageVO.CLUSTERING_NODE_ID)) {//ignora a página que é um nó de um cluster
                try {
                    Path origin = java.nio.file.Paths.get(pageExportVO.getIconPath());
                    // Icons from every level are flattened into one folder by file name, so two
                    // icons with the same name overwrite each other.
                    Path destination = java.nio.file.Paths.get(getWorkingIconDirectory().toString(), origin.getFileName().toString());
                    Files.copy(origin, destination, StandardCopyOption.REPLACE_EXISTING);
                } catch (Exception ex) {
                    throw new CopyIconException(pageExportVO.getPageVersion().getTitle(), pageExportVO.getIconPath());
                }
            }
            if (pageExportVO.getChildren() != null && pageExportVO.getChildren().size() > 0) {
                copyPageIconsToWorkingPath(pageExportVO.getChildren());
            }
        }
    }

    private Path getWorkingDirectory() throws WCMPageExportException {
        // Guards the steps that run before preparePaths has set the directory.
        if (workingDirectory == null) {
            throw new NoWorkingDirectorySetException();
        }
        return workingDirectory;
    }

    private void setWorkingDirectory(Path workingDirectory) throws IOException {
        this.workingDirectory = workingDirectory;
        // createTempDirectory has already made this directory, so this call does nothing in the
        // normal flow.
        Files.createDirectories(workingDirectory);
    }

    public String getWelreliaVersion() {
        return welreliaVersion;
    }
}
