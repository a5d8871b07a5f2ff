package com.welrelia.wcm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welrelia.wcm.core.vo.DeployableArtifactVO;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.jboss.as.controller.client.ModelControllerClient;
import org.jboss.as.controller.client.helpers.Operations;
import org.jboss.dmr.ModelNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.ejb.PortalServer;
import stubs.server.ServerResources;

/**
 * An upload deployed synchronously to the standalone server that .ci/run starts; ServerConfigUtil
 * reads host and ports from that server's standalone.xml, as it does inside the server.
 */
class DeployableArtifactUploadManagerIT {

	/** Where the form stores the upload (<name>.tmp) before it goes to the apps folder. */
	@TempDir
	static Path form;

	@BeforeAll
	static void server() throws Exception {
		System.setProperty("jboss.server.base.dir", System.getProperty("wildfly.home") + "/standalone");
		System.setProperty("jboss.socket.binding.port-offset", String.valueOf(Integer.getInteger("wildfly.management.port") - 9990));
		ServerResources.start();
		PortalServer.start();
	}

	/** Uploads the war for a synchronous deploy, as the application center does, and gives the result line. */
	static String upload(Path form, String name, byte[] war) throws Exception {
		DeployableArtifactUploadManager manager = new DeployableArtifactUploadManager(new UploadExtensionValidator(7L));
		String temporary = manager.writeFileOnDisk(new ByteArrayInputStream(war), form.toString(), name);
		DeployableArtifactVO vo = Uploads.request(name, temporary);
		vo.setSynchronousDeploy(true);
		return manager.processArtifact(vo);
	}

	/** The deployment's enabled flag as the server reports it, at the address given (a server group's in a domain). */
	static boolean enabled(int port, String... address) throws Exception {
		try (ModelControllerClient client = ModelControllerClient.Factory.create("127.0.0.1", port)) {
			ModelNode result = client.execute(Operations.createReadAttributeOperation(Operations.createAddress(address), "enabled"));
			return Operations.isSuccessfulOutcome(result) && Operations.readResult(result).asBoolean();
		}
	}

	@Test
	void aWarUploadedForSynchronousDeployIsDeployedInTheServerAndInstalled() throws Exception {
		assertEquals("g2sync.war uploaded','INFO", upload(form, "g2sync.war", Uploads.war("application.code=g2sync\napplication.type=widget\n")));
		assertTrue(enabled(Integer.getInteger("wildfly.management.port"), "deployment", "g2sync.war"));
		assertTrue(PortalServer.DEPLOYMENTS.installed().contains("g2sync"));
		assertTrue(Files.exists(Uploads.APPS.resolve("g2sync.war")));
	}

	@Test
	void aWarTheServerCannotDeployGivesTheSynchronousDeployError() throws Exception {
		byte[] war = Uploads.archive("WEB-INF/web.xml", "<web-app", "WEB-INF/classes/application.info", "application.code=g2bad\napplication.type=widget\n");
		assertEquals("wcmapplicationcenter.synchronousdeploy','ERROR", upload(form, "g2bad.war", war));
		assertFalse(enabled(Integer.getInteger("wildfly.management.port"), "deployment", "g2bad.war"));
		assertFalse(Files.exists(Uploads.APPS.resolve("g2bad.war.syncr")));
		assertFalse(Files.exists(Uploads.APPS.resolve("g2bad.war")));
	}
}
