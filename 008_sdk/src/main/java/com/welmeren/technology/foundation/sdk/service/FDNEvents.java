/*
 * Lists the foundation service events, each pairing a numeric code with a camel-case event name,
 * and resolves either form back to its constant by a linear scan of values(). Code lookups match
 * exactly and name lookups ignore case. Both throw IllegalArgumentException when nothing matches,
 * and eventExists turns that exception into false. toString yields the event name rather than the
 * constant name.
 */
package com.welmeren.technology.foundation.sdk.service;

public enum FDNEvents {

	/**
	 * Codes run from 0 to 36 in declaration order, one per constant. A new constant should take
	 * the next unused code, because getEvent(int) returns the first match.
	 */
	CREATE_ROLE(0, "createRole"), UPDATE_ROLE(1, "updateRole"), DELETE_ROLE(2, "deleteRole"),

	DELETE_USERROLE(3, "deleteUserRole"),

	EDIT_USER(4, "editUser"), CREATE_USER(5, "createUser"), REMOVE_USER(6, "removeUser"), ACTIVATE_USER(7,
			"activateUser"), BLOCK_USER(8, "blockUser"),

	CREATE_TENANT(9, "createTenant"), EDIT_TENANT(10, "editTenant"), DELETE_TENANT(11, "deleteTenant"),

	CREATE_GROUP(12, "createGroup"), UPDATE_GROUP(13, "updateGroup"), DELETE_GROUP(14, "deleteGroup"),

	UPDATE_USERPICTURE(15, "updateUserPicture"),

	CREATE_USERROLE(16, "createUserRole"), CREATE_GROUP_USERROLE(17, "createGroupUserRole"), DELETE_GROUP_USERROLE(18,
			"deleteGroupUserRole"),

	EDIT_USERPASSWORD(19, "editUserPassword"),

	STARTUP(20, "startup"),

	DELETE_TENANTRESOURCE(21, "deleteTenantResource"),

	CREATE_RESOURCETYPE_PERMISSION(22, "createResourceTypePermission"),

	CREATE_PRODUCT(23, "createProduct"),

	ADD_USER_TO_GROUP(24, "addUserToGroup"),

	ADD_ROLE_TO_GROUP(25, "addRoleToGroup"),

	ADD_GROUP_TO_GROUP(26, "addGroupToGroup"),

	REMOVE_USER_FROM_GROUP(27, "removeUserFromGroup"),

	REMOVE_ROLE_FROM_GROUP(28, "removeRoleFromGroup"),

	REMOVE_GROUP_FROM_GROUP(29, "removeGroupFromGroup"),

	UP_AND_RUNNING(30, "upAndRunning"),
	
	UPDATE_CLOUD(31, "updateCloud"),
	
	CREATE_USERPICTURE(32, "createUserPicture"),
	
	UPDATE_VOLUME_PATH(33, "updateVolumePath"),

	REMOVE_RESOURCETYPE_PERMISSION(34, "removeResourceTypePermission"),

	SCHEDULER_STARTED(35, "schedulerStarted"),
	
	CREATE_SOCIAL_USER(36, "createSocialUser");

	private int code;

	private String event;

	private FDNEvents(int code, String event) {
		this.code = code;
		this.event = event;
	}

	public int getCode() {
		return this.code;
	}

	public String getEvent() {
		return this.event;
	}

	/**
	 * Scans every constant, so the lookup is linear in the number of events; for example 9
	 * resolves to CREATE_TENANT, while 99 throws.
	 */
	public static final FDNEvents getEvent(int code) {
		for (FDNEvents event : values()) {
			if (event.getCode() == code) {
				return event;
			}
		}

		throw new IllegalArgumentException("Código " + code + " não existe");
	}

	/**
	 * Matches ignoring case, so "CREATEROLE" resolves to CREATE_ROLE. A null argument matches
	 * nothing, because equalsIgnoreCase(null) is false, so it throws.
	 */
	public static final FDNEvents getEvent(String event) {
		for (FDNEvents wcmEventJMS : values()) {
			if (wcmEventJMS.getEvent().equalsIgnoreCase(event)) {
				return wcmEventJMS;
			}
		}

		throw new IllegalArgumentException("Evento " + event + " não existe");
	}

	/**
	 * getEvent never returns null, so this is true whenever the lookup succeeds and false only
	 * through the caught exception, which includes null input.
	 */
	public static final boolean eventExists(String event) {
		try {
			return FDNEvents.getEvent(event) != null;
		} catch (IllegalArgumentException ex) {
			return false;
		}
	}

	/**
	 * Returns the event name, so concatenation or logging shows createRole rather than
	 * CREATE_ROLE; name() still gives the constant name.
	 */
	@Override
	public String toString() {
		return this.event;
	}
}
