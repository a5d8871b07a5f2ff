/*
 * Builds a web application layout in a temporary directory, copies two compiled JAX-RS classes
 * into WEB-INF/classes, and runs JavaScriptAPIGen over it through a proxied ServletContext. The
 * generated api.js is checked for the client class, its base path, the handling of path and query
 * parameters, and the ajaxCall arguments of each HTTP method of the listed class. The class left
 * out of the list must not appear. The minified file has to be non-empty and shorter, and each
 * locale copy has to match api.js byte for byte.
 */
package com.welmeren.technology.wcm.sdk.rest;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletContext;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A web application's REST classes in WEB-INF/classes, turned into api.js by the generator. */
class JavaScriptAPIGenTest {

	/**
	 * Declared without a leading slash, yet the generated base path still reads
	 * /portal/api/rest/items.
	 */
	@javax.ws.rs.Path("items")
	public static class ItemService {
		@GET
		@javax.ws.rs.Path("{id}")
		@Produces("application/json")
		public String find(@PathParam("id") String id, @QueryParam("lang") String lang) {
			return id;
		}

		@POST
		@javax.ws.rs.Path("save")
		@Consumes("application/json")
		public void save(String[] names) {
		}

		/**
		 * No media annotations here; only the method and call data of this call are checked.
		 */
		@PUT
		@javax.ws.rs.Path("rename")
		public void rename(String name) {
		}
	}

	/**
	 * Left out of the list given to the generator, so nothing from it may reach api.js.
	 */
	@javax.ws.rs.Path("/other")
	public static class OtherService {
		@GET
		@javax.ws.rs.Path("x")
		public String x() {
			return "";
		}
	}

	/**
	 * Serves as the web root that getRealPath resolves into.
	 */
	@TempDir
	Path web;

	@Test
	void writesTheIncludedResourcesToApiJsItsMinifiedFormAndTheLocaleCopies() throws Exception {
		for (Class<?> c : new Class<?>[] { ItemService.class, OtherService.class }) {
			Path cls = web.resolve("WEB-INF/classes/" + c.getName().replace('.', '/') + ".class");
			Files.createDirectories(cls.getParent());
			// Copies the compiled class bytes from the test classpath to the place where a web
			// application keeps its classes.
			Files.copy(c.getResourceAsStream("/" + c.getName().replace('.', '/') + ".class"), cls);
		}
		// Only four ServletContext methods get answers; any other call returns null.
		ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ServletContext.class }, (p, m, a) -> {
					switch (m.getName()) {
					case "getRealPath":
						// Maps a web path into the temporary directory, so the generated files
						// land there.
						return new File(web.toFile(), (String) a[0]).getPath();
					case "getResourcePaths":
						return Collections.emptySet();
					case "getClassLoader":
						return getClass().getClassLoader();
					case "getContextPath":
						// The context path /portal starts every base path in the generated code.
						return "/portal";
					default:
						return null;
					}
				});

		// API is the name of the global object and __API is its constructor and the prefix of each
		// class; only ItemService is listed.
		new JavaScriptAPIGen("API", "__API", List.of(ItemService.class.getName())).generateJS(context);

		Path js = web.resolve("resources/js");
		String api = Files.readString(js.resolve("api.js"));
		assertTrue(api.contains("__API_ItemService.prototype.basePath = function(){\nreturn \"/portal/api/rest/items\";}"), api);
		assertTrue(api.contains("__API_ItemService.prototype.FIND = function(__callData,id,lang){"), api);
		// The id is URI-encoded and appended after a slash, and lang is added as &lang= only when
		// truthy.
		assertTrue(api.contains("var __cmdurl__=\"/portal/api/rest/items\"+\"/\"+encodeURIComponent(id)+\"\";"), api);
		assertTrue(api.contains("if (lang){\n__cmdurl__+=\"&lang=\";\n__cmdurl__+=encodeURIComponent(lang);"), api);
		assertTrue(api.contains("API.ajaxCall(\"GET\", __callData, __cmdurl__, \"application/json\", \"application/x-www-form-urlencoded\", undefined)"), api);
		assertTrue(api.contains("API.ajaxCall(\"POST\", __callData, __cmdurl__, \"text\", \"application/json\", JSON.stringify(obj_String))"), api);
		assertTrue(api.contains("API.ajaxCall(\"PUT\", __callData"), api);
		// The file ends by attaching the service to the constructor's prototype and creating the
		// global API instance.
		assertTrue(api.endsWith("__API.prototype.ItemService=new __API_ItemService;\nvar API=new __API();\n"), api);
		assertFalse(api.contains("OtherService"), api);

		long min = Files.size(js.resolve("api-min.js"));
		// The minified size in bytes is compared with the character count of api.js.
		assertTrue(min > 0 && min < api.length(), "api-min.js " + min + " bytes, api.js " + api.length());
		// pt_BR, en_US and es each get an exact copy of api.js.
		for (String locale : new String[] { "pt_BR", "en_US", "es" }) {
			assertArrayEquals(Files.readAllBytes(js.resolve("api.js")), Files.readAllBytes(js.resolve("api_" + locale + ".js")));
		}
	}
}
