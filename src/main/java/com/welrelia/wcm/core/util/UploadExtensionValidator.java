/*
 * Checks an uploaded deployment artifact before it is deployed, in the case where it declares
 * itself an extension of another application. DeployInfoFactory parses the upload and, when a
 * same-named file is already deployed, that file too. ApplicationService and CoreService then
 * resolve the origin application and existing extensions. Each failed rule throws
 * InvalidUploadException with a message key, and parse errors are reported under a single key.
 * Artifacts with no application info, or no origin code, pass without checks.
 */
package com.welrelia.wcm.core.util;

import com.welrelia.wcm.core.exception.InvalidUploadException;
import com.welmeren.technology.foundation.common.ServiceLocator;
import com.welmeren.technology.wcm.core.entity.WCMApplication;
import com.welmeren.technology.wcm.core.entity.WCMTenantApplication;
import com.welmeren.technology.wcm.core.service.ApplicationService;
import com.welmeren.technology.wcm.core.service.CoreService;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

public class UploadExtensionValidator {

	private static final String COMPONENT_NOT_EXTENSIBLE = "wcmapplicationcenter.componentNotExtensible";
	private static final String FILE_DEPLOYED_ANOTHER_TENANT = "wcmapplicationcenter.fileDeployedAnotherTenant";
	private static final String FILE_DEPLOYED_ANOTHER_CONTEXT = "wcmapplicationcenter.fileDeployedAnotherContext";
	private static final String FILE_DEPLOYED_NOT_EXTENSION = "wcmapplicationcenter.fileDeployedNotExtension";
	private static final String FILE_DEPLOYED_ANOTHER_EXTENSION = "wcmapplicationcenter.fileDeployedAnotherExtension";
	/**
	 * This is the same message key as FILE_DEPLOYED_ANOTHER_TENANT, so both failures show the same
	 * message.
	 */
	private static final String FILE_DEPLOYED_ANOTHER_TENANT1 = "wcmapplicationcenter.fileDeployedAnotherTenant";
    private static final String FILE_DEPLOYED_ANOTHER_APPLICATION = "wcmapplicationcenter.fileDeployedAnotherApplication";
	private static final String UNABLE_TO_PARSE_FILE = "wcmapplicationcenter.unableToParseFile";
	private static final String APPLICATION_CODE = "application.code";
	private static final String APPLICATION_TYPE = "application.type";
	private static final String APPLICATION_ORIGINCODE = "application.origincode";
	private static final String PARENT_APPLICATION_DOES_NOT_EXISTS = "wcmapplicationcenter.errorparentdoesnoexists";
	private static final Logger LOG = LoggerFactory.getLogger(UploadExtensionValidator.class);
	private final String deployPath;
	private final Long tenantId;
	private final ApplicationService applicationService;
	private final CoreService coreService;
	  

	public UploadExtensionValidator(Long tenantId) {
		// Deployed artifacts are looked up under the "apps" directory of the JBOSS_HOME
		// environment variable.
		this.deployPath  = System.getenv().get("JBOSS_HOME") + "/apps";
		this.tenantId = tenantId;
        // Both services are looked up once, when the validator is built, and reused by every call.
        this.applicationService = ServiceLocator.getInstance().lookup(ApplicationService.class);
        this.coreService = ServiceLocator.getInstance().lookup(CoreService.class);

	}
	

	/**
	 * Checks run in this order: origin exists, origin is extensible, no other tenant owns the
	 * extension, and then the already-deployed checks. The first failure stops validation.
	 */
	public void validateExtension(File file) throws InvalidUploadException {
		try {
			DeployInfo newDeploy = DeployInfoFactory.getDeployInfo(file);
			if (newDeploy.getApplicationInfo() == null) {
				return;
			}
			String applicationOriginCode = newDeploy.getApplicationInfo().getProperty(APPLICATION_ORIGINCODE);
			if (applicationOriginCode == null || applicationOriginCode.isEmpty()) {
				return;
			}

			String applicationType = newDeploy.getApplicationInfo().getProperty(APPLICATION_TYPE);
			// The origin is looked up by origin code together with the declared application type.
			WCMApplication newAppOrigin = applicationService.getApplicationByCode(applicationOriginCode, applicationType);
			if (newAppOrigin == null) {
				throw new InvalidUploadException(PARENT_APPLICATION_DOES_NOT_EXISTS, applicationOriginCode);
			}

			// The upload arrives as a ".tmp" file (FileTransferProcessorUtil.writeFileOnDisk), and
			// its deployed counterpart drops that suffix, e.g. "x.war.tmp" becomes "apps/x.war".
			// replace removes every occurrence, not only the trailing one.
			File deployedFile = new File(deployPath + "/" + file.getName().replace(".tmp", ""));

			if (!newAppOrigin.getApplicationExtensible()) {
				throw new InvalidUploadException(COMPONENT_NOT_EXTENSIBLE);
			}
			// This check runs before the deployed-file comparison, so uploads owned by another
			// tenant are rejected even when nothing is deployed under that name.
			if (isAlreadyDeployedInAnotherTenant(newDeploy)) {
				throw new InvalidUploadException(FILE_DEPLOYED_ANOTHER_TENANT);
			}
			// The deployed-artifact rules apply only when a file with the same name already sits
			// in the deploy directory.
			if (deployedFile.exists()) {
				checkDeployOfAnAlreadyDeployedArtifact(deployedFile, newDeploy, newAppOrigin);
			}
		} catch (InvalidUploadException e) {
			throw e;
		} catch (IOException | XPathExpressionException | ParserConfigurationException | SAXException e) {
			LOG.error("Error during artifact analysis", e);
			// Parse and I/O failures are logged with their cause, but the caller only receives
			// UNABLE_TO_PARSE_FILE.
			throw new InvalidUploadException(UNABLE_TO_PARSE_FILE);
		}
	}


