/*
 * Parses a server address once, in the constructor, into an https flag, a host name and a port,
 * and exposes them read-only. equals and hashCode compare those same three fields, so two
 * addresses that parse alike are equal.
 */
package com.welmeren.technology.ecm.common.util;

public class ServerProperties {

	private boolean ssl;

	private String server;

	private int port;

	public ServerProperties(String fullURL) {
		fullURL = fullURL.trim();
		// A null address throws NullPointerException at trim. An address without a scheme is
		// treated as plain http.
		if (!fullURL.toLowerCase().startsWith("http")) {
			fullURL = "http://".concat(fullURL);
		}
		int protocolIndex = fullURL.indexOf(':');
		String protocol = fullURL.substring(0, protocolIndex);
		this.ssl = protocol.equalsIgnoreCase("https");

		String site = fullURL.substring(protocolIndex + 3);

		this.port = 80;
		int colon = site.indexOf(':');
		int slash = site.indexOf('/');
		if (colon >= 0) {
			this.server = site.substring(0, colon);
			if (slash > 0) {
				// A non-numeric port makes Integer.valueOf throw NumberFormatException.
				this.port = Integer.valueOf(site.substring(colon + 1, slash));
			} else {
				this.port = Integer.valueOf(site.substring(colon + 1));
			}
		} else {
			// With no explicit port, the port is 80, or 443 for https. An explicit port is kept
			// even for https.
			this.server = slash > 0 ? site.substring(0, slash) : site;
			if (this.ssl) {
				this.port = 443;
			}
		}
	}

	public boolean isSsl() {
		return ssl;
	}

	public String getServer() {
		return server;
	}

	public int getPort() {
		return port;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + port;
		result = prime * result + ((server == null) ? 0 : server.hashCode());
		result = prime * result + (ssl ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ServerProperties other = (ServerProperties) obj;
		if (port != other.port)
			return false;
		if (server == null) {
			if (other.server != null)
				return false;
		} else if (!server.equals(other.server))
			return false;
		if (ssl != other.ssl)
			return false;
		return true;
	}

}
