package com.welmeren.technology.wcm.core.util;

import com.welmeren.technology.foundation.common.ServiceLocator;
import com.welmeren.technology.foundation.i18n.service.I18NService;

import java.util.Map;

import javax.naming.NamingException;

/**
 * Conveniencies to read I18n bundle related data.
 */
public class I18nBundleUtil {

    private I18NService i18NService;

	private static I18nBundleUtil instance = null;
	
    /**
     * Created on the first call and reused by later calls.
     */
    public static I18nBundleUtil getInstance() {
        if (I18nBundleUtil.instance == null) {
        	I18nBundleUtil.instance = new I18nBundleUtil();
        }
        return I18nBundleUtil.instance;
    }

    /**
     * Retrieves the translation bundle for given layout code.
     * @param layoutCode
     * @throws NamingException
     */
    public Map<String, String> getLayoutBundleCache(String layoutCode) throws NamingException {
        return getBundleCache("layout", layoutCode);
    }
    
    /**
     * Retrieves the translation bundle for a bundle type and code by the current locale.
     * @param type
     * @param layoutCode
     * @throws NamingException
     */
    private Map<String, String> getBundleCache(String type, String layoutCode) throws NamingException {
        // The bundle name is the type, a slash and the code, e.g. type "layout" with code "home"
        // gives "layout/home". The locale comes from the service, not from the caller.
        return getI18NService().getBundleCache(
        		getI18NService().getLocale(),
				type + "/" + layoutCode);
    }

    private I18NService getI18NService() throws NamingException {
    	// The lookup runs once and the result is kept. If it throws NamingException, the field
    	// stays null and the next call tries again.
    	if(i18NService == null) {
        	i18NService = (I18NService) ServiceLocator.getInstance().getService("service/I18N");
    	}
		return i18NService;
	}

}
