/*
 * Tags log output with the logged-in user's name while a request runs, when per-user logging is
 * switched on in that user's session and has not passed its due date. Any failure while reading
 * the session is only logged at debug level and never blocks the request. The MDC key is cleared
 * after the chain finishes.
 */
package com.welmeren.technology.foundation.common;

import java.io.IOException;
import java.util.Date;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

public class WelreliaLoggingFilter implements Filter {
	private static final Logger log = LoggerFactory.getLogger(WelreliaLoggingFilter.class);	


	@Override
	public void destroy() {}

	@Override
	public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {

		final HttpServletRequest httpReq = ((HttpServletRequest) req);

		try {

			final HttpSession session = httpReq.getSession(false);

			if (session != null) {

				// A missing attribute makes this unboxing throw; the catch below then skips
				// tagging.
				final boolean userLogging = ((Boolean) session.getAttribute(WelreliaLoggingProperties.SESSION_ATTRIBUTE_ACTIVE)).booleanValue();

				if (userLogging && httpReq.getUserPrincipal() != null) {

					final Long dueDate = (Long) session.getAttribute(WelreliaLoggingProperties.SESSION_ATTRIBUTE_DUE_DATE);
					final Date today = new Date();

					// The due date is epoch milliseconds; a missing due date is treated as
					// expired, so no tag is set.
					final boolean expired = dueDate == null ||
							                today.after(new Date(dueDate));

					if (!expired) {

						MDC.put(WelreliaLoggingProperties.MDC_LOGIN_KEY, httpReq.getUserPrincipal().getName());
					}
				}
			}
		} catch (final Exception e) {
			
			if (log.isDebugEnabled())
				log.debug("Não foi possível definir propriedade de log por usuário.", e);
		}

		try {

			chain.doFilter(req, resp);
		} finally {

			// In finally so the login never carries over to later work on the same thread, even
			// when the chain throws.
			MDC.remove(WelreliaLoggingProperties.MDC_LOGIN_KEY);
		}
	}

	@Override
	public void init(FilterConfig config) throws ServletException {}

}
