/*
 * Checks VolumeClient create, edit, delete and list, and TestClientVolume.main, which lists the
 * volumes of the server named by its host and port arguments.
 */
package com.welmeren.technology.ecmrestclient.volume;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class VolumeClientTest extends RestStandInTest {

	private static VolumeObj volume(String id, String code, String folder) {
		VolumeObj volume = new VolumeObj();
		volume.setVolumeId(id);
		volume.setCode(code);
		volume.setFolder(folder);
		volume.setMaxSize("10");
		return volume;
	}

	@Test
	void createEditDeleteAndListVolumes() throws Exception {
		VolumeClient client = new VolumeClient(server, port);
		// Folders with a space, a plus sign and later an ampersand check that these characters
		// come back from the server unchanged.
		assertEquals(200, client.createVolume(USER, PASSWORD, volume("Docs", "01", "C:/My Docs+1")).getStatus());
		assertEquals(200, client.createVolume(USER, PASSWORD, volume("Temp", "02", "/tmp")).getStatus());
		assertEquals(200, client.editVolume(volume("Docs", "01", "/data/docs & more"), USER, PASSWORD).getStatus());
		assertEquals(200, client.deleteVolume(volume("Temp", "02", "/tmp"), USER, PASSWORD).getStatus());

		List<VolumeObj> volumes = client.getVolumes(USER, PASSWORD);
		assertEquals(1, volumes.size());
		assertEquals("Docs", volumes.get(0).getVolumeId());
		assertEquals("/data/docs & more", volumes.get(0).getFolder());
	}

	@Test
	void mainListsTheVolumesOfTheServerGivenAsArguments() throws Exception {
		VolumeClient client = new VolumeClient(server, port);
		client.createVolume(USER, PASSWORD, volume("Docs", "01", "C:/My Docs+1"));
		client.createVolume(USER, PASSWORD, volume("Temp", "02", "/tmp"));

		// System.out is swapped for a buffer and restored in finally, so later tests print
		// normally even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			TestClientVolume.main(new String[] { server, String.valueOf(port) });
		} finally {
			System.setOut(out);
		}
		// Each volume prints as id, code, folder and max size separated by spaces, one per line;
		// carriage returns are stripped so the check also holds with Windows line endings.
		assertEquals("Docs 01 C:/My Docs+1 10\nTemp 02 /tmp 10\n", printed.toString("UTF-8").replace("\r", ""));
	}
}
