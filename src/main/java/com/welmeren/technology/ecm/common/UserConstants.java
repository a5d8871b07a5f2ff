/*
 * Holds the keys of user-level settings as string constants in a final class with a private
 * constructor, so it is never instantiated.
 */
package com.welmeren.technology.ecm.common;

public final class UserConstants {

    public static final String REGISTRATION = "UserRegistration";
    public static final String EMAIL_HTML = "UserEmailHTML";
    public static final String ADMINISTRATOR = "UserAdministrator";
    public static final String ACTIVE = "UserActive";
    /**
     * The only key here that does not begin with User, so a search for user keys by that prefix
     * will miss it.
     */
    public static final String USER_LANGUAGE = "WCMUserLang";
    public static final String DOCUMENT_LANGUAGE = "UserDocLanguage";
    public static final String PHYSICAL_VOLUME = "UserPhysicalVolume";
    public static final String QUOTA_DOCUMENT = "UserQuotaDocument";
    public static final String ALLOTMENT = "UserAllotment";
    public static final String USED_SPACE = "UserUsedSpace";
    public static final String RAMAL = "UserRamal";
    public static final String PROJECTS = "UserProjects";
    public static final String SPECIALIZATION = "UserSpecialization";
    public static final String WORKFLOW_GROUP = "UserWorkflowGroup";

    /**
     * A bare word rather than a User-prefixed key.
     */
    public static final String DEFAULT_VOLUME = "Default";

    private UserConstants() {
    }
}
