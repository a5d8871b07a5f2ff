package com.welrelia.wcm.core;

import javax.ejb.Remote;

/**
 * JNDI_NAME is the short lookup name and JNDI_REMOTE_NAME is the java:global name of the same
 * service.
 */
@Remote
public interface WEBPageAPI {

    public final static String JNDI_NAME = "service/WEBPageAPI";
    public final static String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/WEBPageAPI";

    /**
     * Check whether a given WEB page is public and published.
     *
     * @param pageId Page Identification
     *
     * @return true, if the page is public and published, false otherwise
     */
    boolean isPublicWEBPagePublished(String pageId);

}
