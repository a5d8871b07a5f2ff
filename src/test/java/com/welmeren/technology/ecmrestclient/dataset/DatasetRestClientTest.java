/*
 * Drives DatasetRestClient through create, load, compare, edit, delete and list on the
 * RestStandInTest server. Each step relies on what earlier steps left on the server, so the order
 * of calls matters.
 */
package com.welmeren.technology.ecmrestclient.dataset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welmeren.technology.ecmrestclient.exception.ECMRestClientException;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class DatasetRestClientTest extends RestStandInTest {

	/**
	 * Builds a dataset for company 1 with the given id, description and script, plus fixed offline
	 * and interval values that the load step checks.
	 */
	private static DatasetObj dataset(String id, String description, String impl) {
		DatasetPKObj pk = new DatasetPKObj();
		pk.setCompanyId(1);
		pk.setDatasetId(id);
		DatasetObj dataset = new DatasetObj();
		dataset.setDatasetPK(pk);
		dataset.setDatasetDescription(description);
		dataset.setDatasetImpl(impl);
		dataset.setServerOffline(true);
		dataset.setUpdateInterval(60000L);
		return dataset;
	}

	@Test
	void createLoadEditCompareDeleteAndListDatasets() throws Exception {
		DatasetRestClient client = new DatasetRestClient(server, port);
		assertTrue(client.createDataset(dataset("colleagues", "Colleagues", "function createDataset() {}"), USER, PASSWORD));
		assertTrue(client.createDataset(dataset("cities", "Cities", "function createDataset() { cities(); }"), USER, PASSWORD));

		DatasetObj loaded = client.loadDataset("colleagues", USER, PASSWORD);
		assertEquals("Colleagues", loaded.getDatasetDescription());
		assertEquals(60000L, loaded.getUpdateInterval());
		// A dataset just loaded matches the server copy, so no change is reported; changing its
		// description flips the answer to true.
		assertFalse(client.hasTheDatasetChanged(loaded, USER, PASSWORD));

		loaded.setDatasetDescription("All colleagues");
		assertTrue(client.hasTheDatasetChanged(loaded, USER, PASSWORD));
		assertTrue(client.editDataset(loaded, USER, PASSWORD));
		assertEquals("All colleagues", client.loadDataset("colleagues", USER, PASSWORD).getDatasetDescription());

		loaded.setDatasetImpl("function createDataset() { colleagues(); }");
		// Changing the script makes the three-argument editDataset throw, while the four-argument
		// call with true accepts the same edit.
		assertThrows(ECMRestClientException.class, () -> client.editDataset(loaded, USER, PASSWORD));
		assertTrue(client.editDataset(loaded, USER, PASSWORD, true));

		assertEquals(200, client.deleteDataset("cities", USER, PASSWORD).getStatus());
		// Two created minus cities leaves one dataset, and getFullDatasets returns it with the
		// script from the forced edit.
		assertEquals(1, client.getDatasets(USER, PASSWORD).size());
		assertEquals("function createDataset() { colleagues(); }", client.getFullDatasets(USER, PASSWORD).get(0).getDatasetImpl());
	}
}
