package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNCreateException;
import com.welmeren.technology.wcm.core.entity.WCMApplicationData;
import com.welmeren.technology.wcm.core.entity.WCMPageWidget;

import java.util.List;

import javax.ejb.Local;

/**
 * WCM Application data management service
 */
@Local
public interface ApplicationDataService {

    /**
     * Clone {@link WCMApplicationData} from WCMPageWidget source of specific instance
     * (user or widget) to WCMPageWidget target.
     * 
     * @param source
     *            WCMPageWidget source
     * @param target
     *            WCMPageWidget target.
     * @return List of WCMApplicationData cloned.
     * @throws FDNCreateException
     *             In case of some problem during save.
     */
    List<WCMApplicationData> cloneToAnotherPagetWidget(WCMPageWidget source, WCMPageWidget target)
            throws FDNCreateException;

    /**
     * Finds the locked preferences of a specific pageWidget
     * 
     * @param pageWidget
     *            The instance of {@link WCMPageWidget}.
     * @return List of {@link WCMApplicationData}. 
     */
    List<WCMApplicationData> getPreferencesLock(WCMPageWidget pageWidget);
    
    /**
     * Finds the user preferences do specific pageWidget
     * 
     * @param pageWidget
     *            The instance of {@link WCMPageWidget}.
     * @return List of {@link WCMApplicationData}. 
     */
    List<WCMApplicationData> getPreferences(WCMPageWidget pageWidget);
}
