/*
 * Renders FreeMarker templates to a Writer using UTF-8 output encoding. The File overload opens
 * the file as UTF-8 and delegates to the Reader overload, which parses the text into a new
 * Template with its own Configuration. The Template overload processes a template that is already
 * built.
 */
package com.welmeren.technology.wcm.core.util;

import freemarker.core.Environment;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TemplateUtils {

	private static Logger log = LoggerFactory.getLogger(TemplateUtils.class);

	public static void renderTemplate(final Template tpl, final Writer writer, final Object map, final Locale locale) throws IOException,
			TemplateException {
		if (log.isDebugEnabled()) {
			log.debug("renderTemplate - tpl=" + tpl);
		}

		// The settings go on the processing environment, so the Template object passed in keeps
		// its own settings.
		final Environment env = tpl.createProcessingEnvironment(map, writer);
		if (locale != null) {
			env.setLocale(locale);
			// The "0" number format is applied only when a locale is given, so 12345 prints as
			// "12345" without grouping separators; with a null locale the defaults stay.
			env.setNumberFormat("0");
		}
		env.setOutputEncoding("UTF-8");
		env.process();
	}

	public static void renderTemplate(final File file, final Writer writer, final Object map, final Locale locale) throws IOException,
			TemplateException {
		if (log.isDebugEnabled()) {
			log.debug("renderTemplate - file=" + file);
		}

		final Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);

		TemplateUtils.renderTemplate(file.getName(), reader, writer, map, locale);
	}

	public static void renderTemplate(final String fileName, final Reader reader, final Writer writer, final Object map, final Locale locale) throws IOException,
			TemplateException {
		if (log.isDebugEnabled()) {
			log.debug("renderTemplate - fileName = " + fileName);
		}

		// A fresh Configuration is created on each call, so no template caching or settings carry
		// over between calls.
		final Configuration ftlCfg = new Configuration();
		ftlCfg.setDefaultEncoding("UTF-8");
		final Template tpl = new Template(fileName, reader, ftlCfg);
		if (locale != null) {
			tpl.setLocale(locale);
			tpl.setNumberFormat("0");
		}
		tpl.setOutputEncoding("UTF-8");
		tpl.process(map, writer);
	}
}
