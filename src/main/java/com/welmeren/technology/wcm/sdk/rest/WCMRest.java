/*
 * Builds JAX-RS responses for subclasses, either passing a result object to the runtime as the
 * entity or first serializing it to a JSON string with Jackson. Exceptions become localized
 * messages through SDK services that ServicesUtil looks up. Every response built here carries a
 * no-cache, no-store Cache-Control header. The helpers at the end parse incoming JSON into maps or
 * typed objects, logging and swallowing parse errors.
 */
package com.welmeren.technology.wcm.sdk.rest;

import com.welmeren.technology.foundation.common.exception.FDNMessage;
import com.welmeren.technology.foundation.sdk.service.FoundationSDK;
import com.welmeren.technology.wcm.common.WCMRestResult;
import com.welmeren.technology.wcm.sdk.service.ServicesUtil;
import com.welmeren.technology.wcm.sdk.service.WCMSDK;

import java.io.IOException;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.ws.rs.core.CacheControl;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper Class para construir respostas para JAX-RS.
 */
public abstract class WCMRest {

	/**
	 * Shared by every response this instance builds except the JSON error path; set once in the
	 * constructor and never changed afterwards.
	 */
	private CacheControl cacheControl = new CacheControl();

	public WCMRest() {
		this.cacheControl.setNoCache(true);
		this.cacheControl.setNoStore(true);
	}

	/**
	 * Passes the object unserialized as a 200 entity and leaves the writing to the JAX-RS
	 * provider. A WCMRestResult argument picks this overload over buildResponse(Object), which
	 * serializes to a string first.
	 */
	public Response buildResponse(WCMRestResult object) {
		try {
			Response.ResponseBuilder builder = Response.ok(object);
			builder.cacheControl(this.cacheControl);
			return builder.build();
		}
		catch (Exception ex) {
			Response.ResponseBuilder builder = Response.serverError();
			builder.cacheControl(this.cacheControl);
			return builder.build();
		}
	}

	/**
	 * Serializes with a new mapper and returns the JSON text as a 200 entity; any failure is
	 * logged and gives a 500 with no body.
	 */
	protected Response getI18NService(WCMRestResult result) {

		try {
			StringWriter writer = new StringWriter();

			ObjectMapper mapper = new ObjectMapper();
			mapper.writeValue(writer, result);

			return _buildResponse(writer.toString());
		}
		catch (Exception ex) {
			Response.ResponseBuilder builder = Response.serverError();
			builder.cacheControl(this.cacheControl);

			WCMRest._log.error(ex.getMessage(), ex);

			return builder.build();
		}
	}

	public Response buildResponse(Throwable t, Locale locale) {
		// Translates through the deprecated WELMERENTechSDK lookup. buildJSONResponse(Throwable,
		// Locale) uses WCMSDK instead, which extends FoundationSDK.
		FDNMessage messageBundle = this.getI18NService().translateException(
				t, locale);
		return this.buildResponse(new WCMRestResult(messageBundle));
	}

	/**
	 * Looks the service up through WCMSDK, and the result goes through the JSON-string path via
	 * the Object overload.
	 */
	protected Response buildJSONResponse(Throwable t, Locale locale) {
		FDNMessage messageBundle = this.getWCMSDK().translateException(t,
				locale);
		return this.buildJSONResponse(new WCMRestResult(messageBundle));
	}

	private Response _buildResponse(Object object) {
		Response.ResponseBuilder builder = Response.ok(object);
		builder.cacheControl(this.cacheControl);
		return builder.build();
	}

	/**
	 * If Jackson fails, the error is logged and the original object is sent unserialized, so the
	 * caller still gets a 200.
	 */
	protected Response buildJSONResponse(Object object) {
		try {
			StringWriter writer = new StringWriter();
			ObjectMapper mapper = new ObjectMapper();
			mapper.writeValue(writer, object);
			return this._buildResponse(writer.toString());
		}
		catch (Exception ex) {
			WCMRest._log.error(ex.getMessage(), ex);
		}

		return this._buildResponse(object);
	}

	/**
	 * Builds a 500 whose body is, for example, {"success":false,"message":"x"}, with the
	 * LinkedHashMap keeping that key order; if serialization fails, the raw message goes out
	 * through _buildResponse with status 200.
	 */
	protected Response buildJSONErrorResponse(String message) {
		LinkedHashMap<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("success", false);
		json.put("message", message);

		StringWriter writer = new StringWriter();
		ObjectMapper mapper = new ObjectMapper();

		try {
			mapper.writeValue(writer, json);

			Response.ResponseBuilder builder = Response
					.status(Response.Status.INTERNAL_SERVER_ERROR);
			builder.entity(writer.toString());
			builder = builder.type(MediaType.APPLICATION_JSON);

			CacheControl cacheCtrl = new CacheControl();
			cacheCtrl.setNoCache(true);
			cacheCtrl.setNoStore(true);

			builder.cacheControl(cacheCtrl);

			return builder.build();
		}
		catch (Exception ex) {
			WCMRest._log.error(ex.getMessage(), ex);
		}

		return this._buildResponse(message);
	}

	protected Response buildResponse(Object object) {
		return this.buildJSONResponse(object);
	}

	protected Response buildResponse(Object object, MediaType mediaType) {
		// Media type parameters are dropped here, so "application/json; charset=UTF-8" still
		// equals "application/json" and takes the JSON path.
		String mediaT = mediaType.getType() + "/" + mediaType.getSubtype();

		if (mediaT.equals(MediaType.APPLICATION_JSON)) {
			return this.buildJSONResponse(object);
		}

		return this._buildResponse(object);
	}

	protected Map<String, Object> jsonToMap(String json) {

		try {
			// Null or empty input gives an empty map without calling Jackson; malformed JSON is
			// logged and also gives an empty map, so callers cannot tell the two apart.
			LinkedHashMap<String, Object> result = json != null
					&& !json.isEmpty() ? (LinkedHashMap<String, Object>) new ObjectMapper()
					.readValue(json, LinkedHashMap.class)
					: new LinkedHashMap<String, Object>();

			return result;
		}
		catch (Exception ex) {

			WCMRest._log.error(ex.getMessage(), ex);

			return new LinkedHashMap<String, Object>();
		}
	}

	@Deprecated
	protected FoundationSDK getI18NService() {
		return ServicesUtil.getWELMERENTechSDK();
	}

	@Deprecated
	protected FoundationSDK getWELMERENTechSDK() {
		return ServicesUtil.getWELMERENTechSDK();
	}

	protected WCMSDK getWCMSDK() {
		return ServicesUtil.getWCMSDK();
	}

	/**
	 * Unknown properties are ignored: {"a":1,"b":2} read into a class with only a field a sets a
	 * and skips b. Parse, mapping and I/O errors are logged, and null is returned.
	 */
	protected <T> T jsonToObject(String str, Class<T> objectClass) {
		T t = null;
		try {
			ObjectMapper om = new ObjectMapper();
			om.configure(
					DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES,
					false);
			t = om.readValue(str, objectClass);
		}
		catch (JsonParseException e) {
			_log.error(e.getMessage(), e);
		}
		catch (JsonMappingException e) {
			_log.error(e.getMessage(), e);
		}
		catch (IOException e) {
			_log.error(e.getMessage(), e);
		}
		return t;
	}

	private static final Logger _log = LoggerFactory.getLogger(WCMRest.class);
}
