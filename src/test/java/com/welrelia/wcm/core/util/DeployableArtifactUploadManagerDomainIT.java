package com.welrelia.wcm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.ejb.PortalServer;
import stubs.server.ServerResources;

/**
 * The synchronous deploy of an upload on server-one of the domain that .ci/run starts; ServerConfigUtil
 * reads the domain's host.xml and domain.xml (whose socket groups carry no port-offset).
 */
class DeployableArtifactUploadManagerDomainIT {

	@TempDir
	static Path form;

	@BeforeAll
	static void server() throws Exception {
		String domain = System.getProperty("wildfly.home") + "/domain";
		System.setProperty("jboss.server.base.dir", domain + "/servers/server-one");
		System.setProperty("jboss.domain.base.dir", domain);
		// the host controller was started with it, so host.xml's ${jboss.management.http.port:9990} reads so
		System.setProperty("jboss.management.http.port", System.getProperty("wildfly.domain.management.port"));
		ServerResources.start();
		PortalServer.start();
	}

	@Test
	void aWarUploadedForSynchronousDeployIsDeployedToTheServerGroups() throws Exception {
		assertEquals("g2domain.war uploaded','INFO", DeployableArtifactUploadManagerIT.upload(form, "g2domain.war",
				Uploads.war("application.code=g2domain\napplication.type=widget\n")));
		assertTrue(DeployableArtifactUploadManagerIT.enabled(Integer.getInteger("wildfly.domain.management.port"),
				"server-group", "main-server-group", "deployment", "g2domain.war"));
		assertTrue(PortalServer.DEPLOYMENTS.installed().contains("g2domain"));
	}
}
