/*
 * Validates an uploaded deployable artifact, rewrites the tenant code into any application info
 * file inside it, optionally deploys it synchronously, and turns the outcome into a translated
 * result string. An upload enters through processArtifact or processArtifactWithException, which
 * read the artifact type from the item name and run ApplicationValidator before processing. EAR
 * and WAR archives are extracted to a temporary directory, walked file by file (nested archives
 * are extracted the same way), and repacked over the original path. Synchronous deploys keep a
 * ".syncr" marker file in the upload directory while the server deploy runs, and the marker is
 * removed if any step fails.
 */
package com.welrelia.wcm.core.util;

import com.welrelia.wcm.core.exception.ApplicationInfoNotFoundException;
import com.welrelia.wcm.core.exception.EmptyUploadException;
import com.welrelia.wcm.core.exception.SynchronousDeployException;
import com.welrelia.wcm.core.exception.UploadErrorException;
import com.welrelia.wcm.core.exception.UploadPermissionException;
import com.welrelia.wcm.core.vo.DeployableArtifactVO;
import com.welrelia.wcm.core.vo.ResultMessageVO;
import com.welrelia.wcm.core.vo.UploadedFileVO;
import com.welmeren.technology.foundation.cache.CacheService;
import com.welmeren.technology.foundation.common.WelreliaProperties;
import com.welmeren.technology.foundation.common.ServerConfigUtil;
import com.welmeren.technology.foundation.common.ServiceLocator;
import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.common.exception.FDNMessageType;
import com.welmeren.technology.wcm.core.entity.WCMApplication;
import com.welmeren.technology.wcm.core.service.DeploymentService;
import com.welmeren.technology.wcm.deployment.ClusterDeployer;
import com.welmeren.technology.wcm.deployment.Deployer;
import com.welmeren.technology.wcm.deployment.StandaloneDeployer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;

import org.jboss.as.controller.client.ModelControllerClient;

public class DeployableArtifactUploadManager extends FileTransferProcessorUtil {

	private static final String TEMPORARY_EARDIR_PREFIX = "earTemp";
	private static final String TEMPORARY_WARDIR_PREFIX = "warTemp";

	private static final String APPLICATION_TENANT_CODE = "application.tenant.code";

	private static final String SUCCESS_MESSAGE = "wcmapplicationcenter.success";
	private static final String UPLOAD_ERROR_MESSAGE = "wcmapplicationcenter.uploadError";
	private static final String PERMISSION_ERROR_MESSAGE = "wcmapplicationcenter.tenantAdminAppException";
	private static final String SYNCHRONOUS_DEPLOY_ERROR = "wcmapplicationcenter.synchronousdeploy";

	/**
	 * Separator between the translated message text and the message type in the string returned to
	 * the caller.
	 */
	private static final String MESSAGE_CONCAT = "','";
	/**
	 * Suffix of the marker file created next to the target artifact during a synchronous deploy,
	 * e.g. "app.war" gets "app.war.syncr".
	 */
	public static final String SYNCHRONOUS_ARTIFACT_SUFIX = ".syncr";

	/**
	 * Checks WAR contents in processFile before the WAR is extracted.
	 */
	private final UploadExtensionValidator validator;

	private DeploymentService deployService;
	private CacheService cache;

	public DeployableArtifactUploadManager(UploadExtensionValidator validator) {
		this.validator = validator;
	}

	public void processArtifactWithException(DeployableArtifactVO vo) throws Exception {
		final char artifactType = getArtifactType(vo.getItemName());
		ApplicationValidator.validate(vo, artifactType);
		processDeployableFile(vo, artifactType);
	}

	/**
	 * SynchronousDeployException, UploadPermissionException, UploadErrorException and IOException
	 * become result strings with ERROR, WARNING or the exception's own level; EmptyUploadException
	 * and any other exception propagate to the caller.
	 */
	public String processArtifact(DeployableArtifactVO vo) throws Exception {
		try {
			processArtifactWithException(vo);
            final ResultMessageVO sucessResultMessage = getSucessResultMessage(vo.getItemName());
			return generateUploadResultMessage(sucessResultMessage, vo);
		} catch (SynchronousDeployException e) {
			log.error(e.getMessage(), e);
			final ResultMessageVO resultMessage = getErrorResultMessage(SYNCHRONOUS_DEPLOY_ERROR);
			return generateUploadResultMessage(resultMessage, vo);
		} catch (UploadPermissionException e) {
			log.error(e.getMessage(), e);
			final ResultMessageVO resultMessage = getResultMessage(FDNMessageType.WARNING, PERMISSION_ERROR_MESSAGE);
			return generateUploadResultMessage(resultMessage, vo);
        } catch (EmptyUploadException e) {
            throw e;
		} catch (UploadErrorException e) {
			log.error(e.getMessage(), e);
			final ResultMessageVO resultMessage = getErrorResultMessage(e);
			return generateUploadResultMessage(resultMessage, vo);
		} catch (IOException e) {
			log.error(e.getMessage(), e);
			final ResultMessageVO resultMessage = getErrorResultMessage(UPLOAD_ERROR_MESSAGE);
			return generateUploadResultMessage(resultMessage, vo);
		}
	}

