/*
 * Builds a zip export of a tree of pages. Construction only stores the inputs; generateArtifact
 * runs the steps in a fixed order. It creates a unique working directory inside the zip directory
 * and writes the pages description as pages.xml. It can optionally add the deployable archives
 * each page's layout, theme and widgets need, taken from the server's apps directory. It copies
 * page icons into an "icons" folder and compresses the working directory into a randomly named zip
 * beside it. The working directory is always removed afterwards, while the zip stays. Paths are
 * kept in fields set by preparePaths, so every later step depends on that call.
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

    /**
     * Passed unchanged into the pages.xml description.
     */
    private final String welreliaVersion;
    private final List<PageExportVO> pages;
    /**
     * Null until preparePaths runs; getWorkingDirectory throws while it is still null.
     */
    private Path workingDirectory;
    private final Path zipDirectory;
    private Path workingIconDirectory;
    private Path zipFile;
    /**
     * Cached "<jboss.home.dir>/apps" path, built on first use by getJbossApps.
     */
    private Path jbossApps;

    public PageExport (List<PageExportVO> pageExportVOs, Path zipDirectory, String welreliaVersion) {
        this.pages = pageExportVOs;
        this.zipDirectory = zipDirectory;
        this.welreliaVersion = welreliaVersion;
    }

    /**
     * The list must be non-empty, otherwise IllegalArgumentException is thrown. IOException and
     * JAXBException are wrapped in WCMPageExportException with only their message;
     * CopyIconException passes through. On success the returned path points to the finished zip.
     */
    public Path generateArtifact(boolean exportArtifacts) throws WCMPageExportException, CopyIconException {
        try {
            // Validation runs before any directory is created, so a rejected call leaves nothing
            // on disk.
            validateArguments();
            preparePaths();
            generatePageVersionXMLFile();
            if (exportArtifacts) {
            	//Obtém aplicações a exportar.
            	exportApplicationsToWorkingPath();
            }
            copyPageIconsToWorkingPath(getPageExportVOs());
            // The zip is written into the zip directory, beside the working directory rather than
            // inside it, so the cleanup in finally does not remove it.
            ZipUtils.compactFile(getWorkingDirectory(), getZipFile());
        } catch (IOException | JAXBException e) {
            throw new WCMPageExportException(e.getMessage());
        } finally {
        	// Runs on success and on failure alike, so the working files never outlive the call.
        	deleteWorkingDirectory();
        }
        return getZipFile();
    }
    
    private void exportApplicationsToWorkingPath() throws IOException, WCMPageExportException {
    	Set<WCMApplication> applicationsToExport = getExportableApplications(getPageExportVOs());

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
    
	/**
	 * Walks the page tree depth-first. For each page except the clustering node it collects the
	 * version's layout, the page theme when present, and each widget's application. Children are
	 * always visited, even under a skipped clustering node, and the set merges duplicates by
	 * WCMApplication equality.
	 */
	Set<WCMApplication> getExportableApplications(List<PageExportVO> pagesToGetExportable) {
        Set<WCMApplication> exportables = new HashSet<WCMApplication>();
        for (PageExportVO pageExportVO : pagesToGetExportable) {
        	if (!pageExportVO.getPageId().equals(WCMPageVO.CLUSTERING_NODE_ID)) {
	            WCMPageVersion pageVersion = pageExportVO.getPageVersion();
	            WCMPage page = pageVersion.getPage();
	            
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
            	exportables.addAll(getExportableApplications(pageExportVO.getChildren()));
            }
        }
        
        return exportables;
    }
	
    /**
     * Exportable means flagged as an extension (a null flag counts as false) or not internal; an
     * internal extension is still exported.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
	void addExportableApplicationToExportables(WCMApplication application, Set exportables) {
    	boolean isExtension = application.getIsExtension() != null ? application.getIsExtension() : false;
    	boolean isExportable = (isExtension || !application.isInternal());
    	
    	if (isExportable && !exportables.contains(application)) {
    		exportables.add(application);
    	}
	}
    
    /**
     * A null application is ignored. An empty or missing file name raises NoPropertySetException
     * keyed "<title>.filename". The archive is copied flat into the working directory root,
     * replacing a file of the same name.
     */
    private void exportApplication(WCMApplication exportableApp) throws IOException, WCMPageExportException {

    	if (exportableApp != null) {
	        String fileName = exportableApp.getFileName();
	
	        if (fileName == null || fileName.isEmpty()) {
	        	throw new NoPropertySetException(exportableApp.getTitle() + ".filename");
	        }

			// O jBossApps respeita o Home do JBoss
	        Path exportableFile = Paths.get(getJbossApps().toString(), fileName);
	        
	        Path wdir = getWorkingDirectory();
	        Path destinationFile = Paths.get(wdir.toString(), fileName);
	
	        Files.copy(exportableFile, destinationFile, StandardCopyOption.REPLACE_EXISTING);
    	}
	}
    
    /**
     * Built once from the jboss.home.dir system property and reused on later calls.
     */
    private Path getJbossApps() throws WCMPageExportException {
        if (jbossApps == null) {
            jbossApps = Paths.get(System.getProperty(PageExport.JBOSS_HOME_DIR), PageExport.APPS);
            
            if (jbossApps == null) {
                throw new NoPropertySetException(PageExport.JBOSS_HOME_DIR);
            }
        }
        return jbossApps;
    }

    private String getRandomZipFileName() throws IOException {
        // nextLong can be negative, so a name such as "pagesExport-42.zip" is possible.
        long randomNumber = new Random().nextLong();
        return ZIP_PREFIX + randomNumber + ZIP_SUFFIX;
    }

    /**
     * createTempDirectory gives the working directory a unique name beginning with "export" inside
     * the zip directory, so concurrent exports do not share files.
     */
    private void preparePaths() throws IOException, WCMPageExportException {
        Files.createDirectories(getZipDirectory());
        setWorkingDirectory(Files.createTempDirectory(getZipDirectory(), "export"));
        setWorkingIconDirectory(Paths.get(getWorkingDirectory().toString(), ICON_ZIP_DIRECTORY));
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
        Files.createDirectories(workingIconDirectory);
    }

    private Path getZipFile() {
        return zipFile;
    }

    private void setZipFile(Path zipFile) {
        this.zipFile = zipFile;
    }

    /**
     * The description of all pages and the version is produced by WCMPageUtil and marshalled to
     * pages.xml at the working directory root.
     */
    private void generatePageVersionXMLFile() throws JAXBException, WCMPageExportException {
        XMLPages xmlPages = WCMPageUtil.getExportXMLPages(getPageExportVOs(), getWelreliaVersion());
        Path xmlExportFile = Paths.get(getWorkingDirectory().toString(), PAGES_XML);
        XMLParserUtil.marshaller(xmlExportFile.toFile(), xmlPages);
    }

    private List<PageExportVO> getPageExportVOs() {
        return pages;
    }

    /**
     * Deletes files first and each directory after its contents. Errors are logged as warnings and
     * never replace an exception already leaving generateArtifact.
     */
    private void deleteWorkingDirectory() {
        try {
            Files.walkFileTree(getWorkingDirectory(), new SimpleFileVisitor<Path>() {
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
        } catch (IOException | WCMPageExportException e) {
            LOGGER.warn("Error deleting temporary directory used to export pages: " + e.getMessage());
        }
    }

    /**
     * Icons from the whole tree are copied flat into the icons folder by file name, so two pages
     * with icons named alike end up as one file, the later copy winning.
     */
    private void copyPageIconsToWorkingPath(List<PageExportVO> pages) throws IOException, CopyIconException {
        for (PageExportVO pageExportVO : pages) {
        	if (!pageExportVO.getPageId().equals(WCMPageVO.CLUSTERING_NODE_ID)) {
	            try {
	                Path origin = Paths.get(pageExportVO.getIconPath());
	                Path destination = Paths.get(getWorkingIconDirectory().toString(), origin.getFileName().toString());
	
	                Files.copy(origin, destination, StandardCopyOption.REPLACE_EXISTING);
	            } catch (Exception ex){
	                throw new CopyIconException(pageExportVO.getPageVersion().getTitle(), pageExportVO.getIconPath());
	            }
        	}
            // As in getExportableApplications, the children of the clustering node are still
            // processed.
            if (pageExportVO.getChildren() != null && pageExportVO.getChildren().size() > 0){
                copyPageIconsToWorkingPath(pageExportVO.getChildren());
            }
        }
    }

    private Path getWorkingDirectory() throws WCMPageExportException {
        if (workingDirectory == null) {
            throw new NoWorkingDirectorySetException();
        }
        return workingDirectory;
    }

    private void setWorkingDirectory(Path workingDirectory) throws IOException {
        this.workingDirectory = workingDirectory;
        Files.createDirectories(workingDirectory);
    }

	public String getWelreliaVersion() {
		return welreliaVersion;
	}
}
