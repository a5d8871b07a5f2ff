package com.welmeren.technology.foundation.common;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public class URLUtil {

	/**
	 * Util class, must not have default constructor.
	 */
	private URLUtil() {

	}

	public static boolean isAvailable(final String url) {
		try {
			URL u = new URL(url); // even this line may throw an exception
			/*
			By default, redirects are followed unless you turn this behaviour
			off either on a per instance basis or overall using the static
		    method HttpURLConnection.setFollowRedirects().*/
	
			URLConnection conn = u.openConnection();
			HttpURLConnection httpConn = (conn instanceof HttpsURLConnection) 
					? (HttpsURLConnection) conn 
					: (HttpURLConnection) conn;
			httpConn.setInstanceFollowRedirects(false);
	
			httpConn.setRequestMethod("HEAD");
			return httpConn.getResponseCode() != HttpURLConnection.HTTP_NOT_FOUND;
	
		} catch (Exception e) {
			return false;
		}
	}
}
