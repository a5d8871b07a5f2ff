package com.welmeren.technology.wcmrestclient.group;

import java.io.Serializable;

/**
 * Key of a group: the id the server gives it and its code. Written as "groupKey" inside
 * WCMGroupData and as the elements of the list that delete sends.
 */
public class WCMGroupKeyData implements Serializable
{
    private static final long serialVersionUID = 1L;
    private Long groupId;
    private String groupCode;

    public WCMGroupKeyData(Long groupId, String groupCode)
    {
        this.groupId = groupId;
        this.groupCode = groupCode;
    }

    public Long getGroupId()
    {
        return groupId;
    }

    public String getGroupCode()
    {
        return groupCode;
    }
}
