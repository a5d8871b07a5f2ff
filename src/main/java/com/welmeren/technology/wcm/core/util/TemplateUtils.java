package com.welmeren.technology.wcm.core.util;

import freemarker.core.Environment;
import freemarker.core.TemplateClassResolver;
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

/**
 * Utility class to render FreeMarker templates
 */
public final class TemplateUtils {
	
	private static Logger log = LoggerFactory.getLogger(TemplateUtils.class);
	
	/**
	 * Renders provided template replacing tokens with provided map data.
	 * 
	 * @param tpl 
	 * @param writer
	 * @param map
	 * @param locale - can be null for default locale.
	 * 
	 * @throws IOException
	 * @throws TemplateException
	 */
	public static void renderTemplate(Template tpl, Writer writer, Object map, Locale locale) throws IOException, TemplateException {
		
		// The guard skips building the message string when debug logging is off.
		if (log.isDebugEnabled()) {
			log.debug("renderTemplate - tpl=" + tpl);
		}
		
		// Settings below apply only to this processing run and leave the shared Template
		// unchanged.
		Environment env = tpl.createProcessingEnvironment(map, writer);
		// Number format is overridden only when a locale is given. With "0", 1234567 prints as
		// "1234567" instead of "1,234,567". With a null locale, the template's own locale and
		// format apply.
		if(locale != null) {
			env.setLocale(locale);
			// Removes grouping separator
			env.setNumberFormat("0");
		}
		
		// Disallows instantiating classes through the ?new built-in
		env.setNewBuiltinClassResolver(TemplateClassResolver.ALLOWS_NOTHING_RESOLVER);
		
		// Tells templates the output charset. The bytes themselves are written by the caller's
		// Writer.
		env.setOutputEncoding(StandardCharsets.UTF_8.name());
		env.process();
		
	}
	
	/**
	 * Renders provided file using provided map to replace tokens.
	 * 
	 * @param file
	 * @param writer
	 * @param map
	 * @param locale - can be null for default locale.
	 * 
	 * @throws IOException
	 * @throws TemplateException
	 */
	public static void renderTemplate(File file, Writer writer, Object map, Locale locale) throws IOException, TemplateException {
		if (log.isDebugEnabled()) {
			log.debug("renderTemplate - file=" + file);
		}
		
		// The file is decoded as UTF-8. Try-with-resources closes the
		// reader even when rendering throws.
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			// The file name becomes the template name shown in FreeMarker error messages.
			renderTemplate(file.getName(), reader, writer, map, locale);
		}
	}
	
	/**
	 * Renders provided reader as it was a template file, using filename and map to resolve template.
	 * 
	 * @param fileName
	 * @param reader
	 * @param writer
	 * @param map
	 * @param locale - can be null for default locale.
	 * 
	 * @throws IOException
	 * @throws TemplateException
	 */
	public static void renderTemplate(String fileName, Reader reader, Writer writer, Object map, Locale locale) throws IOException, TemplateException {
		
		if (log.isDebugEnabled()) {
			log.debug("renderTemplate - fileName = " + fileName);
		}
		
		// A fresh Configuration per call, so nothing is cached and the template is parsed on every
		// render.
		Configuration ftlCfg = new Configuration();
		
		// Affects only templates loaded through this configuration. The given Reader already
		// supplies characters.
		ftlCfg.setDefaultEncoding(StandardCharsets.UTF_8.name());
		
		Template tpl = new Template(fileName, reader, ftlCfg);
		
		// Same locale and number-format rule as the Template overload.
		if(locale != null) {
			tpl.setLocale(locale);
			// Removes grouping separator
			tpl.setNumberFormat("0");
		}
		
		// Disallows instantiating classes through the ?new built-in
		tpl.setNewBuiltinClassResolver(TemplateClassResolver.ALLOWS_NOTHING_RESOLVER);
		
		tpl.setOutputEncoding(StandardCharsets.UTF_8.name());
		
		tpl.process(map, writer);
	}
}
