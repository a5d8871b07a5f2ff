package com.welrelia.wcm.core;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.Remote;

/**
 * As a remote interface, pageId and the returned page bytes are passed by value across the EJB
 * boundary.
 */
@Remote
public interface WEBPageLoader {

    public final static String JNDI_NAME = "service/WEBPageLoader";
    public final static String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/WEBPageLoader";

    /**
     * Load a WEBPage.
     *
     * @param pageId String
     * 
     * @return byte[]
     * 
     * @throws FDNException
     */
    byte[] getPage(String pageId) throws FDNException;

}
