package com.welmeren.technology.foundation.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/** String, URL, path, locale, query-pattern and host utilities. */
class TextAndPathUtilsTest {

	@Test
	void utilitiesAsTheirCallersUseThem() {
		assertEquals(Arrays.asList("java", "x"), StringUtil.extractHashTagsFromString("hi #java ##x a#b"));
		assertEquals("a  b", StringUtil.removeTags("a #x b"));
		assertEquals("acao cx 1", StringUtil.removeSpecialCharacters("ação çx 1!"));
		assertEquals("açãox1", StringUtil.removeSpecialCharacterExceptAccents("ação x-1!"));
		assertEquals("reportv1a", StringUtil.normalizeTextForFileName("report.v1:a?"));
		assertEquals("a b ", StringUtil.formatListForIndex(Arrays.asList("a", "b")));
		assertEquals("a+b%2Fc", com.welmeren.technology.foundation.common.exception.StringUtil.urlEncode("a b/c"));
		assertEquals("%FOO%BAR%", QueryUtil.matchPatternDatabase("foo bar"));
		assertEquals("%FOO%", QueryUtil.matchPatternDatabase("foo"));
		assertEquals(new Locale("pt", "BR"), LocaleUtil.getSupportedLocales().get(0));
		assertTrue(HostUtil.getHostID().matches(".+_\\d+"));
	}

	@Test
	void sanitizedPathDropsTraversalAndKeepsExtension() {
		assertEquals("a/b/c.txt", PathUtils.getSanitizedPath("..\\a/./b/%2e/c.txt", "txt"));
		assertEquals("etc/evil/x.txt", PathUtils.getSanitizedPath("/../../etc/\u0000evil/x\u4e2d.txt", "txt"));
	}

	@Test
	void urlAvailableUnlessNotFoundOrUnreachable() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 404, -1);
			exchange.close();
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			assertTrue(URLUtil.isAvailable(base + "/ok"));
			assertFalse(URLUtil.isAvailable(base + "/missing"));
		} finally {
			server.stop(0);
		}
		assertFalse(URLUtil.isAvailable("not a url"));
	}
}
