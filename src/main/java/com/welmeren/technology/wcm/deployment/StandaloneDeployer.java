package com.welmeren.technology.wcm.deployment;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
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
	 * A deployment of that name is replaced (full-replace-deployment); otherwise one is added.
	 */
	protected ModelNode deployOperation(Path file) throws IOException {
		String name = name(file);
		ModelNode operation;
		if (childNames(new ModelNode().setEmptyList(), "deployment").contains(name)) {
			operation = Operations.createOperation("full-replace-deployment");
			operation.get("name").set(name);
		} else {
			operation = Operations.createAddOperation(Operations.createAddress("deployment", name));
		}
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

	/**
	 * The file's name; an upload's temporary file (app.war.tmp) deploys as the archive it holds
	 * (app.war), since the server knows a war or an ear by its name.
	 */
	protected static String name(Path file) {
		return file.getFileName().toString().replaceFirst("\\.tmp$", "");
	}

	protected List<String> childNames(ModelNode address, String type) throws IOException {
		ModelNode read = Operations.createOperation("read-children-names", address);
		read.get("child-type").set(type);
		ModelNode result = client.execute(read);
		List<String> names = new ArrayList<>();
		if (Operations.isSuccessfulOutcome(result)) {
			for (ModelNode child : Operations.readResult(result).asList()) {
				names.add(child.asString());
			}
		}
		return names;
	}
}
