package com.welrelia.wcm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The management queries against the standalone server that .ci/run starts. The client connects to
 * the CLI's default controller, which a jboss-cli.xml (jboss.cli.config) points at that server.
 */
class ServerJbossControllerClientIT {

	/** Points the CLI's default controller at 127.0.0.1 on the port given. */
	static void controller(String port) throws Exception {
		Path config = Files.createTempFile("jboss-cli", ".xml");
		config.toFile().deleteOnExit();
		Files.write(config, ("<jboss-cli xmlns=\"urn:jboss:cli:3.1\"><default-controller><protocol>remote+http</protocol>"
				+ "<host>127.0.0.1</host><port>" + port + "</port></default-controller></jboss-cli>").getBytes());
		System.setProperty("jboss.cli.config", config.toString());
	}

	@BeforeAll
	static void server() throws Exception {
		controller(System.getProperty("wildfly.management.port"));
		System.setProperty("jboss.server.base.dir", System.getProperty("wildfly.home") + "/standalone");
	}

	@Test
	void theServerAnswersItsManagementAddress() throws Exception {
		assertFalse(ServerJbossControllerClient.isDomainMode());
		// the interface's ${jboss.bind.address.management:127.0.0.1}, resolved by the server (-bmanagement)
		assertEquals("127.0.0.1", ServerJbossControllerClient.getHost());
		assertFalse(ServerJbossControllerClient.isRunningAsyncServer());
	}
}
