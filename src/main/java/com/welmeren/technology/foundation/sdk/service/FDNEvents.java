/*
 * Defines a second set of named events, each pairing a numeric code with a camel-case name.
 * Lookups by code or name scan all constants and throw IllegalArgumentException when nothing
 * matches. eventExists turns that exception into false. toString returns the name, so the constant
 * prints as its event string.
 */
package com.welmeren.technology.foundation.sdk.service;

public enum FDNEvents {
	
	
	
    /**
     * Codes run 0 to 39 in declaration order with no gaps. Names shared with FDNAsyncEvents carry
     * different codes here (createUser is 5 here and 7 there), so a code only has meaning together
     * with its enum. Some names differ from their identifiers, e.g. UPDATE_SYS_CONFIG is
     * "updateSystemConfigurations", and string lookup needs that exact text apart from case.
     */
    CREATE_ROLE(0, "createRole"), UPDATE_ROLE(1, "updateRole"), DELETE_ROLE(2, "deleteRole"), DELETE_USERROLE(3, "deleteUserRole"), EDIT_USER(4, "editUser"), CREATE_USER(5,
            "createUser"), REMOVE_USER(6, "removeUser"), ACTIVATE_USER(7, "activateUser"), BLOCK_USER(8, "blockUser"), CREATE_TENANT(9, "createTenant"), EDIT_TENANT(10, "editTenant"), DELETE_TENANT(
            11, "deleteTenant"), CREATE_GROUP(12, "createGroup"), UPDATE_GROUP(13, "updateGroup"), DELETE_GROUP(14, "deleteGroup"), UPDATE_USERPICTURE(15, "updateUserPicture"), CREATE_USERROLE(16,
            "createUserRole"), CREATE_GROUP_USERROLE(17, "createGroupUserRole"), DELETE_GROUP_USERROLE(18, "deleteGroupUserRole"), EDIT_USERPASSWORD(19, "editUserPassword"), STARTUP(20, "startup"), DELETE_TENANTRESOURCE(
            21, "deleteTenantResource"), CREATE_RESOURCETYPE_PERMISSION(22, "createResourceTypePermission"), CREATE_PRODUCT(23, "createProduct"), ADD_USER_TO_GROUP(24, "addUserToGroup"), ADD_ROLE_TO_GROUP(25,
            "addRoleToGroup"), ADD_GROUP_TO_GROUP(26, "addGroupToGroup"), REMOVE_USER_FROM_GROUP(27, "removeUserFromGroup"), REMOVE_ROLE_FROM_GROUP(28, "removeRoleFromGroup"), REMOVE_GROUP_FROM_GROUP(29,
            "removeGroupFromGroup"), UP_AND_RUNNING(30, "upAndRunning"), UPDATE_CLOUD(31, "updateCloud"), CREATE_USERPICTURE(32, "createUserPicture"), UPDATE_VOLUME_PATH(33, "updateVolumePath"), REMOVE_RESOURCETYPE_PERMISSION(
            34, "removeResourceTypePermission"), SCHEDULER_STARTED(35, "schedulerStarted"), RECREATE_ALERTS_AND_NOTIFICATIONS(36, "recreateAlertsAndNotifications"), UPDATE_TIME_ZONE_USER(37,
            "updateTimeZoneUser"), UPDATE_SYS_CONFIG(38, "updateSystemConfigurations"), ADD_USERS_TO_GROUP(39, "addUsersToGroup");

    private int    code;
    private String event;

    FDNEvents(final int code, final String event) {
        this.code = code;
        this.event = event;
    }

    public int getCode() {
        return code;
    }

    public String getEvent() {
        return event;
    }

    /**
     * Linear scan returning the first constant with the code, e.g. getEvent(40) throws since the
     * highest code is 39.
     */
    public static final FDNEvents getEvent(final int code) {
        for (FDNEvents event : values()) {
            if (event.getCode() == code)
                return event;
        }
        throw new IllegalArgumentException("Código " + code + " não existe");
    }

    /**
     * Case-insensitive match on the event name; a null name matches nothing and throws.
     */
    public static final FDNEvents getEvent(final String event) {
        for (FDNEvents fdnEvent : values()) {
            if (fdnEvent.getEvent().equalsIgnoreCase(event))
                return fdnEvent;
        }
        throw new IllegalArgumentException("Evento " + event + " não existe");
    }

    /**
     * getEvent only returns a constant taken from values(), so the null test is always true when
     * it returns. The false result comes solely from the caught exception.
     */
    public static final boolean eventExists(final String event) {
        try {
            return getEvent(event) != null;
        }
        catch (IllegalArgumentException ex) {
            return false;
        }
    }

    /**
     * Printing or concatenating a constant gives its event name, e.g. "startupEnd"-style text
     * rather than the identifier.
     */
    @Override
    public String toString() {
        return event;
    }

}
