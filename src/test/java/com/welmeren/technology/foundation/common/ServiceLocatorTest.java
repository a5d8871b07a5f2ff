/*
 * Tests ServiceLocator against stub servers that are started once for the class: ServerResources
 * provides the H2 datasource and the JMS connection factory, and PortalServer provides the
 * portal's CoreService. The first test looks resources up by JNDI name and a service by its
 * interface. It checks that a widget registered with the stub comes back through that service. The
 * second test checks each lookup style on names that are bound nowhere: getService and locate
 * throw, while getProperty falls back to its default.
 */
package com.welmeren.technology.foundation.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.welmeren.technology.foundation.common.exception.FDNNamingException;
import com.welmeren.technology.wcm.core.entity.WCMWidget;
import com.welmeren.technology.wcm.core.service.CoreService;

import java.sql.Connection;

import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.ejb.PortalServer;
import stubs.server.ServerResources;

class ServiceLocatorTest {

    /**
     * Both stubs start once before any test, and all tests share them.
     */
    @BeforeAll
    static void server() throws Exception {
        ServerResources.start();
        PortalServer.start();
    }

    @Test
    void findsResourcesByNameByClassAndBySearchUnderJavaGlobal() throws Exception {
        ServiceLocator locator = ServiceLocator.getInstance();
        DataSource dataSource = locator.getDataSource("jdbc/WelreliaDSRO");
        try (Connection con = dataSource.getConnection()) {
            assertEquals("H2", con.getMetaData().getDatabaseProductName());
        }
        // The cast shows that the factory bound under this name can create queue connections.
        QueueConnectionFactory factory = (QueueConnectionFactory) locator.getConnectionFactory("java:/WELMERENTechConnectionFactory");
        try (QueueConnection connection = factory.createQueueConnection()) {
            // false asks for a non-transacted session, and 1 is Session.AUTO_ACKNOWLEDGE.
            assertNotNull(connection.createQueueSession(false, 1));
        }

        WCMWidget widget = new WCMWidget();
        widget.setCode("locatorWidget");
        // Registers the widget under the "widget" kind, so the stub's findApplicationByCode can
        // return it.
        PortalServer.APPLICATIONS.register("widget", widget);
        // CoreService's JNDI_NAME "service/Core" is bound nowhere as such: the search finds
        // java:global/welrelia/wcm-core/service/Core.
        CoreService core = locator.lookup(CoreService.class);
        // The service hands back the registered instance itself, not an equal copy.
        assertSame(widget, core.findApplicationByCode("locatorWidget"));
        // Looking up the full java:global name gives the same instance that the lookup by class
        // found.
        assertSame(core, locator.getService("java:global/welrelia/wcm-core/service/Core"));
    }

    @Test
    void aNameBoundNowhereFails() {
        ServiceLocator locator = ServiceLocator.getInstance();
        // getService throws a NamingException, but locate throws FDNNamingException.
        assertThrows(NamingException.class, () -> locator.getService("service/Nowhere"));
        assertThrows(FDNNamingException.class, () -> locator.locate(CoreService.class, "java:/Nowhere"));
        // getProperty does not throw for an unbound name; it returns the given default.
        assertEquals("fallback", locator.getProperty("java:global/welrelia/nowhere", "fallback"));
    }
}
