package com.welmeren.technology.wcm.deployment;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.jboss.as.controller.client.ModelControllerClient;
import org.jboss.as.controller.client.helpers.Operations;
import org.jboss.dmr.ModelNode;

/**
 * Deploys to a standalone server: the content of each file is added (or replaced) and enabled.
 */
public class StandaloneDeployer implements Deployer {

	protected final ModelControllerClient client;

	public StandaloneDeployer(ModelControllerClient client) {
		this.client = client;
	}

	@Override
	public int[] deploy(List<Path> files, boolean sync) throws Exception {
		int[] status = new int[files.size()];
		for (int i = 0; i < files.size(); i++) {
			status[i] = execute(deployOperation(files.get(i)), sync);
		}
		return status;
	}

	/**
	 * full-replace-deployment adds the content when no deployment has the name and replaces it
	 * otherwise.
	 */
	protected ModelNode deployOperation(Path file) throws IOException {
		ModelNode operation = Operations.createOperation("full-replace-deployment");
		operation.get("name").set(file.getFileName().toString());
		operation.get("content").add().get("url").set(file.toUri().toString());
		operation.get("enabled").set(true);
		return operation;
	}

	/**
	 * A synchronous call waits for the outcome; otherwise the operation is only handed to the
	 * server.
	 */
	protected int execute(ModelNode operation, boolean sync) throws Exception {
		if (!sync) {
			client.executeAsync(operation, null);
			return 1;
		}
		return Operations.isSuccessfulOutcome(client.execute(operation)) ? 1 : 0;
	}
}