	/**
	 * Compares the new upload with the artifact already deployed under the same name. Checks run
	 * in this order: same context, old artifact is an extension, both extend the same origin, the
	 * origin is known to CoreService, and the new code differs from the origin's code.
	 */
	private void checkDeployOfAnAlreadyDeployedArtifact(File deployedFile, DeployInfo newDeploy,
			WCMApplication newAppOrigin) throws IOException, ParserConfigurationException, SAXException, XPathExpressionException {
		DeployInfo existingDeploy = DeployInfoFactory.getDeployInfo(deployedFile);
		// Stays null when the deployed artifact has no application info, which then fails the
		// extension check. A context mismatch is still reported first.
		WCMApplication oldAppOrigin = null;
		if (existingDeploy.getApplicationInfo() != null) {
			String applicationType = existingDeploy.getApplicationInfo().getProperty(APPLICATION_TYPE);
			String applicationOriginCode = existingDeploy.getApplicationInfo().getProperty(APPLICATION_ORIGINCODE);
			oldAppOrigin  = applicationService.getApplicationByCode(applicationOriginCode, applicationType);
		}
		if (!isCurrentFileContextSameAsNewFile(newDeploy, existingDeploy)) {
			throw new InvalidUploadException(FILE_DEPLOYED_ANOTHER_CONTEXT);
		}
		if (isComponentFileNotAnExtension(oldAppOrigin)) {
			throw new InvalidUploadException(FILE_DEPLOYED_NOT_EXTENSION);
		}
		if (areAppsExtendingDifferentComponents(newAppOrigin, oldAppOrigin)) {
			throw new InvalidUploadException(FILE_DEPLOYED_ANOTHER_EXTENSION);
		}
		WCMApplication extendedApp = coreService.findApplicationByCode(newAppOrigin.getCode());
		if (extendedApp == null) {
			throw new InvalidUploadException(FILE_DEPLOYED_ANOTHER_TENANT1);
		}
		// Rejects an extension whose own application code matches the origin's code.
		if (isAppCodeOfExtensionSameOfExistent(newDeploy, extendedApp)) {
			throw new InvalidUploadException(FILE_DEPLOYED_ANOTHER_APPLICATION);
		}
	}


    private boolean isAppCodeOfExtensionSameOfExistent(DeployInfo newDeploy, WCMApplication existingExtension) {
    	// A missing code property becomes the string "null".
    	String subcode = String.valueOf(newDeploy.getApplicationInfo().get(APPLICATION_CODE));
    	String supercode = existingExtension.getCode();
    	// Comparison ignores case and surrounding whitespace, so " Portal" matches "portal".
    	return(subcode.trim().toLowerCase().equals(supercode.trim().toLowerCase()));
    }

	/**
	 * Returns true only when an application with this code exists, is marked as an extension, and
	 * has no tenant-application link for this validator's tenant. Unknown or non-extension
	 * applications give false.
	 */
	private boolean isAlreadyDeployedInAnotherTenant(DeployInfo newDeploy) {
		boolean isDeployed = false;
		String applicationCode = newDeploy.getApplicationInfo().getProperty(APPLICATION_CODE);
		WCMApplication existingContext = coreService.findApplicationByCode(applicationCode);
		if (existingContext != null && existingContext.getIsExtension()) {
			WCMTenantApplication existingExtension = coreService.findTenantApplicationByTenantApplication(tenantId, existingContext.getId());
			isDeployed = existingExtension == null;
		} 
		return isDeployed;
	}

	private boolean areAppsExtendingDifferentComponents(WCMApplication newAppOrigin, WCMApplication oldAppOrigin) {
		// oldAppOrigin is non-null here, because the extension check before this call rejects
		// null.
		return !oldAppOrigin.getId().equals(newAppOrigin.getId());
	}

	private boolean isComponentFileNotAnExtension(WCMApplication oldAppOrigin) {
		return oldAppOrigin == null;
	}

	private boolean isCurrentFileContextSameAsNewFile(DeployInfo newDeploy, DeployInfo existingDeploy) {
		// The new artifact's context must be non-null, since equals is called on it.
		return newDeploy.getContext().equals(existingDeploy.getContext()); 
	}

}
