/*
 * Declares a remote EJB with one call, waitForEmptyQueue, which takes a boxed tenant id and may
 * throw any checked Exception.
 */
package com.welmeren.technology.wcm.core.service;

import javax.ejb.Remote;

@Remote
public interface WCMTopicQueueDetailsService {

	public static final String JNDI_NAME = "service/WCMTopicQueueDetails";

	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/WCMTopicQueueDetails";

	void waitForEmptyQueue(Long tenantId) throws Exception;
}
