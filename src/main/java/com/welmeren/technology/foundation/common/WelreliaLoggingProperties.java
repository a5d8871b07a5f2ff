package com.welmeren.technology.foundation.common;

/**
 * Session attribute and MDC keys read by WelreliaLoggingFilter, plus the file and folder naming for
 * per-user logs.
 */
public class WelreliaLoggingProperties {
	public static String SESSION_ATTRIBUTE_ACTIVE  = "user-logging-active";
	public static String SESSION_ATTRIBUTE_DUE_DATE  = "user-logging-due-date";
	
	public static String MDC_LOGIN_KEY = "user-logging-login";
	
	public static String USER_LOGGING_FOLDER = "user-logging";
	public static String LOG_FILE_SUFFIX  = ".log";
	public static String ZIP_FILE_SUFFIX  = ".zip";
}
