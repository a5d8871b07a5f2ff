package com.welrelia.wcm.core.util;

import com.welrelia.wcm.core.exception.InvalidDirectoryException;
import com.welrelia.wcm.core.exception.PagesXmlNotFoundException;
import com.welrelia.wcm.core.vo.DeployableArtifactVO;
import com.welrelia.wcm.core.vo.PageImporterVO;
import com.welmeren.technology.foundation.sdk.util.IntegrationUtil;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVO;
import com.welmeren.technology.wcm.core.util.XMLParserUtil;
import com.welmeren.technology.wcm.core.xml.XMLPages;
import com.welmeren.technology.wcm.sdk.service.WCMAsyncEvents;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.jms.JMSException;
import javax.naming.NamingException;

import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PageImporter {

	/**
	 * Name of the pages xml.
	 */
	private static final String PAGES_XML = "pages.xml";

	/**
	 * A directory argument should not be null or not provided.
	 */
	public static final String NULL_DIRECTORY = "null";

	/**
	 * The name of the icons directory.
	 */
	public static final String ICONS_DIRECTORY = "icons";
	
	/**
	 * The class logger.
	 */
	private static Logger LOGGER = LoggerFactory.getLogger(PageImporter.class);

	/**
	 * Creates the import page tree and puts it in a list.
	 * @param vo An instance of {@link PageImporterVO}.
	 * @return A List that represents the imported page tree.
	 * @throws Exception It throws an exception if has a problem with the import.
	 */
	public List<WCMPageVO> mapImportingPageTree(PageImporterVO vo) throws Exception {
		// This only parses pages.xml into the page tree. Nothing is copied or deployed.
		Path path = Paths.get(vo.getDeployableArtifactVO().getTemporaryAbsolutePath());
		validatePath(path);
		File pageXml = getPageXmlFile(path);
		XMLPages xmlPages = XMLParserUtil.unmarshaller(pageXml, XMLPages.class);
		return WCMPageUtil.mapXmlPagesIntoWCMPageVOs(xmlPages.getPages());
	}
	
	/**
	 * Process and imports a page and its content.
	 * @param vo An instance of {@link PageImporterVO}.
	 * @return The upload result message.
	 * @throws Exception It throws an exception if has a problem with the import.
	 */
	public String processArtifact(PageImporterVO vo) throws Exception {
		UploadExtensionValidator validator = new UploadExtensionValidator(vo.getDeployableArtifactVO().getRequestUser().getTenantId());
		DeployableArtifactUploadManager deployableArtifactUploadManager = new DeployableArtifactUploadManager(validator);
		Path path = Paths.get(vo.getDeployableArtifactVO().getTemporaryAbsolutePath());
		try {
			validatePath(path);
			File pageXml = getPageXmlFile(path);
			// Icons are copied before any artifact is deployed, and pages.xml is queued last. A
			// missing icons folder stops the import before anything is deployed.
			copyIcons(path, vo.getIconsDirectory());
			findAndDeploy(vo.getDeployableArtifactVO(), deployableArtifactUploadManager, path);
			deployPageXmlFile(pageXml, vo.getDeployableArtifactVO());
		} catch (Exception e) {
			throw e;
		}
		// The message is built from the request's VO after all artifacts and pages.xml have been
		// handed off.
		return deployableArtifactUploadManager.generateUploadResultMessage(vo.getDeployableArtifactVO());
	}

	/**
	 * Get a file pages.xml.
	 * @param path A Path that defines the root directory.
	 * @return The pages.xml file.
	 * @throws PagesXmlNotFoundException if the root directory has no pages.xml file.
	 */
	private File getPageXmlFile(Path path) throws Exception {
		File rootDir = path.toFile();
		File[] files = rootDir.listFiles();
		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			if(file.isFile()) {
				String name = file.getName();
				// The match ignores case and surrounding spaces, so " Pages.XML" is accepted. The
				// first match in listing order wins.
				if(name.trim().equalsIgnoreCase(PAGES_XML)) {
					return file;
				}
			}
		}
		// Only regular files directly in the root are checked. A pages.xml inside a subfolder is
		// not found.
		throw new PagesXmlNotFoundException(PAGES_XML);
	}

	/**
	 * Sends to a queue the page xml.
	 * @param pageXml The page xml.
	 * @param vo An instance of {@link DeployableArtifactVO}
	 * @throws JMSException if the message could not be sent.
	 * @throws NamingException if the messaging resources could not be looked up.
	 */
	public void deployPageXmlFile(File pageXml, DeployableArtifactVO vo) throws JMSException, NamingException {
		HashMap<String, String> params = new HashMap<String, String>(3);
		// Only the absolute path of pages.xml is queued, not its content.
		params.put("path", pageXml.getAbsolutePath());
		params.put("tenantCode", vo.getCurrentTenantCode());
		params.put("userLogin", vo.getRequestUser().getLogin());
		IntegrationUtil.sendPageAsyncMessage(WCMAsyncEvents.IMPORT_XMLPAGE.getEvent(), params, true);
	}

	/**
	 * Validates a Path object. It only allows the app to keep going with the import if is a valid path.
	 * @param path A Path that defines the directory.
	 * @throws InvalidDirectoryException if the directory is not valid.
	 */
	private void validatePath(Path path) throws InvalidDirectoryException {
		if(path == null) {
			throw new InvalidDirectoryException(NULL_DIRECTORY);
		}
		// A path naming a regular file is rejected just like a missing one.
		if(!Files.exists(path) || !Files.isDirectory(path)) {
			throw new InvalidDirectoryException(path.toString());
		}
	}
	
	/**
	 * Copy all the icons from the importing directory to the destiny directory.
	 * @param extractedDirectoryRoot A Path that represents the root directory where the page is.
	 * @param destiny A Path that represents the root directory where the page will be imported.
	 * @throws InvalidDirectoryException if the sourceDirectory is not valid.
	 * @throws IOException if any I/O error occurs when copying the file.
	 */
	private void copyIcons(Path extractedDirectoryRoot, Path destiny) throws IOException, InvalidDirectoryException {
		Path sourceIcons = Paths.get(extractedDirectoryRoot.toString(), ICONS_DIRECTORY);
		// The icons folder is required. If it is absent or is a plain file, the import fails with
		// InvalidDirectoryException.
		validatePath(sourceIcons);
		// The walk is recursive, but only each icon's file name is kept, so icons in subfolders
		// land flat in the destination root, and same-named icons overwrite one another.
		Files.walkFileTree(sourceIcons, new SimpleFileVisitor<Path>() {
			@Override
            public FileVisitResult visitFile(Path icon, BasicFileAttributes attrs) throws IOException {
				String iconName = icon.getFileName().toString();
				if(!verifyIcon(iconName)) {
					// A name without exactly two dots is prefixed with its own base name:
					// "home.png" becomes "home.home.png".
					iconName = FilenameUtils.removeExtension(iconName) + '.' + iconName;
				}
				Path destinationIcon = Paths.get(destiny.toString(), iconName);
				Files.createDirectories(destinationIcon.getParent());
				// An existing icon with the same target name is replaced.
				Files.copy(icon, destinationIcon, StandardCopyOption.REPLACE_EXISTING);
				LOGGER.info("pageIcon saved to " + destinationIcon);
				return FileVisitResult.CONTINUE;
			}
		});
	}
	
	/**
	 * Finds and deploys a deployable artifact.
	 * @param vo An instance of {@link DeployableArtifactVO}.
	 * @param deployableArtifactUploadManager An instance of {@link DeployableArtifactUploadManager}.
	 * @param path A Path that defines the root directory.
	 * @throws Exception if the operation could not be performed due to any error.
	 */
	private void findAndDeploy(DeployableArtifactVO vo, DeployableArtifactUploadManager deployableArtifactUploadManager, Path path) throws Exception {
		File dir = path.toFile();
		File[] files = dir.listFiles();
		// Only top-level entries are offered for deployment. Subfolders are not searched.
		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			if(deployableArtifactUploadManager.isADeployableArtifact(file)) {
				deployableArtifactUploadManager.processArtifact(mapVOForDeployment(vo, file));
			}
		}
	}
	
	/**
	 * Maps the an instance of {@link DeployableArtifactVO} with specific parameter to the deploy.
	 * @param vo An instance of {@link DeployableArtifactVO}.
	 * @param file The deployable artifact.
	 * @return A DeployableArtifactVO with file parameters.
	 */
	private DeployableArtifactVO mapVOForDeployment(DeployableArtifactVO vo, File file) {
		// Each artifact gets its own VO carrying the request's tenant, user, and flags. The item
		// name and path come from the artifact file.
		DeployableArtifactVO res = new DeployableArtifactVO();
        res.setResourceBundle(vo.getResourceBundle());
        res.setCurrentTenantCode(vo.getCurrentTenantCode());
        res.setPortalAdmin(vo.isPortalAdmin());
        res.setRequestUser(vo.getRequestUser());
        res.setUploadDirectory(vo.getUploadDirectory());
        res.setTenantAdmin(vo.isTenantAdmin());
        res.setItem(file.getName(), vo.isFormField(), file.getAbsolutePath());
        res.setSynchronousDeploy(vo.isSynchronousDeploy());
        return res;
	}
	
	/**
	 * Verifies if the icon name meets to standard.
	 * @param icon The icon file name.
	 * @return true if the icon's name has exactly two dots.
	 */
	private boolean verifyIcon(String icon) {
		int count = 0;
		for (int i = 0; i < icon.length(); i++) {
			if(icon.charAt(i) == '.') {
				count++;
			}
		}
		// Counts every dot in the name, including a leading one, so ".a.png" also passes.
		return Objects.equals(count, 2);
	}
}
