/*
 * Serializable value holder for one group record: its description, a login, a role code, a tenant
 * id, a group-user-role id, a group key and two free-form strings, addUsers and addRoles.
 * WCMGroupServiceRestClient builds instances from response content maps and serializes them into
 * the "json" query parameter for create, update, addUsertoGroup and deleteUserFromGroup. Its
 * mapper leaves addUsers and addRoles unset, so they stay null on records read back from the
 * service.
 */
package com.welmeren.technology.wcmrestclient.group;

import java.io.Serializable;

public class WCMGroupData implements Serializable
{
    /**
     * Fixed at 1L; changing it makes instances serialized under the old value unreadable by Java
     * serialization.
     */
    private static final long serialVersionUID = 1L;
    private String groupDescription;
    private String login;
    private String roleCode;
    private Long tenantId;
    private Long groupUserRoleId;
    private WCMGroupKeyData groupKey;
    /**
     * Plain strings that neither the six-argument constructor nor the client's response mapper
     * fills.
     */
    private String addUsers;
    private String addRoles;

    public WCMGroupData()
    {
    }

    /**
     * Only the key is set; every other field stays null.
     */
    public WCMGroupData(WCMGroupKeyData groupKey)
    {
        this.groupKey = groupKey;
    }

    /**
     * The parameter order differs from the field order, with the description fifth, and four
     * arguments are Strings, so a swapped argument still compiles.
     */
    public WCMGroupData(String login, String roleCode, Long tenantId,
            Long groupUserRoleId, String groupDescription,
            WCMGroupKeyData groupKey)
    {
        this.groupDescription = groupDescription;
        this.login = login;
        this.roleCode = roleCode;
        this.tenantId = tenantId;
        this.groupUserRoleId = groupUserRoleId;
        this.groupKey = groupKey;
    }

    public String getGroupDescription()
    {
        return groupDescription;
    }

    public void setGroupDescription(String groupDescription)
    {
        this.groupDescription = groupDescription;
    }

    public String getLogin()
    {
        return login;
    }

    public void setLogin(String login)
    {
        this.login = login;
    }

    public String getRoleCode()
    {
        return roleCode;
    }

    public void setRoleCode(String roleCode)
    {
        this.roleCode = roleCode;
    }

    public Long getTenantId()
    {
        return tenantId;
    }

    public void setTenantId(Long tenantId)
    {
        this.tenantId = tenantId;
    }

    public Long getGroupUserRoleId()
    {
        return groupUserRoleId;
    }

    public void setGroupUserRoleId(Long groupUserRoleId)
    {
        this.groupUserRoleId = groupUserRoleId;
    }

    public WCMGroupKeyData getGroupKey()
    {
        return groupKey;
    }

    public void setGroupKey(WCMGroupKeyData groupKey)
    {
        this.groupKey = groupKey;
    }

    public String getAddUsers()
    {
        return addUsers;
    }

    public void setAddUsers(String addUsers)
    {
        this.addUsers = addUsers;
    }

    public String getAddRoles()
    {
        return addRoles;
    }

    public void setAddRoles(String addRoles)
    {
        this.addRoles = addRoles;
    }
}
