/*
 * Runs JavaScript API generation once, when the servlet starts, driven by context init parameters.
 * Without rest.js.varname nothing is generated. Without rest.js.objname the generator gets no
 * package filter and includes every scanned class with a class-level @Path. Otherwise the
 * comma-separated rest.js.packages list gets one fixed prefix appended, so the filter is never
 * empty. Failures are logged, not rethrown, so servlet start-up continues.
 */
package com.welmeren.technology.wcm.sdk.rest;

import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RestAPIGeneratorServlet extends HttpServlet {
	private static final Logger log = LoggerFactory.getLogger(RestAPIGeneratorServlet.class);

	@Override
	public void init() throws ServletException {
		super.init();
		log.debug("RestAPIGeneratorServlet.init");
		final String varName = getServletContext().getInitParameter("rest.js.varname");
		if (varName != null) {
			final String objName = getServletContext().getInitParameter("rest.js.objname");
			final String included = getServletContext().getInitParameter("rest.js.packages");
			log.debug("RestAPIGeneratorServlet.init - varName: " + varName);
			log.debug("RestAPIGeneratorServlet.init - objName: " + objName);
			try {
				if (objName == null) {
					new JavaScriptAPIGen(varName).generateJS(getServletContext());
				} else {
					List<String> includedPackages = new LinkedList<String>();
					if (included != null) {
						StringTokenizer st = new StringTokenizer(included, ",");
						while (st.hasMoreTokens()) {
							includedPackages.add(st.nextToken());
						}
					}
					includedPackages.add("com.welmeren.technology.wcm");
					new JavaScriptAPIGen(varName, objName, includedPackages).generateJS(getServletContext());
				}
			} catch (Exception ex) {
				log.error(ex.getMessage(), ex);
			}
		}
	}

}
