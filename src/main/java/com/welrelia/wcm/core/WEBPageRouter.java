package com.welrelia.wcm.core;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.Remote;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * isWEBPage tells whether a path maps to a WEB page, and getWEBPageRenderer returns that page as
 * bytes; both carry NOT_SUPPORTED.
 */
@Remote
public interface WEBPageRouter {

	/**
	 * These names follow the same pattern as the other wcm-core services: a short name plus a
	 * java:global form.
	 */
	final static String JNDI_NAME = "service/WEBPageRouter";
	final static String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/WEBPageRouter";

	/**
	 * Return true if the path belongs to a WEBPage.
	 * 
	 * @param path String
	 * 
	 * @return boolean
	 */
    @TransactionAttribute (TransactionAttributeType.NOT_SUPPORTED)
	boolean isWEBPage(String path);
	
	/**
	 * Fetches the WEBPage and returns it in a byte array.
	 *
	 * @param path  String
	 * 
	 * @return byte[]
	 * 
	 * @throws FDNException
	 */
    @TransactionAttribute (TransactionAttributeType.NOT_SUPPORTED)
	byte[] getWEBPageRenderer(String path) throws FDNException;
}
