/*
 * Contract for objects that expose a security code, a resource type and a description.
 */
package com.welmeren.technology.foundation.common;

public interface Securable {
	public String getSecurityCode();
	public String getResourceType();
	public String getResourceDescription();
}
