/*
 * Client for the WCM sysadmin configuration service under <base>/wcm/sysadmin. getConfiguration
 * sends a GET to getconfig and builds a WCMConfigurationData from the response's "content" object.
 * saveConfiguration sends a POST to saveconfig with the configuration serialised as JSON in a
 * "json" query parameter. Both methods parse the body with jsonToMap, check it with
 * validateRestResponse, and rethrow any exception as WCMClientRestExcpetion, so callers handle a
 * single exception type.
 */
package com.welmeren.technology.wcmrestclient.configuration;

import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.wcmrestclient.WCMRestClient;
import com.welmeren.technology.wcmrestclient.exception.WCMClientRestExcpetion;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.ws.rs.core.MediaType;

public class WCMConfiguationClient extends WCMRestClient {

    public WCMConfiguationClient(String server, int port) {
        super(server, port, "/wcm/sysadmin");
    }

    /**
     * Credentials go in first as query parameters, then the endpoint path is appended, and the
     * JSON body is read as a String before parsing.
     */
    public WCMConfigurationData getConfiguration(String username, String password) throws WCMClientRestExcpetion {
        try {
            WebResource resource = super.getResource(username, password);

            resource = resource.path("getconfig");

            String json = resource.type(MediaType.APPLICATION_JSON)
                    .accept(MediaType.APPLICATION_JSON).get(String.class);

            Map<String, Object> jsonMap = super.jsonToMap(json);

            super.validateRestResponse(jsonMap);

            @SuppressWarnings("unchecked")
            Map<String, Object> contentMap = (Map<String, Object>) jsonMap.get("content");

            return getConfigurationDataFromContentMap(contentMap);

        } catch (Exception e) {
            // Also catches the exception from validateRestResponse and wraps it again, keeping the
            // server message as the new message.
            throw new WCMClientRestExcpetion(e.getMessage(), e);
        }
    }
    
    /**
     * Returns true when the response carries no error. Every failure is thrown rather than
     * returned as false.
     */
    public boolean saveConfiguration(String username, String password, WCMConfigurationData config ) throws WCMClientRestExcpetion
    {
        try {
            WebResource resource = super.getResource(username, password);

            // The configuration travels in the query string as JSON produced from
            // WCMConfigurationData's getters, not in the request body.
            resource = resource.queryParam("json", super.objectToJSON(config));
            resource = resource.path("saveconfig");

            String json = resource.type(MediaType.APPLICATION_JSON)
                    .accept(MediaType.APPLICATION_JSON).post(String.class);

            Map<String, Object> jsonMap = super.jsonToMap(json);

            super.validateRestResponse(jsonMap);

            return true;

        } catch (Exception e) {
            throw new WCMClientRestExcpetion(e.getMessage(), e);
        }        
    }

    /**
     * JSON object keys are strings, so keys in layoutMap and themeMap are parsed to Long. For
     * example, {"3":"Two columns"} becomes 3L → "Two columns". Both maps must be present, or
     * lm.size() and tm.size() throw.
     */
    private static WCMConfigurationData getConfigurationDataFromContentMap(Map<String, Object> contentMap) {

        Object defaultLayoutId = contentMap.get("defaultLayoutId");
        Object defaultThemeId = contentMap.get("defaultThemeId");

        Map<String, Object> lm = (Map<String, Object>) contentMap.get("layoutMap");

        Map<Long, String> layoutMap = new LinkedHashMap<Long, String>(lm.size());

        for (String key : lm.keySet()) {
            layoutMap.put(new Long(key), (String) lm.get(key));
        }

        Map<String, Object> tm = (Map<String, Object>) contentMap.get("themeMap");
        Map<Long, String> themeMap = new LinkedHashMap<Long, String>(tm.size());
        for (String key : tm.keySet()) {
            themeMap.put(new Long(key), (String) tm.get(key));
        }

        // String.valueOf accepts the id as either a number or a string, so 7 or "7" both give 7L.
        // A missing id becomes "null", which fails to parse and is wrapped by the caller.
        WCMConfigurationData config = new WCMConfigurationData(new Long(String.valueOf(contentMap.get("id"))));
        config.setServerURL((String) contentMap.get("serverURL"));
        // A missing flag becomes "null", which Boolean.valueOf reads as false. Only "true", in any
        // case, gives true.
        config.setAllowMultipleOrganization(Boolean.valueOf(String.valueOf(contentMap.get("allowMultipleOrganization"))));
        config.setAllowPerfil(Boolean.valueOf(String.valueOf(contentMap.get("allowPerfil"))));
        config.setAllowSpace(Boolean.valueOf(String.valueOf(contentMap.get("allowSpace"))));

        // Missing default ids become 0, which matches the field defaults in WCMConfigurationData.
        config.setDefaultLayoutId(defaultLayoutId == null ? 0: new Integer(String.valueOf(defaultLayoutId)));
        config.setDefaultThemeId(defaultThemeId == null ? 0: new Integer(String.valueOf(defaultThemeId)));
        
        config.setLayoutMap(layoutMap);

        config.setThemeMap(themeMap);

        
        
        return config;

    }
}
