/*
 * Local EJB contract with one operation that copies page data from a source page version to a
 * target version and returns the copied entries.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNCreateException;
import com.welmeren.technology.wcm.core.entity.WCMPageData;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;

import java.util.List;

import javax.ejb.Local;

@Local
public interface PageDataService {
	
	List<WCMPageData> cloneFromPageVersion(WCMPageVersion source, WCMPageVersion target) throws FDNCreateException;

}
