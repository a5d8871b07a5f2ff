package com.welmeren.technology.wcm.sdk.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

/**
 * The program deployed in WildFly: .ci/run starts the server (bin/wildfly.sh --server) and the build
 * deploys the war to it before the *IT tests; wildfly.http.url and wildfly.context name it.
 */
class RestAPIGeneratorServletIT {

	private static String get(String file) throws Exception {
		String url = System.getProperty("wildfly.http.url") + "/" + System.getProperty("wildfly.context") + "/resources/js/" + file;
		HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
				HttpResponse.BodyHandlers.ofString());
		assertEquals(200, response.statusCode(), url);
		return response.body();
	}

	@Test
	void theStartWritesApiJsItsMinifiedFormAndTheLocaleCopies() throws Exception {
		String api = get("api.js");
		// The program itself holds no @Path class: the script is the API object and its instance.
		assertTrue(api.startsWith("function __WCMRestAPI(){}"), api);
		assertTrue(api.endsWith("var WCMRestAPI=new __WCMRestAPI();\n"), api);
		String min = get("api-min.js");
		assertTrue(min.contains("var WCMRestAPI=new __WCMRestAPI();") && min.length() <= api.length(), min);
		assertEquals(api, get("api_pt_BR.js"));
	}
}
