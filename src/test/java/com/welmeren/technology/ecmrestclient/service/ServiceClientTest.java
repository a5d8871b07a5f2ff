/*
 * Registers two data services through ServiceClient, each with a jar of class entries, edits one
 * with a larger jar and inspects the class names each jar exposes. It then deletes one service and
 * checks that the remaining listing keeps the edited description.
 */
package com.welmeren.technology.ecmrestclient.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

import stubs.rest.RestStandInTest;

class ServiceClientTest extends RestStandInTest {

	private static ServiceObj service(String name, String description) {
		ServicePKObj pk = new ServicePKObj();
		pk.setCompanyId(1);
		pk.setDataServiceName(name);
		ServiceObj service = new ServiceObj();
		service.setDataServicePK(pk);
		service.setDataServiceName(name);
		service.setDataServiceDescription(description);
		service.setDataServiceURL("http://127.0.0.1/" + name + "?wsdl");
		return service;
	}

	/**
	 * Writes a zip in memory whose entries carry only the given paths and no bytes, which is all
	 * the class listing below reads.
	 */
	private static byte[] proxyJar(String... classFiles) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			for (String classFile : classFiles) {
				zip.putNextEntry(new ZipEntry(classFile));
				zip.closeEntry();
			}
		}
		return bytes.toByteArray();
	}

	@Test
	void createLoadInspectEditDeleteAndListServices() throws Exception {
		ServiceClient client = new ServiceClient(server, port);
		assertTrue(client.createService(USER, PASSWORD, service("erp", "ERP"),
				proxyJar("com/acme/erp/Order.class", "com/acme/erp/OrderService.class", "META-INF/MANIFEST.MF")));
		assertTrue(client.createService(USER, PASSWORD, service("crm", "CRM"), proxyJar("crm/Client.class")));
		assertTrue(client.editService(USER, PASSWORD, service("crm", "CRM v2"), proxyJar("crm/Client.class", "crm/Contact.class")));

		assertEquals("ERP", client.loadService("erp", USER, PASSWORD).getDataServiceDescription());
		// inspectObj groups classes by package: com/acme/erp/Order.class becomes Order under
		// com.acme.erp, and the manifest entry, not a class, is left out.
		assertEquals(Arrays.asList("Order", "OrderService"), client.inspectObj("erp", USER, PASSWORD).get("com.acme.erp"));
		// crm now lists Contact as well, so inspection reflects the jar sent with the edit.
		assertEquals(Arrays.asList("Client", "Contact"), client.inspectObj("crm", USER, PASSWORD).get("crm"));

		assertEquals(200, client.deleteSevice(USER, PASSWORD, service("erp", "ERP")).getStatus());
		// Deleting erp leaves only crm, with the description sent by the edit.
		List<ServiceObj> services = client.getServices(USER, PASSWORD);
		assertEquals(1, services.size());
		assertEquals("CRM v2", services.get(0).getDataServiceDescription());
	}
}
