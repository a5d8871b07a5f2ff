/*
 * Builds once, at class load, an identifier for the running process made of the local host
 * address, an underscore and the load-time milliseconds, falling back to the loopback address when
 * the host cannot be resolved. Every call returns the same string.
 */
package com.welmeren.technology.foundation.common;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class HostUtil {
	
	private static final String hostID;
	
	static {
		
		StringBuilder result = new StringBuilder();
		//adiciona o IP
		try {
			InetAddress ia = InetAddress.getLocalHost();
			result.append(ia.getHostAddress());
		} catch (UnknownHostException e) {
			System.err.println("Não conseguiu identificar o host");
			result.append("127.0.0.1");
		}
		result.append("_").append(System.currentTimeMillis());
		
		hostID = result.toString();
	}
	
	public static final String getHostID() {
		return hostID;
	}
	
}
