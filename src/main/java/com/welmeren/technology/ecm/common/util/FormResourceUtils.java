package com.welmeren.technology.ecm.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import net.htmlparser.jericho.Element;
import net.htmlparser.jericho.Source;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 *     Classe que verifica se existe acessos a recursos externos em um formulario
 */
public final class FormResourceUtils {

	private static final Logger log = LoggerFactory.getLogger(FormResourceUtils.class);

	/**
	 * Contextos que não são considerados recursos externos.
	 */
	private static String[] whiteList = { "/portal/resources", "/portal/../ecm_resources", "/webdesk" };

	private FormResourceUtils() {
	}

	/**
	 * Percorre todo o formulário personalizado e verifica a existencia de
	 * recursos externos.
	 * 
	 * @param formPath path absoluto para o formulário.
	 * @return <code>true</code> se econtrou um recurso externo
	 * <code>false</code> caso contrario.
	 */
	public static boolean hasExternalResources(final String formPath) {
		return hasExternalResources(formPath, null);
	}

	/**
	 * Percorre todo o formulário personalizado e verifica a existencia de
	 * recursos externos.
	 * 
	 * @param formPath  path absoluto para o formulário.
	 * @param serverUrl endereço do servidor.
	 * @return <code>true</code> se econtrou um recurso externo
	 * <code>false</code> caso contrario.
	 */
	public static boolean hasExternalResources(final String formPath, String serverUrl) {
		boolean hasExternal = false;

		// If the file can't be read or parsed, the list is empty or partial and the result can be
		// false.
		File form = new File(formPath);
		List<String> paths = getFormResourcesPath(form);
		if (serverUrl != null) {
			serverUrl = serverUrl.replace("/portal", "");
		}
		for (String path : paths) {
			boolean isExternal = true;
			if (serverUrl != null) {
				// replace drops the server URL wherever it occurs in the path, not only at the
				// start.
				path = path.replace(serverUrl, "");
			}
			for (String context : whiteList) {
				// Relative paths such as "js/a.js" match no context and count as external.
				if (path.toLowerCase().startsWith(context.toLowerCase())) {
					isExternal = false;
					break;
				}
			}

			if (isExternal) {
				hasExternal = true;
				break;
			}
		}
		return hasExternal;
	}

	/**
	 * @param form caminho do formulário
	 * @return lista com todos os links de recursos passados no formulário
	 */
	private static List<String> getFormResourcesPath(final File form) {
		List<String> paths = new ArrayList<>();

		try (FileInputStream input = new FileInputStream(form)) {

			Source source = new Source(input);

			List<Element> resources = new ArrayList<>();

			resources.addAll(source.getAllElements("script"));
			resources.addAll(source.getAllElements("link"));
			resources.addAll(source.getAllElements("img"));

			for (Element resource : resources) {
				String resourcePath = resource.getAttributeValue("src");
				// src wins. href is used only when src is missing or empty, and only if it ends in
				// "css" in any case, so other links and elements without src or href are skipped.
				if (resourcePath == null || resourcePath.isEmpty()) {
					resourcePath = resource.getAttributeValue("href");

					if (resourcePath == null || !resourcePath.toLowerCase().endsWith("css")) {
						continue;
					}
				}

				paths.add(resourcePath);
			}
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}

		return paths;
	}
}
