/*
 * REST client for a group service, built on WCMRestClient with a fixed base path. Each public
 * method gets a credentialed WebResource from getResource, appends an endpoint name and query
 * parameters, and sends a JSON GET, POST, PUT or DELETE. It then parses the body with jsonToMap
 * and passes the map to validateRestResponse before reading "content" or "success". Reads turn
 * content maps into WCMGroupData through getGroupFromContentMap. Writes serialize their argument
 * with objectToJSON into a "json" query parameter rather than a request body. Calls keep no state
 * of their own between them, and every exception is rethrown as WCMClientRestExcpetion.
 */
package com.welmeren.technology.wcmrestclient.group;

import com.sun.jersey.api.client.WebResource;
import com.welmeren.technology.wcmrestclient.WCMRestClient;
import com.welmeren.technology.wcmrestclient.exception.WCMClientRestExcpetion;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;

import org.codehaus.jackson.map.ObjectMapper;

public class WCMGroupServiceRestClient extends WCMRestClient {  
    public WCMGroupServiceRestClient(String server, int port) {
        // Every endpoint name below is appended to this base path with path().
        super(server, port, "/wcm/service/group/rest");
    }
    
    public List<WCMGroupData> findAllGroupRecords(String username, String password)
            throws WCMClientRestExcpetion {
        // Passes a null filter, so no "json" parameter is sent, and a resultSize of 0, which is
        // still sent as "0".
        return findAllGroupRecords(username, password, null, 0);
    }
    
