/*
 * Runs the generated token service client against an in-process EcmSoapServer with two users. It
 * checks that each token is distinct and validates back to its own login. It also checks that an
 * unknown token yields an empty string and that a wrong password raises a fault naming the login.
 */
package com.welmeren.technology.ecm.dm.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.URL;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.ecmsoap.DmEndpoints;
import stubs.ecmsoap.EcmSoapServer;

class TokenServiceClientTest {

    static EcmSoapServer server;
    static TokenService port;

    @BeforeAll
    static void start() throws java.lang.Exception {
        server = new EcmSoapServer(1);
        // The third value, c001 or c002, is what getTokenByLogin is later given for ana together
        // with her password and login.
        server.addUser("adm", "secret", "c001", "adm@example.com");
        server.addUser("ana", "pass", "c002", "ana@example.com");
        String address = server.publish("ECMTokenService", new DmEndpoints.TokenEndpoint(server));
        port = new ECMTokenServiceService(new URL(address + "?wsdl")).getTokenServicePort();
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void tokensValidateToTheUserTheyWereIssuedTo() throws Exception_Exception {
        // getToken takes a login and password; getTokenByLogin takes company 1, the user's c002
        // value, the password and the login.
        String adm = port.getToken("adm", "secret");
        String ana = port.getTokenByLogin(1, "c002", "pass", "ana");
        assertNotEquals(adm, ana);
        assertEquals("adm", port.validateToken(adm));
        assertEquals("ana", port.validateToken(ana));
        // An unknown token is answered with an empty string, not a fault.
        assertEquals("", port.validateToken("never-issued"));
    }

    @Test
    void faultCarriesTheServerMessage() {
        // A wrong password for ana makes getTokenByLogin fail, and the fault message names her
        // login.
        Exception_Exception login = assertThrows(Exception_Exception.class, () -> port.getTokenByLogin(1, "c002", "wrong", "ana"));
        assertEquals("Invalid user or password: ana", login.getFaultInfo().getMessage());
    }
}
