/*
 * A contract for objects exposing an id, a code, a description and a type code, with User, Group
 * and Role as the accessor-type strings.
 */
package com.welmeren.technology.foundation.common;

public interface PermissionAsset {

	public static final String ACCESSOR_TYPE_USER = "User";

	public static final String ACCESSOR_TYPE_GROUP = "Group";

	public static final String ACCESSOR_TYPE_ROLE = "Role";

	public Long getId();

	public String getCode();

	public String getDescription();

	public String getTypeCode();
}
