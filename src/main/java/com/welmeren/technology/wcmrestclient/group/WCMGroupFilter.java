package com.welmeren.technology.wcmrestclient.group;

import java.io.Serializable;

/**
 * Filter that findAllGroupRecords sends as "json": a group matches when its code or its
 * description contains the text given here.
 */
public class WCMGroupFilter implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String groupCode;
    private String groupDescription;

    public WCMGroupFilter(String groupCode, String groupDescription)
    {
        this.groupCode = groupCode;
        this.groupDescription = groupDescription;
    }

    public String getGroupCode()
    {
        return groupCode;
    }

    public String getGroupDescription()
    {
        return groupDescription;
    }
}
