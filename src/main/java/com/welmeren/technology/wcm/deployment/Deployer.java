package com.welmeren.technology.wcm.deployment;

import java.nio.file.Path;
import java.util.List;

/**
 * Deploys archives through the server's management API.
 */
public interface Deployer {

	/**
	 * Deploys each file under its own name (see StandaloneDeployer.name), replacing a deployment
	 * of that name. The result holds one status per file, in order: 1 when it was deployed, 0
	 * when it was not.
	 */
	int[] deploy(List<Path> files, boolean sync) throws Exception;
}
