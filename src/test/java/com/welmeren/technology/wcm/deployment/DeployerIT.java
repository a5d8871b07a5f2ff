/*
 * Integration tests for StandaloneDeployer and ClusterDeployer, whose management ports and HTTP
 * URLs come from system properties. Each test writes archives into a shared temporary directory,
 * deploys a list of them, and checks the returned status array, which has one entry per archive in
 * list order. The deployed page is then fetched over HTTP. In the domain test, the deployment is
 * also read back under each server group. A client pointed at a closed port checks that an
 * unreachable server raises IOException.
 */
package com.welmeren.technology.wcm.deployment;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jboss.as.controller.client.ModelControllerClient;
import org.jboss.as.controller.client.helpers.Operations;
import org.jboss.dmr.ModelNode;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The deployers against the WildFly servers that .ci/run starts (bin/wildfly.sh, bin/domain.sh).
 */
class DeployerIT {

	/**
	 * Static so the static archive helper can use it; JUnit creates it once and all tests in the
	 * class share it.
	 */
	@TempDir
	static Path dir;

	/** A war whose page answers "name", or an archive that is not one (it fails to deploy). */
	static Path archive(String name, boolean valid) throws IOException {
		Path file = dir.resolve(name);
		try (OutputStream out = Files.newOutputStream(file)) {
			if (!valid) {
				out.write("not a zip".getBytes());
				return file;
			}
			// The zip stream is not closed itself: finish writes the zip's closing records, and
			// the outer try closes the file stream.
			ZipOutputStream zip = new ZipOutputStream(out);
			zip.putNextEntry(new ZipEntry("index.html"));
			// The page body is the archive name, which the HTTP check expects back.
			zip.write(name.getBytes());
			zip.putNextEntry(new ZipEntry("WEB-INF/web.xml"));
			// A minimal web.xml makes this a web application, served under the file name without
			// .war.
			zip.write("<web-app/>".getBytes());
			zip.finish();
		}
		return file;
	}

	static String page(String url) throws Exception {
		HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
				HttpResponse.BodyHandlers.ofString());
		// Status and body are joined so one assertion checks both, e.g. "200 g2-standalone.war".
		return response.statusCode() + " " + response.body();
	}

	private static ModelControllerClient client(String portProperty) throws IOException {
		// The port comes from a system property; if it is missing, getInteger returns null and
		// unboxing it fails before any connection is made.
		return ModelControllerClient.Factory.create("127.0.0.1", Integer.getInteger(portProperty));
	}

	@Test
	void standaloneDeploysEachArchiveAndReportsItsStatus() throws Exception {
		try (ModelControllerClient client = client("wildfly.management.port")) {
			Deployer deployer = new StandaloneDeployer(client);
			Path app = archive("g2-standalone.war", true);
			// Status 1 for the valid war and 0 for the broken one, in list order; the broken
			// archive does not stop the valid one from deploying.
			assertArrayEquals(new int[] { 1, 0 }, deployer.deploy(List.of(app, archive("g2-broken.war", false)), true));
			assertEquals("200 g2-standalone.war", page(System.getProperty("wildfly.http.url") + "/g2-standalone/index.html"));
			// deployed again under the same name: the content is replaced
			assertArrayEquals(new int[] { 1 }, deployer.deploy(List.of(app), true));
		}
	}

	@Test
	void clusterDeploysToEveryServerGroupAndReportsEachStatus() throws Exception {
		try (ModelControllerClient client = client("wildfly.domain.management.port")) {
			Deployer deployer = new ClusterDeployer(client);
			Path app = archive("g2-cluster.war", true);
			assertArrayEquals(new int[] { 1, 0 }, deployer.deploy(List.of(app, archive("g2-broken.war", false)), true));
			assertEquals("200 g2-cluster.war", page(System.getProperty("wildfly.domain.http.url") + "/g2-cluster/index.html"));
			// Both server groups have to hold the deployment, checked by reading it at each
			// group's management address.
			for (String group : List.of("main-server-group", "other-server-group")) {
				ModelNode read = Operations.createReadResourceOperation(Operations.createAddress("server-group", group, "deployment", "g2-cluster.war"));
				assertTrue(Operations.isSuccessfulOutcome(client.execute(read)), group);
			}
			// Deploying again under the same name succeeds again with status 1.
			assertArrayEquals(new int[] { 1 }, deployer.deploy(List.of(app), true));
		}
	}

	@Test
	void aServerThatIsNotRunningFailsTheDeploy() throws Exception {
		int port;
		// Port 0 lets the system pick a free port, and closing the socket at once leaves nothing
		// listening there.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		try (ModelControllerClient client = ModelControllerClient.Factory.create("127.0.0.1", port)) {
			Path app = archive("g2-nowhere.war", true);
			// Creating the client did not fail; the connection error appears only when deploy
			// runs, as IOException.
			assertThrows(IOException.class, () -> new StandaloneDeployer(client).deploy(List.of(app), true));
		}
	}
}
