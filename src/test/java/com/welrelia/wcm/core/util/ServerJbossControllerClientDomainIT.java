/*
 * Integration test of ServerJbossControllerClient against a running WildFly domain controller. The
 * CLI is pointed at the domain management port, and the server base dir and name are set so the
 * client acts as server-one. It checks domain mode, host, a zero port offset and that
 * isSingleDomain is false. It then sets a system property for profile full and reads back which
 * server groups received it.
 */
package com.welrelia.wcm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.jboss.as.cli.CommandContext;
import org.jboss.dmr.ModelNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The management queries against the domain controller that .ci/run starts, as server-one of
 * main-server-group (profile full) asks them.
 */
class ServerJbossControllerClientDomainIT {

	@BeforeAll
	static void server() throws Exception {
		ServerJbossControllerClientIT.controller(System.getProperty("wildfly.domain.management.port"));
		System.setProperty("jboss.server.base.dir", System.getProperty("wildfly.home") + "/domain/servers/server-one");
		System.setProperty("jboss.server.name", "server-one");
	}

	private static String read(CommandContext ctx, String request) throws Exception {
		// Runs one CLI request and returns its result node as a string. An unset attribute comes
		// back as undefined, which the last assertion relies on.
		return ctx.getModelControllerClient().execute(ctx.buildRequest(request)).get("result").asString();
	}

	@Test
	void theDomainAnswersHostAndServerGroupsAndTakesAPropertyForAProfile() throws Exception {
		assertTrue(ServerJbossControllerClient.isDomainMode());
		assertEquals("127.0.0.1", ServerJbossControllerClient.getHost());
		assertEquals(0, ServerJbossControllerClient.getOffsetPort());
		assertFalse(ServerJbossControllerClient.isSingleDomain());

		// The property is set for profile full. It should reach main-server-group, which uses
		// full, and not other-server-group, which uses full-ha.
		ServerJbossControllerClient.setSystemPropertyByProfile(false, "full", "welrelia.g3", "on");
		CommandContext ctx = ServerJbossControllerClient.connectControllerClient();
		try {
			List<String> groups = ServerJbossControllerClient.getListServerGroups(ctx).stream()
					.map(group -> group.get("address").asObject().get("server-group").asString() + "=" + group.get("result").asString())
					.collect(Collectors.toList());
			assertEquals(List.of("main-server-group=full", "other-server-group=full-ha"), groups);
			assertEquals("on", read(ctx, "/server-group=main-server-group/system-property=welrelia.g3:read-attribute(name=value)"));
			assertEquals("undefined", read(ctx, "/server-group=other-server-group/system-property=welrelia.g3:read-attribute(name=value)"));
		} finally {
			// Disconnecting in finally keeps a failed assertion from leaving the controller
			// connection open.
			ctx.disconnectController();
		}
	}
}
