/*
 * Tests how ServerConfigUtil works out the management ports, port offset, host and remote
 * messaging settings from server configuration XML in a temporary directory. It finds that XML
 * through jboss.server.base.dir and, in domain mode, jboss.domain.base.dir. Each test writes the
 * files, sets those properties and then calls the getters. ServerConfigUtil keeps its values in
 * static fields, so forgetCachedSettings clears those fields and the touched system properties
 * around every test, and no test sees another's values.
 */
package com.welmeren.technology.foundation.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Server settings read from standalone.xml, domain.xml and host.xml. */
class ServerConfigUtilTest {

	/**
	 * These are all the system properties the tests set or that override file values; each one is
	 * cleared before and after every test.
	 */
	private static final String[] PROPERTIES = { "jboss.server.base.dir", "jboss.domain.base.dir",
			"jboss.management.native.port", "jboss.management.http.port", "jboss.socket.binding.port-offset" };

	@TempDir
	Path dir;

	/**
	 * Runs both before and after each test, so a failed test cannot leave cached values or
	 * properties behind for the next class either.
	 */
	@BeforeEach
	@AfterEach
	void forgetCachedSettings() throws Exception {
		// Each setting is cached in a static field for the life of the class.
		for (Field f : ServerConfigUtil.class.getDeclaredFields()) {
			// Final statics are constants and are left alone. The tests rely on a null field
			// meaning that the setting has not been read yet.
			if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
				// The fields need not be public, so access is forced.
				f.setAccessible(true);
				f.set(null, null);
			}
		}
		for (String p : PROPERTIES) {
			System.clearProperty(p);
		}
	}

	/**
	 * Writes the XML as UTF-8 under the temporary directory and creates any missing parent folders
	 * first.
	 */
	private void write(String relative, String xml) throws Exception {
		Path file = dir.resolve(relative);
		Files.createDirectories(file.getParent());
		Files.write(file, xml.getBytes("UTF-8"));
	}

	/**
	 * nativePort is pasted in as given, so a test can pass either a ${property:default} expression
	 * or a plain number. The management interface lists an any-address before an inet-address, and
	 * the public interface has its own address, to check which one getHost picks.
	 */
	private void standalone(String nativePort) throws Exception {
		write("standalone/configuration/standalone.xml", "<server xmlns=\"urn:jboss:domain:19.0\"><interfaces>"
				+ "<interface name=\"public\"><inet-address value=\"10.1.1.1\"/></interface>"
				+ "<interface name=\"management\">\n<any-address value=\"0.0.0.0\"/><inet-address value=\"192.168.0.7\"/></interface>"
				+ "</interfaces><socket-binding-group name=\"standard-sockets\" port-offset=\"${jboss.socket.binding.port-offset:100}\">"
				+ "<socket-binding name=\"management-http\" port=\"9990\"/>"
				+ "<socket-binding name=\"management-native\" port=\"" + nativePort + "\"/>"
				+ "<socket-binding name=\"remoting\" port=\"${jboss.remoting.port:4447}\"/>"
				+ "<outbound-socket-binding name=\"messaging-remote\"><remote-destination host=\"10.0.0.5\" port=\"5445\"/>"
				+ "</outbound-socket-binding></socket-binding-group></server>");
		// The settings are read from configuration/standalone.xml under this base directory.
		System.setProperty("jboss.server.base.dir", dir.resolve("standalone").toString());
	}

	@Test
	void standaloneSettingsComeFromStandaloneXml() throws Exception {
		standalone("${jboss.management.native.port:9999}");
		assertFalse(ServerConfigUtil.isDomainMode());
		// jboss.management.native.port is unset, so the expression falls back to its default of
		// 9999.
		assertEquals("9999", ServerConfigUtil.getJmxNativePort());
		assertEquals("9990", ServerConfigUtil.getJmxHttpPort());
		assertEquals("100", ServerConfigUtil.getPortOffset());
		assertEquals("192.168.0.7", ServerConfigUtil.getHost());
		assertEquals("10.0.0.5", ServerConfigUtil.getNettyRemoteHost());
		// Unlike the management ports, the remoting port comes back as the raw expression text and
		// is not resolved.
		assertEquals("${jboss.remoting.port:4447}", ServerConfigUtil.getNettyRemotePort());
	}

	@Test
	void systemPropertiesWinOverTheFile() throws Exception {
		standalone("9999");
		// The system property beats both the plain 9999 in the file and the offset's default of
		// 100.
		System.setProperty("jboss.management.native.port", "19999");
		System.setProperty("jboss.socket.binding.port-offset", "7");
		assertEquals("19999", ServerConfigUtil.getJmxNativePort());
		assertEquals("7", ServerConfigUtil.getPortOffset());
	}

	@Test
	void domainServerReadsHostXmlAndDomainXml() throws Exception {
		// In domain mode, host.xml supplies the management ports and the management host address.
		write("domain/configuration/host.xml", "<host xmlns=\"urn:jboss:domain:19.0\"><management><management-interfaces>"
				+ "<native-interface><socket interface=\"management\" port=\"${jboss.management.native.port:9999}\"/></native-interface>"
				+ "<http-interface><socket interface=\"management\" port=\"${jboss.management.http.port:9991}\"/></http-interface>"
				+ "</management-interfaces></management><interfaces><interface name=\"management\">"
				+ "<inet-address value=\"${jboss.bind.address.management:192.168.0.10}\"/></interface></interfaces></host>");
		// domain.xml supplies the port offset of the socket-binding group and the remoting port.
		write("domain/configuration/domain.xml", "<domain xmlns=\"urn:jboss:domain:19.0\"><socket-binding-groups>"
				+ "<socket-binding-group name=\"standard-sockets\" port-offset=\"150\">"
				+ "<socket-binding name=\"remoting\" port=\"4447\"/></socket-binding-group></socket-binding-groups></domain>");
		// The server's own folder only has to exist; it holds no configuration.
		Files.createDirectories(dir.resolve("domain/servers/server-one"));
		System.setProperty("jboss.server.base.dir", dir.resolve("domain/servers/server-one").toString());
		System.setProperty("jboss.domain.base.dir", dir.resolve("domain").toString());

		assertTrue(ServerConfigUtil.isDomainMode());
		assertEquals("9999", ServerConfigUtil.getJmxNativePort());
		assertEquals("9991", ServerConfigUtil.getJmxHttpPort());
		// jboss.bind.address.management is unset, so the expression resolves to its default
		// address.
		assertEquals("192.168.0.10", ServerConfigUtil.getHost());
		assertEquals("150", ServerConfigUtil.getPortOffset());
		assertEquals("4447", ServerConfigUtil.getNettyRemotePort());
	}

	@Test
	void missingFilesFail() throws Exception {
		System.setProperty("jboss.server.base.dir", dir.resolve("nowhere").toString());
		// With no configuration file under the base directory, the getter throws
		// FileNotFoundException instead of returning a default.
		assertThrows(java.io.FileNotFoundException.class, ServerConfigUtil::getPortOffset);
	}
}
