/*
 * Checks three lookups that go through the portal stubs: the layout bundle read for the stub's
 * current locale, the SDK handed out by ServicesUtil, and WCMRest's translation of an FDN
 * exception into a localized message. The @BeforeAll starts ServerResources and then PortalServer
 * once for the class. The test seeds the stubs with the locale, bundle entries, server URL and
 * message keys before each lookup that reads them, so the order of the puts and asserts matters.
 */
package com.welmeren.technology.wcm.sdk.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.welmeren.technology.foundation.common.exception.FDNMessage;
import com.welmeren.technology.foundation.common.exception.FDNMessageType;
import com.welmeren.technology.foundation.common.exception.FDNObjectNotFoundException;
import com.welmeren.technology.wcm.common.WCMRestResult;
import com.welmeren.technology.wcm.core.util.I18nBundleUtil;
import com.welmeren.technology.wcm.sdk.service.ServicesUtil;

import java.util.Collections;
import java.util.Locale;

import javax.ws.rs.core.Response;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.ejb.PortalServer;
import stubs.server.ServerResources;

class SdkLookupsTest {

    /**
     * This locale is both the stub's active locale and the key under which the bundle entries and
     * messages are stored; a different locale in either place would miss the entries.
     */
    private static final Locale PT_BR = Locale.forLanguageTag("pt-BR");

    @BeforeAll
    static void server() throws Exception {
        ServerResources.start();
        PortalServer.start();
    }

    @Test
    void layoutBundleSdkLookupsAndExceptionTranslation() throws Exception {
        // The layout bundle is looked up for the stub's locale, so setting pt-BR before the put
        // makes getLayoutBundleCache("home") return the entry stored under "layout/home".
        PortalServer.BUNDLES.setLocale(PT_BR);
        PortalServer.BUNDLES.put(PT_BR, "layout/home", "title", "Início");
        assertEquals(Collections.singletonMap("title", "Início"), I18nBundleUtil.getInstance().getLayoutBundleCache("home"));

        PortalServer.SDK.setServerURL("http://127.0.0.1:8080/portal");
        // getWCMSDK reads back the URL set on the stub, and assertSame shows that
        // getWELMERENTechSDK returns that same instance.
        assertEquals("http://127.0.0.1:8080/portal", ServicesUtil.getWCMSDK().getServerURL());
        assertSame(ServicesUtil.getWCMSDK(), ServicesUtil.getWELMERENTechSDK());

        PortalServer.SDK.put(PT_BR, "fdn.notFound", "{0} não encontrado");
        // An empty anonymous subclass is enough to reach the response builders.
        WCMRest rest = new WCMRest() {
        };
        // The key "fdn.notFound" is looked up in pt-BR and its {0} is filled with "home", giving
        // "home não encontrado"; the message comes back as ERROR inside a WCMRestResult, with
        // status 200 rather than an error status.
        Response response = rest.buildResponse(new FDNObjectNotFoundException("fdn.notFound", new Object[] { "home" }), PT_BR);
        FDNMessage message = ((WCMRestResult) response.getEntity()).getMessage();
        assertEquals(FDNMessageType.ERROR, message.getType());
        assertEquals("home não encontrado", message.getMessage());
        assertEquals(200, response.getStatus());

        // buildJSONResponse takes the same path but returns the result serialized as a JSON
        // string, so the check searches the text for the message field.
        String json = (String) rest.buildJSONResponse(new FDNObjectNotFoundException("fdn.notFound", new Object[] { "pages" }), PT_BR).getEntity();
        assertEquals(true, json.contains("\"message\":\"pages não encontrado\""), json);
    }
}
