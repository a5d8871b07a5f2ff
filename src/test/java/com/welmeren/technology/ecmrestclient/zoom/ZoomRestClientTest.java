/*
 * Searches volumes through ZoomRestClient, first by a text filter with descending sort and paging,
 * then by exact field values.
 */
package com.welmeren.technology.ecmrestclient.zoom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.welmeren.technology.ecmrestclient.volume.VolumeClient;
import com.welmeren.technology.ecmrestclient.volume.VolumeObj;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class ZoomRestClientTest extends RestStandInTest {

	@Test
	void searchSortAndPageThePluginRecords() throws Exception {
		VolumeClient volumes = new VolumeClient(server, port);
		// Three volumes, two of them with folders starting with C:.
		for (String[] data : new String[][] { { "A", "C:/a" }, { "B", "C:/b" }, { "C", "D:/c" } }) {
			VolumeObj volume = new VolumeObj();
			volume.setVolumeId(data[0]);
			volume.setFolder(data[1]);
			volumes.createVolume(USER, PASSWORD, volume);
		}
		ZoomRestClient client = new ZoomRestClient(server, port);

		// The search "c:" on folder matches A and B despite the case; sorted by volumeId
		// descending they are B, A, so with 1 row per page there are 2 pages and page 2 holds A.
		List<DatatableObj> pages = client.findAllByPlugin(USER, PASSWORD, "volume", "folder", "", "c:", 1, 2, "volumeId", "desc");
		assertEquals(1, pages.size());
		DatatableObj page = pages.get(0);
		assertEquals("2", page.getTotalrecords());
		assertEquals(2, page.getTotalpages());
		assertEquals(2, page.getCurrpage());
		assertEquals("A", ((Map<?, ?>) page.getInvdata().get(0)).get("volumeId"));

		// The paired fields "volumeId,folder" and values "C,D:/c" match only volume C.
		page = client.findAllByPlugin(USER, PASSWORD, "volume", "volumeId,folder", "C,D:/c", "", 10, 1, "", "").get(0);
		assertEquals("1", page.getTotalrecords());
		assertEquals("C", ((Map<?, ?>) page.getInvdata().get(0)).get("volumeId"));
	}
}
