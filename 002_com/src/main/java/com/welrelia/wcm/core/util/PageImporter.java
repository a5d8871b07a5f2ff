/*
 * Works on a directory where an uploaded page package has already been extracted, found through
 * the artifact's temporary absolute path. mapImportingPageTree only parses the top-level pages.xml
 * into page value objects. processArtifact performs the import: it checks the directory, locates
 * pages.xml, copies the icons subdirectory to the caller's icons directory, hands each top-level
 * deployable file to a DeployableArtifactUploadManager, then sends an asynchronous message naming
 * pages.xml. pages.xml is located before anything is copied or deployed, so a package without it
 * fails before anything is written.
 */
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

import javax.jms.JMSException;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PageImporter {
    private static final String PAGES_XML = "pages.xml";

    public static final String NULL_DIRECTORY = "null";

    public static final String ICONS_DIRECTORY = "icons";

    private static Logger LOGGER = LoggerFactory.getLogger(PageImporter.class);

    /**
     * Read-only path: validates the directory and parses pages.xml but copies no icons and deploys
     * nothing. A missing directory surfaces as InvalidDirectoryException and a missing pages.xml
     * as PagesXmlNotFoundException.
     */
    public List<WCMPageVO> mapImportingPageTree(PageImporterVO vo) throws Exception {
        Path path = Paths.get(vo.getDeployableArtifactVO().getTemporaryAbsolutePath());
        validatePath(path);

        File pageXml = getPageXmlFile(path);
        XMLPages pages = XMLParserUtil.unmarshaller(pageXml, XMLPages.class);

        return WCMPageUtil.mapXmlPagesIntoWCMPageVOs(pages.getPages());
    }

    public String processArtifact(PageImporterVO vo) throws Exception {
        // The validator is scoped to the requesting user's tenant, and the same manager both
        // deploys the files and builds the returned result message.
        final UploadExtensionValidator validator = new UploadExtensionValidator(vo.getDeployableArtifactVO()
                .getRequestUser().getTenantId());
        DeployableArtifactUploadManager deployableArtifactUploadManager = new DeployableArtifactUploadManager(validator);
        Path path = Paths.get(vo.getDeployableArtifactVO().getTemporaryAbsolutePath());
        try {
            validatePath(path);

            File pageXml = getPageXmlFile(path);
            // The icons subdirectory must exist; otherwise copyIcons throws
            // InvalidDirectoryException and no file is deployed.
            copyIcons(path, vo.getIconsDirectory());

            findAndDeploy(vo.getDeployableArtifactVO(), deployableArtifactUploadManager, path);
            // The XML import message goes out only after every deployable file has been passed to
            // the manager.
            deployPageXmlFile(pageXml, vo.getDeployableArtifactVO());
        } catch (Exception e) {
            throw e;
        }
        return deployableArtifactUploadManager.generateUploadResultMessage(vo.getDeployableArtifactVO());
    }

    /**
     * Only direct children of the root are checked, so a pages.xml in a subdirectory is not found.
     * The match trims spaces and ignores case, so " Pages.XML" also counts; among several matches
     * the first one in listFiles order wins.
     */
    private File getPageXmlFile(Path path) throws Exception {
        File rootDir = path.toFile();
        File[] files = rootDir.listFiles();
        for (int i = 0; i < files.length; i++) {
            final File file = files[i];
            if (file.isFile()) {
                String name = file.getName();
                if (name.trim().equalsIgnoreCase(PAGES_XML)) {
                    return file;
                }
            }
        }
        throw new PagesXmlNotFoundException(PAGES_XML);
    }

    private void deployPageXmlFile(File pageXml, DeployableArtifactVO vo) throws JMSException, NamingException {
        // The message carries the absolute path of pages.xml rather than its contents, plus the
        // tenant code taken from the artifact.
        HashMap<String, String> params = new HashMap<String, String>(2);
        params.put("path", pageXml.getAbsolutePath());
        params.put("tenantCode", vo.getCurrentTenantCode());
        IntegrationUtil.sendAsyncMessage(WCMAsyncEvents.IMPORT_XMLPAGE.getEvent(), params, true);
    }

    /**
     * Accepts only an existing directory; a null path is reported with the text "null", any other
     * failure with the path itself.
     */
    private void validatePath(Path path) throws InvalidDirectoryException {
        if (path == null) {
            throw new InvalidDirectoryException(NULL_DIRECTORY);
        }

        if (!Files.exists(path) || !Files.isDirectory(path)) {
            throw new InvalidDirectoryException(path.toString());
        }
    }

    private void copyIcons(Path extractedDirectoryRoot, final Path destiny) throws IOException,
            InvalidDirectoryException {
        final Path sourceIcons = Paths.get(extractedDirectoryRoot.toString(), ICONS_DIRECTORY);
        validatePath(sourceIcons);

        // Every regular file under icons is copied straight into the destination by file name
        // alone, flattening the tree: icons/a/x.png and icons/b/x.png both become x.png there, and
        // with REPLACE_EXISTING the file visited later wins.
        Files.walkFileTree(sourceIcons, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(Path icon, BasicFileAttributes attrs) throws IOException {
                Path destinationIcon = Paths.get(destiny.toString(), icon.getFileName().toString());
                Files.createDirectories(destinationIcon.getParent());
                Files.copy(icon, destinationIcon, StandardCopyOption.REPLACE_EXISTING);
                LOGGER.info("pageIcon saved to " + destinationIcon);
                return FileVisitResult.CONTINUE;
            }
        });

    }

    private void findAndDeploy(DeployableArtifactVO vo,
            DeployableArtifactUploadManager deployableArtifactUploadManager, Path path) throws Exception {
        File dir = path.toFile();
        File[] files = dir.listFiles();
        // Only top-level entries are considered, and the manager decides which are deployable;
        // each one gets its own value object.
        for (int i = 0; i < files.length; i++) {
            final File file = files[i];
            if (deployableArtifactUploadManager.isADeployableArtifact(file)) {
                deployableArtifactUploadManager.processArtifact(mapVOForDeployment(vo, file));
            }
        }
    }

    /**
     * Copies tenant, user, permission, upload-directory and synchronous-deploy settings from the
     * package request and sets the item to the extracted file's name and absolute path, so each
     * file is processed as if uploaded on its own.
     */
    private DeployableArtifactVO mapVOForDeployment(DeployableArtifactVO vo, File file) {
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
}
