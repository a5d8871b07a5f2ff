/*
 * Remote EJB contract with one read operation that returns a list of management data value
 * objects.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.wcm.common.management.ManagementDataVO;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface ManagementService {
	
	public final static String JNDI_NAME = "service/Management";
	public final static String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Management";
	
	List<ManagementDataVO> getData();
}
