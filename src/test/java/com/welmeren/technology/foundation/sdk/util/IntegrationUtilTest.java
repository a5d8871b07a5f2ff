/*
 * Sends messages through IntegrationUtil and QueueUtil and reads them back from the in-process
 * server that ServerResources starts, checking the queue each lands on and the JMS properties and
 * body it carries. Register and unregister messages share the register queue, async and page async
 * messages share the async queue, and deploy messages go to the deploy queue. Each receive blocks
 * for up to the given number of milliseconds, and messages are read in the order they were sent,
 * so the assertions rely on queue order.
 */
package com.welmeren.technology.foundation.sdk.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welmeren.technology.foundation.common.QueueUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.jms.Message;
import javax.jms.ObjectMessage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.ServerResources;

class IntegrationUtilTest {

    /**
     * Every test reaches a real queue, so the server must run before any send; it is started once
     * for the whole class.
     */
    @BeforeAll
    static void server() throws Exception {
        ServerResources.start();
    }

    @Test
    void registerUnregisterAsyncAndDeployMessagesReachTheirQueues() throws Exception {
        // The registration carries the JNDI name and the explicit flag as properties, and the
        // event list, here with one element, as the object body.
        IntegrationUtil.register("java:global/app/Listener", "PAGE_CREATED", true);
        ObjectMessage registered = (ObjectMessage) ServerResources.receive("WELMERENTechIntegrationRegisterQueue", 2000);
        assertEquals("java:global/app/Listener", registered.getStringProperty("jndiName"));
        assertTrue(registered.getBooleanProperty("explicit"));
        assertEquals(Arrays.asList("PAGE_CREATED"), registered.getObject());

        // Unregistering uses the same queue, sets an unregister property of "true" and leaves the
        // body null.
        IntegrationUtil.unregister("java:global/app/Listener");
        ObjectMessage unregistered = (ObjectMessage) ServerResources.receive("WELMERENTechIntegrationRegisterQueue", 2000);
        assertEquals("true", unregistered.getStringProperty("unregister"));
        assertNull(unregistered.getObject());

        // The plain async send goes first, so it is the first message read back; without a
        // redelivery count it gets no redelivedCount property.
        IntegrationUtil.sendAsyncMessage("REINDEX", "page-7", false);
        IntegrationUtil.sendPageAsyncMessage("IMPORT", "page-8", true);
        ObjectMessage async = (ObjectMessage) ServerResources.receive("WELMERENTechAsyncQueue", 2000);
        assertEquals("REINDEX", async.getStringProperty("action"));
        assertEquals("page-7", async.getObject());
        assertFalse(async.propertyExists("redelivedCount"));
        assertEquals("page-8", ((ObjectMessage) ServerResources.receive("WELMERENTechAsyncQueue", 2000)).getObject());

        IntegrationUtil.sendDeployMessage("DEPLOY", "app.war");
        ObjectMessage deploy = (ObjectMessage) ServerResources.receive("WelreliaDeployQueue", 2000);
        assertEquals("DEPLOY", deploy.getStringProperty("action"));
        assertEquals("app.war", deploy.getObject());

        // QueueUtil copies each map entry to a message property of the same name, and tenantId
        // keeps its Long type.
        Map<String, Serializable> values = new HashMap<>();
        values.put("tenantId", 3L);
        values.put("code", "home");
        QueueUtil.sendMessage("WelreliaDeployQueue", QueueUtil.WELRELIA_REMOTE_XA_CONNECTION_FACTORY, values);
        Message sent = ServerResources.receive("WelreliaDeployQueue", 2000);
        assertEquals(3L, sent.getLongProperty("tenantId"));
        assertEquals("home", sent.getStringProperty("code"));
    }

    @Test
    void aRedeliveryCarriesItsCountAndIsScheduledLater() throws Exception {
        // Taken before the send, to give a lower bound for the scheduled delivery time.
        long before = System.currentTimeMillis();
        // A redelivery count of 2 is put on the message, and delivery is scheduled at least five
        // seconds later; the receive therefore waits 10 seconds.
        IntegrationUtil.sendAsyncMessage("RETRY", "page-9", false, 2);
        ObjectMessage retry = (ObjectMessage) ServerResources.receive("WELMERENTechAsyncQueue", 10000);
        assertEquals(2, retry.getIntProperty("redelivedCount"));
        assertTrue(retry.getLongProperty("_HQ_SCHED_DELIVERY") >= before + 5000);
    }
}
