/*
 * Holds static connection settings (host, port, account name and password) next to a main entry
 * point.
 */
package com.welmeren.technology.ecmrestclient.service;

import java.io.IOException;

public class TestClientService {

	public static final String server = "203.0.113.10";
	public static final int port = 8080;
	public static final String user = "adm";
	public static final String password = "YOUR_PASSWORD";

	
	public static void main(String args[]) throws IOException {
	}

}
