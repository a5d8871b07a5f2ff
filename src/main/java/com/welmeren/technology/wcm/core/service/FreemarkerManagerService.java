/*
 * Local EJB contract that exposes a shared FreeMarker Configuration, loads templates by location
 * and renders a template with a data map and locale into a String.
 */
package com.welmeren.technology.wcm.core.service;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import javax.ejb.Local;

@Local
public interface FreemarkerManagerService {
	
	final String JNDI_NAME = "service/FreemarkerManager";
	final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/FreemarkerManager";
	
	void init();

	Configuration getFreemarkerConfiguration();

	Template getTemplate(String templateLocation) throws IOException;

	/**
	 * Callers must handle both IOException and FreeMarker's TemplateException.
	 */
	String renderTemplate(String templatePath, Map<String, Object> filter, Locale locale) throws IOException, TemplateException;

}
