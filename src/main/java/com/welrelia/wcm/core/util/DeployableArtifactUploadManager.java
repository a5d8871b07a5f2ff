/*
 * Takes an uploaded deployable artifact, validates it, stamps the current tenant code into any
 * application info file inside it, can deploy it synchronously to the application server, and
 * registers it for activation. Control runs from processArtifact through
 * processArtifactWithException into processDeployableFile. From there processFile recurses through
 * extracted EAR and WAR archives and repacks each one in place. Synchronous deploys go through
 * execute to the server's management client and then through DeploymentService. Empty ".syncr"
 * marker files are created in the upload directory during synchronous deploys. Outcomes become a
 * translated message string.
 */
package com.welrelia.wcm.core.util;

import com.welrelia.wcm.core.exception.ApplicationInfoNotFoundException;
import com.welrelia.wcm.core.exception.EmptyUploadException;
import com.welrelia.wcm.core.exception.SynchronousDeployException;
import com.welrelia.wcm.core.exception.UploadErrorException;
import com.welrelia.wcm.core.exception.UploadPermissionException;
import com.welrelia.wcm.core.vo.DeployableArtifactVO;
import com.welrelia.wcm.core.vo.ResultMessageVO;
import com.welrelia.wcm.core.vo.UpdateComponentVO;
import com.welrelia.wcm.core.vo.UploadedFileVO;
import com.welmeren.technology.foundation.cache.WelreliaCache;
import com.welmeren.technology.foundation.common.WelreliaProperties;
import com.welmeren.technology.foundation.common.ServerConfigUtil;
import com.welmeren.technology.foundation.common.ServiceLocator;
import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.common.exception.FDNMessageType;
import com.welmeren.technology.wcm.core.entity.WCMApplication;
import com.welmeren.technology.wcm.core.service.DeploymentService;
import com.welmeren.technology.wcm.core.service.vo.SyncDeployObject;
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
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.naming.NamingException;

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
	 * Separator placed between the translated message text and the message type in the string
	 * returned to callers.
	 */
	private static final String MESSAGE_CONCAT = "','";
	/**
	 * Appended to an artifact name to form the empty marker file, e.g. "app.war" becomes
	 * "app.war.syncr".
	 */
	public static final String SYNCHRONOUS_ARTIFACT_SUFIX = ".syncr";

	/**
	 * Used only for archives typed 'w', to check their extension before extraction.
	 */
	private final UploadExtensionValidator validator;

	/**
	 * Filled lazily by getDeployService.
	 */
	private DeploymentService deployService;

	private WelreliaCache cache;

	public DeployableArtifactUploadManager(UploadExtensionValidator validator) {
		this.validator = validator;
	}

	/**
	 * Runs the validator before touching the file, so an invalid upload is never extracted or
	 * deployed. Exceptions pass through unchanged.
	 */
	public void processArtifactWithException(DeployableArtifactVO vo) throws Exception {
		char artifactType = getArtifactType(vo.getItemName());
		ApplicationValidator.validate(vo, artifactType);
		processDeployableFile(vo, artifactType);
	}

	/**
	 * @param vo
	 *            - DeployableArtifactVO
	 * @return uploadResultMessage - String
	 * @throws Exception
	 */
	public String processArtifact(DeployableArtifactVO vo) throws Exception {
		// Known upload failures are turned into a translated message instead of an exception.
		// EmptyUploadException is rethrown, and exceptions not caught below propagate to the
		// caller.
		try {
			processArtifactWithException(vo);
			ResultMessageVO sucessResultMessage = getSucessResultMessage(vo.getItemName());
			return generateUploadResultMessage(sucessResultMessage, vo);
		} catch (SynchronousDeployException e) {
			log.error(e.getMessage(), e);
			ResultMessageVO resultMessage = getErrorResultMessage(SYNCHRONOUS_DEPLOY_ERROR);
			return generateUploadResultMessage(resultMessage, vo);
		} catch (UploadPermissionException e) {
			log.error(e.getMessage(), e);
			ResultMessageVO resultMessage = getResultMessage(FDNMessageType.WARNING, PERMISSION_ERROR_MESSAGE);
			return generateUploadResultMessage(resultMessage, vo);
		} catch (EmptyUploadException e) {
			throw e;
		} catch (UploadErrorException e) {
			log.error(e.getMessage(), e);
			ResultMessageVO resultMessage = getErrorResultMessage(e);
			return generateUploadResultMessage(resultMessage, vo);
		} catch (IOException e) {
			log.error(e.getMessage(), e);
			ResultMessageVO resultMessage = getErrorResultMessage(UPLOAD_ERROR_MESSAGE);
			return generateUploadResultMessage(resultMessage, vo);
		}
	}

	/**
	 * Level is QUESTION for a missing application info file and ERROR otherwise. The exception's
	 * message is used as the bundle key, and its parameters are copied only when there is at least
	 * one.
	 */
	private ResultMessageVO getErrorResultMessage(UploadErrorException error) {
		ResultMessageVO resultMessage = new ResultMessageVO();

		if (error instanceof ApplicationInfoNotFoundException) {
			resultMessage.setErrorLevel(FDNMessageType.QUESTION);
		} else {
			resultMessage.setErrorLevel(FDNMessageType.ERROR);
		}

		resultMessage.setMessageID(error.getMessage());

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
	 * Method that scans all directories in the uploaded file.
	 *
	 * @param directory
	 *            the extracted artifact directory.
	 *
	 * @throws IOException
	 */
	private void processDirectory(Path directory, final DeployableArtifactVO vo) throws IOException {
		// Every regular file under the extracted directory goes through processFile, so archives
		// nested inside it are extracted and repacked in turn.
		Files.walkFileTree(directory, new SimpleFileVisitor<Path>() {

			@Override
			public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
				processFile(file.toAbsolutePath().toString(), vo);
				return FileVisitResult.CONTINUE;
			}

		});
	}

	/**
	 * Method responsible for processing the uploaded file mapped in the UploadedFileVO and to ensure that the file has the correct format and content.
	 *
	 * @param vo
	 *            - DeployableArtifactVO
	 * @param artifactType
	 * @throws UploadErrorException
	 * @throws NamingException
	 */
	private void processDeployableFile(DeployableArtifactVO vo, char artifactType) throws UploadErrorException, NamingException {
		// Kept outside the try so every failure path can remove the marker created for a
		// synchronous deploy.
		File fileSync = null;

		try {
			UploadedFileVO uploadedFileVO = new UploadedFileVO();
			uploadedFileVO.setOfficialName(getFileName(vo));
			uploadedFileVO.setUploadDirectory(getAndCheckUploadDirectory(vo));
			uploadedFileVO.setTemporaryName(vo.getTemporaryAbsolutePath());

			// Artifacts of type 'j' skip content processing entirely.
			if (!(artifactType == 'j')) {
				processFile(uploadedFileVO.getFullPathTemporaryName(), vo);
			}

			WCMApplication wcmApplication = null;
			if (vo.isSynchronousDeploy()) {
				// The marker is created before deploying and removed only on failure, so after a
				// successful deploy it stays in the upload directory.
				fileSync = applyDeploySync(uploadedFileVO);

				if (artifactType == 'w') {
					log.debug("INIT DEPLOY SINCRONO WAR:::" + uploadedFileVO.getOfficialName());
					wcmApplication = deploySyncWar(vo, uploadedFileVO);
				} else if (artifactType == 'e') {
					log.debug("INIT DEPLOY SINCRONO EAR:::" + uploadedFileVO.getOfficialName());
					deploySyncEar(uploadedFileVO, vo.isSynchronousDeploy());
				}

				log.debug("DEPLOY SINCRONO FINALIZADO:::" + uploadedFileVO.getOfficialName());
			}

			// The activation key is computed from the upload directory joined with the official
			// name. The registered component carries the requesting admin's login and tenant id.
			applyCorrectNameToFile(uploadedFileVO);
			Path fileToDeploy = Paths.get(uploadedFileVO.getUploadDirectory().toString(), uploadedFileVO.getOfficialName());
			String key = UpdateComponentVO.getKeyToActivateComponent(fileToDeploy);

			HashMap<String, String> component = new HashMap<String, String>();
			component.put(UpdateComponentVO.ADMIN_LOGIN, vo.getRequestUser().getLogin());
			component.put(UpdateComponentVO.TENANT_APPLICATION_ID, vo.getRequestUser().getTenantId().toString());

			UpdateComponentVO.putComponentToActivate(key, component);

			// Only deploySyncWar produces an application, so the install event can run only after
			// a synchronous WAR deploy.
			if (wcmApplication != null) {
				this.getDeployService().runActivatorClassInstallEvent(wcmApplication);
			}
		} catch (SynchronousDeployException e) {
			deleteSyncFile(fileSync);
			throw e;
		} catch (UploadErrorException uee) {
			deleteSyncFile(fileSync);
			throw uee;
		} catch (IOException | FDNException e) {
			deleteSyncFile(fileSync);
			// Checked IO and foundation errors are wrapped so callers only see
			// UploadErrorException.
			throw new UploadErrorException(e);
		}
	}

	/**
	 * Logs the error line whether or not a marker file existed.
	 */
	private void deleteSyncFile(File fileSync) {
		if (fileSync != null && fileSync.exists()) {
			fileSync.delete();
		}

		log.error("DEPLOY ERROR ::: SYNCR FILE DELETED");
	}

	/**
	 * Deploys the whole EAR to the server first, then registers its WARs. Any failure in either
	 * step becomes a SynchronousDeployException.
	 */
	private void deploySyncEar(UploadedFileVO uploadedFileVO, boolean isSync) throws SynchronousDeployException {
		try {
			execute(uploadedFileVO.getFullPathTemporaryName(), isSync);
			extractEar(uploadedFileVO);
		} catch (Exception e) {
			throw new SynchronousDeployException(e);
		}
	}

	private void extractEar(UploadedFileVO uploadedFileVO) throws Exception {
		String fullPathTemporaryName = uploadedFileVO.getFullPathTemporaryName();
		// The EAR is unzipped next to its temporary copy, and that directory's top-level ".war"
		// entries are then scanned.
		String dest = new File(fullPathTemporaryName).getParent();
		ZipUtils.unZipAll(fullPathTemporaryName, dest);
		DeploymentService deployService = (DeploymentService) ServiceLocator.getInstance().getService("java:global/welrelia/wcm-core/service/Deployment");

		for (File file : new File(dest).listFiles()) {
			if (file.getName().endsWith(".war")) {
				// Each WAR gets its own marker while it is registered. The finally block removes
				// the marker even if registration throws.
				File fileSync = new File(uploadedFileVO.getUploadDirectory().getAbsolutePath(), file.getName().concat(SYNCHRONOUS_ARTIFACT_SUFIX));
				fileSync.createNewFile();
				try {
					SyncDeployObject syncDeployObject = new SyncDeployObject()
					.setEarFileName(uploadedFileVO.getOfficialName())
					.setWarFileName(file.getName())
					.setArtefactSync(uploadedFileVO.getUploadDirectory().getAbsolutePath().concat(File.separator).concat(file.getName()))
					.setFullPathTemporaryName(file.getAbsolutePath()).setForceDeploy(true);
					deployService.runSyncDeployment(syncDeployObject);
				} finally {
					fileSync.delete();
				}
			}
		}

		// Runs once, after all WARs are registered.
		deployService.processDeployment();
	}

	private void execute(String fullPathTemporaryName, boolean isSync) throws Exception {
		String offset = ServerConfigUtil.getPortOffset();
		String port = ServerConfigUtil.getJmxHttpPort();
		String hostName = ServerConfigUtil.getHost();
		int portOffset = 0;
		// A null or empty offset counts as 0. A non-numeric offset or port fails with
		// NumberFormatException.
		if (offset != null && !offset.isEmpty()) {
			portOffset = Integer.parseInt(offset);
		}

		File file = new File(fullPathTemporaryName);
		Deployer deployer;
		ModelControllerClient client;
		// Domain mode uses the configured port as is, while standalone adds the offset: with port
		// 9990 and offset 100, standalone connects to 10090 and domain to 9990.
		if (ServerConfigUtil.isDomainMode()) {
			client = ModelControllerClient.Factory.create(hostName, Integer.parseInt(port));
			deployer = new ClusterDeployer(client);
		} else {
			client = ModelControllerClient.Factory.create(hostName, Integer.parseInt(port) + portOffset);
			deployer = new StandaloneDeployer(client);
		}

		List<Path> files = new ArrayList<>();
		files.add(file.toPath());

		int[] status;
		try {
			status = deployer.deploy(files, isSync);
		} finally {
			// The client is closed even when deploy throws.
			client.close();
		}
		// Only the first status entry is checked, matching the single file passed. A value of 1 is
		// success and anything else fails.
		if (status[0] == 1) {
			log.debug("PROCESSING SYNCHRONOUS DEPLOY OK");
		} else {
			throw new SynchronousDeployException("ERROR PROCESSING SYNCHRONOUS DEPLOY");
		}
	}

	/**
	 * The server deploy always runs synchronously here. The registration records the artifact at
	 * upload directory plus official name and passes the upload's force-deploy flag.
	 */
	private WCMApplication deploySyncWar(DeployableArtifactVO vo, UploadedFileVO uploadedFileVO) throws IOException {
		try {
			DeploymentService deployService = (DeploymentService) ServiceLocator.getInstance().getService("java:global/welrelia/wcm-core/service/Deployment");


			execute(uploadedFileVO.getFullPathTemporaryName(), true);
			SyncDeployObject syncDeployObject = new SyncDeployObject()
					.setWarFileName(uploadedFileVO.getOfficialName())
					.setArtefactSync(uploadedFileVO.getUploadDirectory().getAbsolutePath().concat(File.separator).concat(uploadedFileVO.getOfficialName()))
					.setFullPathTemporaryName(uploadedFileVO.getFullPathTemporaryName()).setForceDeploy(vo.isForceDeploy());
			WCMApplication wcmApplication = deployService.runSyncDeployment(syncDeployObject);
			deployService.processDeployment();
			return wcmApplication;
		} catch (UploadErrorException e) {
			throw e;
		} catch (Exception e) {
			throw new SynchronousDeployException(e);
		}
	}

	private File applyDeploySync(UploadedFileVO uploadedFileVO) throws IOException {
		// createNewFile's result is ignored, so an already existing marker is reused without
		// error.
		File fileSync = new File(uploadedFileVO.getUploadDirectory().getAbsolutePath(), uploadedFileVO.getOfficialName().concat(SYNCHRONOUS_ARTIFACT_SUFIX));
		fileSync.createNewFile();
		return fileSync;
	}

	/**
	 * Method that does the processing of each file
	 *
	 * @param filePath
	 *            the file to be processed
	 *
	 * @throws IOException
	 */
	private void processFile(String filePath, DeployableArtifactVO vo) throws IOException {
		// The type is taken from the file's own path, not from the uploaded item's name.
		char artifactType = getArtifactType(filePath);
		processFile(filePath, artifactType, vo);
	}

	private void processFile(String filePath, char artifactType, DeployableArtifactVO vo) throws IOException {
		switch (artifactType) {
		case 'e':
			processRecursiveFile(filePath, TEMPORARY_EARDIR_PREFIX, vo);
			break;

		case 'w':
			this.validator.validateExtension(new File(filePath));
			processRecursiveFile(filePath, TEMPORARY_WARDIR_PREFIX, vo);
			break;

		default:
			// Any type other than 'e' or 'w' is treated as a plain file, which is changed only if
			// it is the application info file.
			processNonRecursiveFile(filePath, vo);
			break;
		}
	}

	private void processNonRecursiveFile(String filePath, DeployableArtifactVO vo) throws UploadErrorException {
		if (!isApplicationInfo(filePath)) {
			return;
		}

		try (FileInputStream fileInput = new FileInputStream(filePath)) {
			WelreliaProperties properties = new WelreliaProperties();
			properties.load(fileInput);
			// Overwrites any tenant code already in the file with the uploading tenant's code,
			// then writes the file back in place.
			properties.setProperty(APPLICATION_TENANT_CODE, vo.getCurrentTenantCode());

			writePropertiesOnDisk(new File(filePath), properties);
		} catch (IOException e) {
			throw new UploadErrorException(e);
		}
	}

	private void writePropertiesOnDisk(File applicationInfo, WelreliaProperties properties) throws IOException {
		try (OutputStream os = new FileOutputStream(applicationInfo)) {
			properties.save(os);
			os.flush();
			os.close();
		}
	}

	private boolean isApplicationInfo(String filePath) {
		// Only the path is lowercased, so the match ignores case only as far as the constant is
		// itself lower case.
		return filePath != null && filePath.toLowerCase().endsWith(ApplicationValidator.APPLICATION_INFO_PATH);
	}

	/**
	 * Extract, walk, then repack over the original path, so edits made during the walk end up in
	 * the archive. The temporary directory is deleted even when processing fails, and in that case
	 * the original archive is left unpacked and unchanged.
	 */
	private void processRecursiveFile(String filePath, String tempDirPrefix, DeployableArtifactVO vo) throws IOException {
		Path outputPath = extractFile(filePath, tempDirPrefix);
		try {
			processDirectory(outputPath, vo);
			compactFile(outputPath, filePath);
		} finally {
			deleteTempDirectory(outputPath);
		}
	}

	/**
	 * Builds the success text for the uploaded item without processing anything.
	 */
	public String generateUploadResultMessage(DeployableArtifactVO vo) {
		return generateUploadResultMessage(getSucessResultMessage(vo.getItemName()), vo);
	}

	private String generateUploadResultMessage(ResultMessageVO resultMessage, DeployableArtifactVO vo) {
		FDNMessageType messageType = resultMessage.getErrorLevel();
		String messageID = resultMessage.getMessageID();
		Object[] messageParams = resultMessage.getParams();
		// The message id is translated with its parameters, and the message type is appended, so
		// the result is the translated text, then "','", then the type's string form.
		String message = vo.getResourceBundle().getTranslation(messageID, messageParams);
		return message.concat(MESSAGE_CONCAT).concat(messageType.toString());
	}

	/**
	 * INFO level, with the uploaded file name as the single message parameter.
	 */
	private ResultMessageVO getSucessResultMessage(String fileName) {
		ResultMessageVO resultMessage = getResultMessage(FDNMessageType.INFO, SUCCESS_MESSAGE);
		resultMessage.setParams(new String[]{ fileName });
		return resultMessage;
	}

	/**
	 * Looks up the deployment service through JNDI on first use and reuses the stored reference
	 * afterwards.
	 */
	public DeploymentService getDeployService() throws NamingException {
		if (deployService == null) {
			deployService = (DeploymentService) ServiceLocator.getInstance().getService("java:global/welrelia/wcm-core/service/Deployment");
		}

		return deployService;
	}

	/**
	 * Fetches the cache singleton on first call and keeps it in the field.
	 */
	public WelreliaCache getCacheService() {
		if (cache == null) {
			cache = WelreliaCache.getInstance();
		}

		return cache;
	}

}
