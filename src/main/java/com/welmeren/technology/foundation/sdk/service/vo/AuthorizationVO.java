/*
 * Holds a resource name and the set of permission names granted on it, exposed through getters.
 * The fields are final, but the given set is stored and returned as is. Serializable and marked as
 * a JAXB root element.
 */
package com.welmeren.technology.foundation.sdk.service.vo;

import java.io.Serializable;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class AuthorizationVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private final String resource;
	private final Set<String> permissions;

	public AuthorizationVO(String resource, Set<String> permissions) {
		this.resource = resource;
		this.permissions = permissions;
	}

	public Set<String> getPermissions() {
		return permissions;
	}

	public String getResource() {
		return resource;
	}

	@Override
	public String toString() {
		return "AuthorizationVO{" + "resource=" + resource + ", permissions=" + permissions + '}';
	}

}
