/*
 * Tests that WelreliaLoggingFilter puts the logged-in user's name into the SLF4J MDC only while
 * the filter chain runs. It does so only when the session's active flag is TRUE and the session's
 * due date is still in the future. loginSeenByRequest builds proxy session and request objects and
 * runs the filter with a chain that records the MDC value. It then checks that the value is gone
 * afterwards. keepingMdc swaps in a BasicMDCAdapter before all tests, and restoreMdc puts the
 * original back after them.
 */
package com.welmeren.technology.foundation.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;
import org.slf4j.helpers.BasicMDCAdapter;
import org.slf4j.spi.MDCAdapter;

/** The filter as the servlet container calls it, each request's log context seen from inside the chain. */
class WelreliaLoggingFilterTest {

	// The tests' logger binding keeps no MDC; the server's does. A keeping one stands in for it here.
	private static MDCAdapter testBinding;

	/**
	 * The adapter field is not public, so reflection replaces it. The original is saved so
	 * restoreMdc can put it back.
	 */
	@BeforeAll
	static void keepingMdc() throws Exception {
		Field f = MDC.class.getDeclaredField("mdcAdapter");
		f.setAccessible(true);
		testBinding = (MDCAdapter) f.get(null);
		// BasicMDCAdapter keeps values per thread, so MDC.get inside the chain sees what the
		// filter stored.
		f.set(null, new BasicMDCAdapter());
	}

	/**
	 * Restores the original binding, so later test classes in the same JVM see it unchanged.
	 */
	@AfterAll
	static void restoreMdc() throws Exception {
		Field f = MDC.class.getDeclaredField("mdcAdapter");
		f.setAccessible(true);
		f.set(null, testBinding);
	}

	/**
	 * Returns the login that the MDC held inside the chain, or null if the filter left the request
	 * untagged.
	 */
	private static String loginSeenByRequest(Map<String, Object> sessionAttributes) throws Exception {
		// The session answers getAttribute from the map and returns null for every other method.
		HttpSession session = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
				new Class<?>[] { HttpSession.class }, (p, m, a) -> m.getName().equals("getAttribute") ? sessionAttributes.get(a[0]) : null);
		// The request returns the session and a principal named "maria"; every other method
		// returns null.
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> {
					switch (m.getName()) {
					case "getSession":
						return session;
					case "getUserPrincipal":
						return (java.security.Principal) () -> "maria";
					default:
						return null;
					}
				});
		List<String> seen = new ArrayList<>();
		// The chain records the MDC value at the moment the filter hands the request on. The test
		// passes a null response.
		new WelreliaLoggingFilter().doFilter(request, null, (req, resp) -> seen.add(MDC.get(WelreliaLoggingProperties.MDC_LOGIN_KEY)));
		// Once the filter returns, the key must be gone, or the next request served on the same
		// container thread would carry this user's name.
		assertNull(MDC.get(WelreliaLoggingProperties.MDC_LOGIN_KEY), "the tag stays on the pooled thread");
		return seen.get(0);
	}

	@Test
	void tagsTheUsersRequestsWhileTheSessionAsksUntilItsDueDate() throws Exception {
		Map<String, Object> attributes = new HashMap<>();
		attributes.put(WelreliaLoggingProperties.SESSION_ATTRIBUTE_ACTIVE, Boolean.TRUE);
		// A due date one minute ahead keeps the tagging on.
		attributes.put(WelreliaLoggingProperties.SESSION_ATTRIBUTE_DUE_DATE, System.currentTimeMillis() + 60_000);
		assertEquals("maria", loginSeenByRequest(attributes));

		// One millisecond past the due date stops the tagging even though the active flag is still
		// TRUE.
		attributes.put(WelreliaLoggingProperties.SESSION_ATTRIBUTE_DUE_DATE, System.currentTimeMillis() - 1);
		assertNull(loginSeenByRequest(attributes), "past its due date");
		attributes.remove(WelreliaLoggingProperties.SESSION_ATTRIBUTE_DUE_DATE);
		assertNull(loginSeenByRequest(attributes), "no due date");
		// A future due date does not help once the active flag is FALSE.
		attributes.put(WelreliaLoggingProperties.SESSION_ATTRIBUTE_ACTIVE, Boolean.FALSE);
		attributes.put(WelreliaLoggingProperties.SESSION_ATTRIBUTE_DUE_DATE, System.currentTimeMillis() + 60_000);
		assertNull(loginSeenByRequest(attributes), "not asked");
		attributes.clear();
		assertNull(loginSeenByRequest(attributes), "never asked: the request goes on untagged");
	}
}
