package com.welmeren.technology.foundation.common;

import java.util.StringTokenizer;

public class PathUtils {

	private static String NULL_TERMINATOR = "\u0000";
	 
	public static String getSanitizedPath(String path, String ensureExtension){
	 
	    StringBuilder sanitizedPath = new StringBuilder();
	 
	    // replace windows \ with unix /
	    path = path.replaceAll("[\\\\∖]", "/");
	 
	    // just strip out all extended characters
	    path = path.replaceAll("[^\u0001-\u00ff]","");
	   
	    // split on / so we can sanitize small bits
	    StringTokenizer pathTokenizer = new StringTokenizer(path,"/");
	   
	    while(pathTokenizer.hasMoreElements()){
	 
	        String currPath = pathTokenizer.nextToken();
	 
	        if ( !currPath.equals("..") && !currPath.equals(".") &&
	             !currPath.contains("%") &&
	             !currPath.contains(NULL_TERMINATOR)){
	            if (pathTokenizer.hasMoreElements()){
	                sanitizedPath.append(currPath).append("/");
	            }else{
	 
	            	// append extension
	            	int finalPos = currPath.lastIndexOf('.');
	            	if (finalPos <= 0) {
	            		finalPos = currPath.length();
	            	}
	                sanitizedPath.append(currPath.substring(0, finalPos)).append('.').append(ensureExtension);
	            }
	        }
	    }
	 
	    return sanitizedPath.toString();
	}
}
