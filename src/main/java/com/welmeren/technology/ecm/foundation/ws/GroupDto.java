package com.welmeren.technology.ecm.foundation.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Group record, item of groupDtoArray: the fields of the group that the REST client carries as GroupObj (companyId and groupId being its key).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "groupDto", propOrder = { "companyId", "groupDescription", "groupId", "maxPrivateSize" })
public class GroupDto {

	protected long companyId;
	protected String groupDescription;
	protected String groupId;
	protected float maxPrivateSize;

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long value) {
		this.companyId = value;
	}

	public String getGroupDescription() {
		return groupDescription;
	}

	public void setGroupDescription(String value) {
		this.groupDescription = value;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String value) {
		this.groupId = value;
	}

	public float getMaxPrivateSize() {
		return maxPrivateSize;
	}

	public void setMaxPrivateSize(float value) {
		this.maxPrivateSize = value;
	}

}
