package com.welmeren.technology.wcm.deployment;

import java.io.IOException;
import java.nio.file.Path;

import org.jboss.as.controller.client.ModelControllerClient;
import org.jboss.as.controller.client.helpers.Operations;
import org.jboss.dmr.ModelNode;

/**
 * Deploys through a domain controller: the content is replaced in the domain (which updates the
 * server groups already holding it) and added, enabled, to every server group that lacks it.
 */
public class ClusterDeployer extends StandaloneDeployer {

	public ClusterDeployer(ModelControllerClient client) {
		super(client);
	}

	@Override
	protected ModelNode deployOperation(Path file) throws IOException {
		String name = name(file);
		ModelNode composite = Operations.createCompositeOperation();
		ModelNode steps = composite.get("steps");
		steps.add(super.deployOperation(file));
		steps.get(0).remove("enabled");
		for (String group : childNames(new ModelNode().setEmptyList(), "server-group")) {
			ModelNode groupAddress = Operations.createAddress("server-group", group);
			if (!childNames(groupAddress, "deployment").contains(name)) {
				ModelNode add = Operations.createAddOperation(Operations.createAddress("server-group", group, "deployment", name));
				add.get("enabled").set(true);
				steps.add(add);
			}
		}
		return composite;
	}
}
