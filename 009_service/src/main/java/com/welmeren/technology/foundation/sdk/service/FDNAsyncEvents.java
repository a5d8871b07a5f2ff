/*
 * Maps each asynchronous event to a numeric code and a camel-case name. The public lookups by code
 * or by name throw IllegalArgumentException on a miss. They are built on private get helpers that
 * return null instead, and eventExists reuses the name helper to answer without throwing. toString
 * yields the event name, so the string form of a constant is that name rather than the constant's
 * identifier.
 */
package com.welmeren.technology.foundation.sdk.service;

public enum FDNAsyncEvents
{
	
	/**
	 * Codes have gaps and are not in declaration order (UPDATE_RESOURCE is 29 but comes before
	 * 26). Lookups scan values(), so order does not matter, but a new constant must not reuse a
	 * code or name because the first match wins.
	 */
	REGISTER_INTEGRATION(0, "registerIntegration"),
    STARTUP_END(1, "startupEnd"),
    CREATE_PRODUCT(2, "createProduct"),
    CREATE_TENANTDATA(4, "createTenantData"),
    CREATE_RESOURCETYPE(6, "createResourceType"),
    CREATE_USER(7, "createUser"),
    CREATE_RESOURCE(9, "createResource"),
    CREATE_RESOURCETYPE_PERMISSION(10, "createResourceTypePermission"),
    GENERATE_NEWPASSWORD(11, "generateNewPassword"),
    CREATE_PARAMGERAL(12, "createParamGeral"),
    REGISTER_SEARCH_PLUGIN(17, "registerSearchPlugin"),
    REGISTER_REINDEX_COMMAND(18, "registerReindexCommand"),
    REGISTER_INDEX_CALLBACK(19, "registerIndexCallback"),
    ADD_USER_TO_GROUP(21, "addUserToGroup"),
    REINDEX_TENANT(22, "reindexTenant"),
    REGISTER_REINDEX_COMPLETE_NOTIFIER(23, "registertReindexCompleteNotifier"),
    UPDATE_RESOURCE(29, "updateResource"),
    REGISTER_ALERT_APP_SENDER(26, "registerAlertAppSender"),
    CREATE_DEFAULT_CLEAN_NOTIFICATION_JOB(27,"createDefaultCleanNotificationsJOB"), 
    SEND_MAIL_USER_CREATED(28, "sendMailUserCreated");



    private int code;
    private String event;


    FDNAsyncEvents(final int code, final String event)
    {
        this.code = code;
        this.event = event;
    }

    public int getCode()
    {
        return code;
    }

    public String getEvent()
    {
        return event;
    }


    /**
     * Resolves through the null-returning helper and turns a miss into an exception, e.g.
     * getEvent(3) throws because no constant has code 3.
     */
    public static FDNAsyncEvents getEvent(final int code)
    {
        FDNAsyncEvents e = get(code);
        if (e != null)
        {
            return e;
        }
        else
        {
            throw new IllegalArgumentException("Código " + code + " não é valido.");
        }
    }

    /**
     * Matching ignores case, so "STARTUPEND" resolves to STARTUP_END; a null name matches nothing
     * and throws.
     */
    public static FDNAsyncEvents getEvent(final String event)
    {
        FDNAsyncEvents e = get(event);
        if (e != null)
        {
            return e;
        }
        else
        {
            throw new IllegalArgumentException("Evento " + event + " não é valido.");
        }
    }

    /**
     * The non-throwing form of the name lookup, returning false for unknown or null names.
     */
    public static boolean eventExists(String event)
    {
        return get(event) != null;
    }

    /**
     * String concatenation and String.valueOf therefore give "startupEnd", not "STARTUP_END";
     * name() still returns the identifier.
     */
    @Override
    public String toString()
    {
        return event;
    }

    /**
     * Linear scan over every constant; null on a miss lets callers choose between throwing and a
     * boolean test.
     */
    private static FDNAsyncEvents get(final int code)
    {
        for (FDNAsyncEvents event : values())
        {
            if (event.getCode() == code)
            {
                return event;
            }
        }
        return null;
    }

    /**
     * equalsIgnoreCase(null) is false, so a null argument falls through to null.
     */
    private static FDNAsyncEvents get(final String event)
    {
        for (FDNAsyncEvents wcmEventJMS : values())
        {
            if (wcmEventJMS.getEvent().equalsIgnoreCase(event))
            {
                return wcmEventJMS;
            }
        }
        return null;
    }

}