	/**
	 * The exception's message is used as the message ID, with QUESTION level for
	 * ApplicationInfoNotFoundException and ERROR otherwise.
	 */
	private ResultMessageVO getErrorResultMessage(UploadErrorException error) {
		ResultMessageVO resultMessage = new ResultMessageVO();

		if (error instanceof ApplicationInfoNotFoundException) {
			resultMessage.setErrorLevel(FDNMessageType.QUESTION);
		} else {
			resultMessage.setErrorLevel(FDNMessageType.ERROR);
		}

		resultMessage.setMessageID(error.getMessage());

		// Parameters are set only when there is at least one, so an empty or null array leaves the
		// VO's params untouched.
		if (error.getParameters() != null && error.getParameters().length > 0) {
			resultMessage.setParams(error.getParameters());
		}

		return resultMessage;
	}

	private ResultMessageVO getErrorResultMessage(String messageId) {
		return getResultMessage(FDNMessageType.ERROR, messageId);
	}

    private ResultMessageVO getResultMessage(FDNMessageType messageType, String messageId) {
        ResultMessageVO resultMessage = new ResultMessageVO();
        resultMessage.setErrorLevel(messageType);
        resultMessage.setMessageID(messageId);
        return resultMessage;
    }

	/**
	 * Each regular file in the tree is dispatched by its own extension, so a WAR found inside an
	 * extracted EAR is itself extracted, validated and repacked.
	 */
	private void processDirectory(Path directory, final DeployableArtifactVO vo) throws IOException {
		Files.walkFileTree(directory, new SimpleFileVisitor<Path>() {
			@Override
			public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
				processFile(file.toAbsolutePath().toString(), vo);
				return FileVisitResult.CONTINUE;
			}
		});
	}

	/**
	 * Any failure deletes the sync marker before rethrowing; IOException and FDNException are
	 * wrapped in UploadErrorException.
	 */
	private void processDeployableFile(DeployableArtifactVO vo, char artifactType) throws UploadErrorException {
		File fileSync = null;
		try {
			final UploadedFileVO uploadedFileVO = new UploadedFileVO();
			uploadedFileVO.setOfficialName(getFileName(vo));
			uploadedFileVO.setUploadDirectory(getAndCheckUploadDirectory(vo));
			uploadedFileVO.setTemporaryName(vo.getTemporaryAbsolutePath());

			// 'j' artifacts are not opened, so no tenant code is written into them.
			if (artifactType != 'j') {
				processFile(uploadedFileVO.getFullPathTemporaryName(), vo);
			}

			WCMApplication wcmApplication = null;

			// The marker must exist before the server deploy starts; only 'w' and 'e' types are
			// deployed here, other types still get the marker.
			if (vo.isSynchronousDeploy()) {
				fileSync = applyDeploySync(uploadedFileVO);

				if (artifactType == 'w') {
					log.debug("INIT DEPLOY SINCRONO WAR:::"+uploadedFileVO.getOfficialName());
					wcmApplication = deploySyncWar(vo, uploadedFileVO);
				} else if (artifactType == 'e') {
					log.debug("INIT DEPLOY SINCRONO EAR:::"+uploadedFileVO.getOfficialName());
					deploySyncEar(uploadedFileVO, vo.isSynchronousDeploy());
				}
				log.debug("DEPLOY SINCRONO FINALIZADO:::"+uploadedFileVO.getOfficialName());
			}

			// The activator install event runs only after the rename and only for a WAR deploy,
			// since the EAR branch returns no application.
			applyCorrectNameToFile(uploadedFileVO);
			if (wcmApplication!=null) {
				getDeployService().runActivatorClassInstallEvent(wcmApplication);
			}

		}catch (SynchronousDeployException e) {
			deleteSyncFile(fileSync);
			throw e;
		} catch (UploadErrorException uee) {
			deleteSyncFile(fileSync);
			throw uee;
		} catch (IOException | FDNException e) {
			deleteSyncFile(fileSync);
			throw new UploadErrorException(e);
		}
	}

	/**
	 * The error is logged even when there was no marker file to delete.
	 */
	private void deleteSyncFile(File fileSync) {
		if (fileSync != null && fileSync.exists()) {
			fileSync.delete();
		}
		log.error("DEPLOY ERROR ::: SYNCR FILE DELETED");
	}

	/**
	 * Any failure while deploying or extracting the EAR is wrapped in SynchronousDeployException.
	 */
	private void deploySyncEar(UploadedFileVO uploadedFileVO, boolean isSync) throws SynchronousDeployException{
		try {
			execute(uploadedFileVO.getFullPathTemporaryName(),isSync);
			extractEar(uploadedFileVO);
		} catch (Exception e) {
			throw new SynchronousDeployException(e);
		}
	}

	private void extractEar(UploadedFileVO uploadedFileVO) throws Exception{
		String fullPathTemporaryName = uploadedFileVO.getFullPathTemporaryName();
		String dest = new File(fullPathTemporaryName).getParent();
		// Entries are unpacked next to the temporary EAR, in its parent directory.
		ZipUtils.unZipAll(fullPathTemporaryName, dest);

		// Only files directly in that directory are checked; each ".war" gets its own marker and
		// is deployed with force set to true.
		for (File file : new File(dest).listFiles()) {
			if (file.getName().endsWith(".war")) {
				File fileSync = new File(uploadedFileVO.getUploadDirectory().getAbsolutePath(), file.getName().concat(SYNCHRONOUS_ARTIFACT_SUFIX));
				fileSync.createNewFile();
				try {
                DeploymentService deployService = ServiceLocator.getInstance().locate(DeploymentService.class);
				deployService.runSyncDeployment(file.getName(), uploadedFileVO.getUploadDirectory().getAbsolutePath().concat(File.separator).concat(file.getName()), file.getAbsolutePath(), true);
				deployService.processDeployment();
				} finally {
				fileSync.delete();
				}
			}
		}
	}

	/**
	 * Connects to the server management client, deploys the single file, and fails unless the
	 * first status entry is 1.
	 */
	private void execute(String fullPathTemporaryName, boolean isSync) throws Exception {
		ModelControllerClient client = null;
		String offset = ServerConfigUtil.getPortOffset();
		String port = ServerConfigUtil.getJmxNativePort();
		final String hostName = ServerConfigUtil.getHost();
		int portOffset = 0;

		// A null or empty offset counts as 0; e.g. native port "9999" with offset "100" connects
		// to port 10099.
		if (offset!=null && !offset.isEmpty()) {
			portOffset = Integer.parseInt(offset);
		}

		final File file = new File(fullPathTemporaryName);

		// The last argument is the client timeout in milliseconds.
		client = ModelControllerClient.Factory.create(hostName, Integer.parseInt(port)+ portOffset, null, null, 10000);
		try {

		Deployer deployer;
		// Domain mode uses the cluster deployer; otherwise the standalone deployer is used.
		if (ServerJbossControllerClient.isDomainMode()) {
			deployer = new ClusterDeployer(client);
		} else {
			deployer = new StandaloneDeployer(client);
		}

		List<Path> files = new ArrayList<Path>();
		files.add(file.toPath());
		int[] status = deployer.deploy(files, isSync);

		if (status[0] == 1) {
			log.debug("PROCESSING SYNCHRONOUS DEPLOY OK");
		} else {
			throw new SynchronousDeployException("ERROR PROCESSING SYNCHRONOUS DEPLOY");
		}
		} finally {
			client.close();
		}
	}

	/**
	 * The server deploy always runs synchronously here, regardless of vo.isSynchronousDeploy();
	 * UploadErrorException passes through unwrapped, anything else becomes
	 * SynchronousDeployException.
	 */
	private WCMApplication deploySyncWar(DeployableArtifactVO vo, UploadedFileVO uploadedFileVO) throws IOException, SynchronousDeployException {
		try {
			final DeploymentService deployService = ServiceLocator.getInstance().locate(DeploymentService.class);

			this.execute(uploadedFileVO.getFullPathTemporaryName(),true);
			// Registers the WAR under its official name, with the target path built as upload
			// directory plus separator plus official name; the force flag comes from the VO.
			WCMApplication wcmApplication = deployService.runSyncDeployment(uploadedFileVO.getOfficialName(), uploadedFileVO.getUploadDirectory().getAbsolutePath().concat(File.separator).concat(uploadedFileVO.getOfficialName()), uploadedFileVO.getFullPathTemporaryName(), vo.isForceDeploy());
			deployService.processDeployment();

			return wcmApplication;
		} catch (UploadErrorException e) {
			throw e;
		} catch (Exception e) {
			throw new SynchronousDeployException(e);
		}
	}

	/**
	 * createNewFile returns false without error if the marker already exists, and the same File is
	 * returned in either case.
	 */
	private File applyDeploySync(UploadedFileVO uploadedFileVO) throws IOException{
		File fileSync = new File(uploadedFileVO.getUploadDirectory().getAbsolutePath(), uploadedFileVO.getOfficialName().concat(SYNCHRONOUS_ARTIFACT_SUFIX));
		fileSync.createNewFile();
		return fileSync;
	}

	private void processFile(String filePath, DeployableArtifactVO vo) throws IOException {
		final char artifactType = getArtifactType(filePath);
		this.processFile(filePath, artifactType, vo);
	}

	/**
	 * Type 'e' is extracted and walked, 'w' is validated and then extracted and walked, and every
	 * other type goes to the non-recursive handling.
	 */
	private void processFile(String filePath, char artifactType, DeployableArtifactVO vo) throws IOException {
		switch (artifactType) {
			case 'e':
				processRecursiveFile(filePath, TEMPORARY_EARDIR_PREFIX, vo);
				break;
			case 'w':
				validator.validateExtension(new File(filePath));
				processRecursiveFile(filePath, TEMPORARY_WARDIR_PREFIX, vo);
				break;
			default:
				processNonRecursiveFile(filePath, vo);
				break;
		}
	}

	/**
	 * Files whose path does not end with the application info path are left unchanged.
	 */
	private void processNonRecursiveFile(String filePath, DeployableArtifactVO vo) throws UploadErrorException {
		if (!isApplicationInfo(filePath)) {
			return;
		}
		try (FileInputStream fileInput = new FileInputStream(filePath)) {
			final WelreliaProperties properties = new WelreliaProperties();

			properties.load(fileInput);
			// Overwrites any tenant code already in the file with the uploader's current tenant
			// before the file is saved back in place.
			properties.setProperty(APPLICATION_TENANT_CODE, vo.getCurrentTenantCode());

			File applicationInfo = new File(filePath);
			writePropertiesOnDisk(applicationInfo, properties);

		} catch (IOException e) {
			throw new UploadErrorException(e);
		}
	}

	private void writePropertiesOnDisk(File applicationInfo, WelreliaProperties properties) throws IOException {
		try (OutputStream os = new FileOutputStream(applicationInfo)) {
			properties.save(os);
			os.flush();
		}
	}

	/**
	 * Only the path is lowercased, so the match ignores the path's case but the constant is
	 * compared as written.
	 */
	private boolean isApplicationInfo(String filePath) {
		return (null != filePath && filePath.toLowerCase().endsWith(ApplicationValidator.APPLICATION_INFO_PATH));
	}

	  // ----------------------------------------------
	 // Recursively process
	// ----------------------------------------------

	private void processRecursiveFile(String filePath, String tempDirPrefix, DeployableArtifactVO vo) throws IOException {
		// The archive is unpacked to a temporary directory named with the given prefix; its
		// contents are processed and then packed back over filePath.
		final Path outputPath = extractFile(filePath, tempDirPrefix);
		try {
			processDirectory(outputPath, vo);
			compactFile(outputPath, filePath);
		} finally {
			deleteTempDirectory(outputPath);
		}
	}

	  // ----------------------------------------------
	 // Messaging
	// ----------------------------------------------

	public String generateUploadResultMessage(DeployableArtifactVO vo) {
		// Builds the same INFO success string that processArtifact returns, with the item name as
		// its only parameter.
		return generateUploadResultMessage(getSucessResultMessage(vo.getItemName()), vo);
	}

	/**
	 * Produces the translated text followed by "','" and the message type's toString, so an INFO
	 * result ends with "','" plus the INFO type's text.
	 */
	private String generateUploadResultMessage(ResultMessageVO resultMessage, DeployableArtifactVO vo) {
		final FDNMessageType messageType = resultMessage.getErrorLevel();
		final String messageID = resultMessage.getMessageID();
		final Object[] messageParams = resultMessage.getParams();
		final String message = vo.getResourceBundle().getTranslation(messageID, messageParams);

		return message.concat(MESSAGE_CONCAT).concat(messageType.toString());
	}

	private ResultMessageVO getSucessResultMessage(String fileName) {
		final ResultMessageVO resultMessage = getResultMessage(FDNMessageType.INFO, SUCCESS_MESSAGE);
		resultMessage.setParams(new String[] { fileName });
		return resultMessage;
	}

	/**
	 * Looked up through ServiceLocator on first use and kept in the field for later calls.
	 */
	public DeploymentService getDeployService() {
		if (deployService == null){
			deployService = ServiceLocator.getInstance().locate(DeploymentService.class);
		}
		return deployService;
	}

	/**
	 * Looked up through ServiceLocator on first use and then reused, the same way as the
	 * deployment service.
	 */
	public CacheService getCacheService() {
		if (cache == null) {
			cache = ServiceLocator.getInstance().locate(CacheService.class);
		}
		return cache;
	}
}
