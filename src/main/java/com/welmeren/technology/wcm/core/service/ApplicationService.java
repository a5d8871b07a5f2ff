/*
 * Declares the remote EJB contract for registering layouts, themes, widgets and components with
 * their permission names, product ids and version, for importing and initializing deployable
 * applications, and for lookups of pages, widgets, resource bundles and analytics settings.
 * Callers find the bean by the JNDI names below.
 */
package com.welmeren.technology.wcm.core.service;

import com.welrelia.wcm.core.vo.DeployableArtifactVO;
import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.i18n.FDNResourceBundle;
import com.welmeren.technology.wcm.common.WidgetVO;
import com.welmeren.technology.wcm.core.entity.WCMApplication;
import com.welmeren.technology.wcm.core.entity.WCMComponent;
import com.welmeren.technology.wcm.core.entity.WCMLayout;
import com.welmeren.technology.wcm.core.entity.WCMTheme;
import com.welmeren.technology.wcm.core.entity.WCMWidget;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.Remote;

@Remote
public interface ApplicationService {
	/**
	 * JNDI_REMOTE_NAME repeats this value after java:global/welrelia/wcm-core/. Rename both
	 * together.
	 */
	public static final String JNDI_NAME = "service/Application";
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Application";

	/**
	 * Unlike the theme and widget variants, the version argument here is named welreliaVersion.
	 * initComponent takes no permission list at all.
	 */
	public WCMLayout initLayout(WCMLayout layout, List<String> permissions, String productIds, String welreliaVersion) throws FDNException;

	public WCMTheme initTheme(WCMTheme theme, List<String> permissions, String productIds, String versionNumber) throws FDNException;

	public WCMWidget initWidget(WCMWidget widget, List<String> permissions, String productIds, String versionNumber) throws FDNException;

	public WCMComponent initComponent(WCMComponent component, String productIds, String versionNumber) throws FDNException;

	public List<PageVO> findPageEstructure();

	/**
	 * Children are found by the parent page's code string, not by its id.
	 */
	public List<PageVO> findPageByParent(String parentPageCode);

	public PageVO getHomePage();

	public List<WidgetVO> listAllowedWidgetsByUser();

	public WCMWidget getWidgetByCode(String code);

	/**
	 * The lookup keys on both the code and a version string.
	 */
	public WCMApplication getApplicationByCode(String code, String versionNumber);

	public List<FDNResourceBundle> getAllProductResourceBundle(Locale locale);

	public String getGoogleAnalyticsAccount();

	public boolean isGoogleAnalyticsEnabled();

	/**
	 * Unlike the init methods, which throw FDNException, this returns a String and may throw any
	 * Exception.
	 */
	public String importApplication(DeployableArtifactVO deployableArtifactVO) throws Exception;

	/**
	 * The artifact arrives as an untyped map of names to objects, not as a DeployableArtifactVO.
	 */
	public void initApplication(Map<String, Object> artifact) throws FDNException;

}
