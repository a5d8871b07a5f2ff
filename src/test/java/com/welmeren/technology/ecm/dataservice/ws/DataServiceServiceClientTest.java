/*
 * Runs the generated SOAP client of the data service against an in-process EcmSoapServer published
 * once for the class. One test performs a create, update, load, list and delete round trip. The
 * other checks that a server fault arrives as Exception_Exception carrying the server's message.
 */
package com.welmeren.technology.ecm.dataservice.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.URL;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.ecmsoap.DataServiceEndpoints;
import stubs.ecmsoap.EcmSoapServer;

class DataServiceServiceClientTest {

    static EcmSoapServer server;
    static DataServiceService port;

    /**
     * The server and port are static and shared by both tests, so records created in one test
     * remain for the other. The fault test relies only on "nothing" never being created.
     */
    @BeforeAll
    static void start() throws java.lang.Exception {
        server = new EcmSoapServer(1);
        server.addUser("adm", "secret", "adm", "adm@example.com");
        String address = server.publish("ECMDataServiceService", new DataServiceEndpoints.DataServiceEndpoint(server));
        // The client reads its WSDL from the published address, so publish must run first.
        port = new ECMDataServiceService(new URL(address + "?wsdl")).getDataServiceServicePort();
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    /**
     * Every DTO belongs to company 1 with type 2; the type is read back later to check that the
     * round trip preserves it.
     */
    static DataServiceDto dataService(String name, String url) {
        DataServiceDto dto = new DataServiceDto();
        dto.setCompanyId(1);
        dto.setDataServiceName(name);
        dto.setDataServiceURL(url);
        dto.setDataServiceType(2);
        return dto;
    }

    @Test
    void storesLoadsUpdatesAndDeletesDataServices() throws java.lang.Exception {
        port.createDataService(1, "adm", "secret", dataService("erp", "http://erp.invalid/ws"));
        port.createDataService(1, "adm", "secret", dataService("crm", "http://crm.invalid/ws"));
        // The update is matched by name, so crm's URL is replaced and no third record is added.
        port.updateDataService(1, "adm", "secret", dataService("crm", "http://crm.invalid/v2"));

        assertEquals("http://erp.invalid/ws", port.loadDataService(1, "adm", "secret", "erp").getDataServiceURL());
        DataServiceDto crm = port.getAllServices(1, "adm", "secret").getItem().get(1);
        assertEquals("crm", crm.getDataServiceName());
        assertEquals("http://crm.invalid/v2", crm.getDataServiceURL());
        assertEquals(2, crm.getDataServiceType());

        port.deleteDataService(1, "adm", "secret", "erp");
        // After deleting erp only crm remains, which also confirms the update added no entry.
        assertEquals(1, port.getAllServices(1, "adm", "secret").getItem().size());
    }

    @Test
    void faultCarriesTheServerMessage() {
        Exception_Exception missing = assertThrows(Exception_Exception.class, () -> port.loadDataService(1, "adm", "secret", "nothing"));
        assertEquals("Data service not found: nothing", missing.getFaultInfo().getMessage());
    }
}