    @SuppressWarnings("unchecked")
    public List<WCMGroupData> findAllGroupRecords(String username, String password, String filter, int resultSize)
            throws WCMClientRestExcpetion {
        try {
            WebResource resource = this.getResource(username, password);
            resource = resource.path("findAllGroupRecords");

            // A null or empty filter adds no filter parameter. Otherwise the same text goes in as
            // both constructor arguments of WCMGroupFilter.
            if (filter != null && !filter.isEmpty()) {
                String jsonFilter = "";
                try {
                    WCMGroupFilter filterData = new WCMGroupFilter(filter, filter);
                    jsonFilter = new ObjectMapper().writeValueAsString(filterData);
                }
                catch (Exception e) {
                    // If serialization fails, the trace is printed and jsonFilter stays "", so the
                    // request still goes out with an empty "json" parameter instead of failing.
                    e.printStackTrace();
                }
                
                // WebResource methods return a new resource, so each result must be reassigned or
                // the parameter is lost.
                resource = resource.queryParam("json", jsonFilter);
            }
            // Sent on every call, including the default 0 from the two-argument overload.
            resource = resource.queryParam("resultSize", String.valueOf(resultSize));

            String json = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);

            Map<String, Object> jsonMap = jsonToMap(json);

            // Runs before "content" is touched; anything it throws is wrapped by the catch below
            // like any other exception.
            this.validateRestResponse(jsonMap);

            List<WCMGroupData> result = new LinkedList<WCMGroupData>();

            // Unchecked cast. An empty list yields an empty result, while a missing "content"
            // makes the loop throw NullPointerException, which surfaces as WCMClientRestExcpetion.
            List<Map<String, Object>> mapList = (List<Map<String, Object>>) jsonMap.get("content");        

            for(Map<String, Object> contentMap : mapList) {
                result.add(getGroupFromContentMap(contentMap));
            }

            return result;
        }
        catch(Exception e) {
            // Catches everything, including ClassCastException and NullPointerException from the
            // map handling; the original message and cause are kept.
            throw new WCMClientRestExcpetion(e.getMessage(), e);
        }
    }
    
    public WCMGroupData findGroupByCode(String username, String password, String groupCode)
            throws WCMClientRestExcpetion {
        try {
            WebResource resource = this.getResource(username, password);
            resource = resource.queryParam("groupCode", groupCode);

            resource = resource.path("findGroupByCode");

            String json = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);

            Map<String, Object> jsonMap = jsonToMap(json);

            this.validateRestResponse(jsonMap);

            Object content = jsonMap.get("content");
            
            // A missing "content" means no match and returns null, unlike the list methods, which
            // fail in that case.
            if(null == content)
                return null;
   
            @SuppressWarnings("unchecked")
            Map<String, Object> contentMap = (Map<String, Object>) content;

            return getGroupFromContentMap(contentMap);
        }
        catch(Exception e) {
            throw new WCMClientRestExcpetion(e.getMessage(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public List<WCMGroupData> findRolesByUser(String username, String password, String login)
            throws WCMClientRestExcpetion {
        try {
            WebResource resource = this.getResource(username, password);
            resource = resource.queryParam("login", login);

            resource = resource.path("findGroupsByUser");

            String json = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);

            Map<String, Object> jsonMap = jsonToMap(json);

            this.validateRestResponse(jsonMap);

            List<WCMGroupData> result = new LinkedList<WCMGroupData>();

            List<Map<String, Object>> mapList = (List<Map<String, Object>>) jsonMap.get("content");

            for(Map<String, Object> contentMap : mapList) {
                result.add(getGroupFromContentMap(contentMap));
            }

            return result;
        }
        catch(Exception e) {
            throw new WCMClientRestExcpetion(e.getMessage(), e);
        }
    }
    
    public boolean create(String username, String password, WCMGroupData group)
            throws WCMClientRestExcpetion {

        try {
            WebResource resource = this.getResource(username, password);
            // The group travels as a JSON string in the query, and post() sends no entity.
            resource = resource.queryParam("json", super.objectToJSON(group));

            resource = resource.path("create");

            String json = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).post(String.class);

            Map<String, Object> jsonMap = jsonToMap(json);

            this.validateRestResponse(jsonMap);

            // Boolean.valueOf is true only for "true" in any letter case, so a missing "success"
            // gives false. If the service sends a JSON boolean instead of a string, the String
            // cast throws and the call fails.
            return Boolean.valueOf(((String) jsonMap.get("success")));
        }
        catch(Exception e) {
            throw new WCMClientRestExcpetion(e.getMessage(), e);
        }
    }

    public boolean update(String username, String password, WCMGroupData group)
            throws WCMClientRestExcpetion {
        try {
            WebResource resource = this.getResource(username, password);
            resource = resource.queryParam("json", super.objectToJSON(group));

            resource = resource.path("update");

            // Same flow as create, but with a PUT to "update".
            String json = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).put(String.class);

            Map<String, Object> jsonMap = jsonToMap(json);

            this.validateRestResponse(jsonMap);

            return Boolean.valueOf(((String) jsonMap.get("success")));
        }
        catch(Exception e) {
            throw new WCMClientRestExcpetion(e.getMessage(), e);
        }
    }

    public boolean delete(String username, String password, List<WCMGroupKeyData> listGroupKey)
            throws WCMClientRestExcpetion {
        try {
            WebResource resource = this.getResource(username, password);
            // The key list is serialized as one JSON array in a single "json" parameter, so one
            // request covers every key.
            resource = resource.queryParam("json", super.objectToJSON(listGroupKey));

            resource = resource.path("delete");

            // DELETE with no body; the keys travel only in the query.
            String json = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).delete(String.class);

            Map<String, Object> jsonMap = jsonToMap(json);

            this.validateRestResponse(jsonMap);
            return Boolean.valueOf((String) jsonMap.get("success"));
        }
        catch(Exception e) {
            throw new WCMClientRestExcpetion(e.getMessage(), e);
        }
    }
    
    @SuppressWarnings("unchecked")
    public List<WCMGroupData> findGroupsUserRoleByCode(String username, String password, String code)
            throws WCMClientRestExcpetion {
        try {
            WebResource resource = this.getResource(username, password);
            resource = resource.queryParam("groupCode", code);

            resource = resource.path("findGroupsUserRoleByCode");

            String json = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);

            Map<String, Object> jsonMap = jsonToMap(json);

            this.validateRestResponse(jsonMap);

            List<WCMGroupData> result = new LinkedList<WCMGroupData>();

            List<Map<String, Object>> mapList = (List<Map<String, Object>>) jsonMap.get("content");

            for(Map<String, Object> contentMap : mapList) {
                result.add(getGroupFromContentMap(contentMap));
            }

            return result;
        }
        catch(Exception e) {
            throw new WCMClientRestExcpetion(e.getMessage(), e);
        }
    }
    
    @SuppressWarnings("unchecked")
    public List<String> findUsersGroupByLogin(String username, String password, String login)
            throws WCMClientRestExcpetion {
        try {
            WebResource resource = this.getResource(username, password);
            resource = resource.queryParam("login", login);

            resource = resource.path("findUsersGroupByLogin");

            String json = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).get(String.class);

            Map<String, Object> jsonMap = jsonToMap(json);

            this.validateRestResponse(jsonMap);

            // Raw unchecked cast: element types are not checked here, so a non-string element
            // fails only when the caller reads it. A missing "content" returns null.
            List<String> mapList = (List<String>) jsonMap.get("content");

            return mapList;
        }
        catch(Exception e) {
            throw new WCMClientRestExcpetion(e.getMessage(), e);
        }
    }
    
    public boolean addUsertoGroup(String username, String password, WCMGroupData group)
            throws WCMClientRestExcpetion {

        try {
            WebResource resource = this.getResource(username, password);
            // Same flow as create: the group, including addUsers and addRoles, is sent as JSON in
            // the query via POST.
            resource = resource.queryParam("json", super.objectToJSON(group));

            resource = resource.path("addUsertoGroup");

            String json = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).post(String.class);

            Map<String, Object> jsonMap = jsonToMap(json);

            this.validateRestResponse(jsonMap);

            return Boolean.valueOf(((String) jsonMap.get("success")));
        }
        catch(Exception e) {
            throw new WCMClientRestExcpetion(e.getMessage(), e);
        }
    }
    
    public boolean deleteUserFromGroup(String username, String password, WCMGroupData group)
            throws WCMClientRestExcpetion {
        try {
            WebResource resource = this.getResource(username, password);
            resource = resource.queryParam("json", super.objectToJSON(group));

            resource = resource.path("deleteUserFromGroup");

            // Mirrors addUsertoGroup, but uses DELETE on "deleteUserFromGroup".
            String json = resource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).delete(String.class);

            Map<String, Object> jsonMap = jsonToMap(json);

            this.validateRestResponse(jsonMap);
            return Boolean.valueOf((String) jsonMap.get("success"));
        }
        catch(Exception e) {
            throw new WCMClientRestExcpetion(e.getMessage(), e);
        }
    }
    
    @SuppressWarnings("unchecked")
    private static WCMGroupData getGroupFromContentMap(Map<String, Object> contentMap) {
        Map<String, Object> keyMap = (Map<String, Object>) contentMap.get("groupKey");
        Long groupId = (keyMap.get("groupId") == null ? null : new Long(String.valueOf(keyMap.get("groupId"))));
        Long tenantId = (contentMap.get("tenantId") == null ? null : new Long(String.valueOf(contentMap.get("tenantId"))));
        Long groupUserRoleId = (contentMap.get("groupUserRoleId") == null ? null : new Long(String.valueOf(contentMap.get("groupUserRoleId"))));

        // The key is rebuilt from groupId and groupCode; addUsers and addRoles are left null.
        WCMGroupKeyData key = new WCMGroupKeyData(groupId, (String) keyMap.get("groupCode"));
        WCMGroupData group = new WCMGroupData();
        group.setLogin((String) contentMap.get("login"));
        group.setRoleCode((String) contentMap.get("roleCode"));
        group.setTenantId(tenantId);
        group.setGroupUserRoleId(groupUserRoleId);
        group.setGroupDescription((String) contentMap.get("groupDescription"));
        group.setGroupKey(key);

        return group;
    }
}
