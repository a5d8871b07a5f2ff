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

import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.Remote;

/**
 * Provides functions for {@link WCMApplication}.
 */
@Remote
public interface ApplicationService {

    /**
     * The application JNDI name.
     */
    public static final String JNDI_NAME = "service/Application";

    /**
     * The application remote JNDI name.
     */
    public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Application";

    /**
     * Initializes the provided layout.
     * 
     * @param layout
     *            The layout.
     * @param messages
     *            The messages keys.
     * @param viewFile
     *            The view file.
     * @param imgZipFile
     *            The comma separated images in zip format to import.
     * @return The inserted layout.
     * @throws FDNException
     *             In case of some error.
     */
    WCMLayout initLayout(WCMLayout layout, List<String> messages, String viewFile,
            String imgZipFile) throws FDNException;

    /**
     * Initializes the provided theme.
     * 
     * @param theme
     *            The theme.
     * @param messages
     *            The messages keys.
     * @param viewFile
     *            The view file.
     * @param imgZipFile
     *            The comma separated images in zip format to import.
     * @return The inserted theme.
     * @throws FDNException
     *             In case of some error.
     */
    WCMTheme initTheme(WCMTheme theme, List<String> messages, String viewFile,
            String imgZipFile) throws FDNException;

    /**
     * Initializes the provided widget.
     * 
     * @param widget
     *            The widget.
     * @param messages
     *            The messages keys.
     * @param viewFile
     *            The view file.
     * @param editFile
     *            The edit file.
     * @return The inserted widget.
     * @throws FDNException
     *             In case of some error.
     */
    WCMWidget initWidget(WCMWidget widget, List<String> messages, String viewFile,
            String editFile) throws FDNException;

    /**
     * Initializes the provided component.
     * 
     * @param component
     *            The component.
     * @param editFile
     *            The edit file.
     * @param editMainFile
     *            The main edit file.
     * @return The inserted component.
     * @throws FDNException
     *             In case of some error.
     */
    WCMComponent initComponent(WCMComponent component, String editFile, String editMainFile)
            throws FDNException;

    /**
     * Returns all pages without categories.
     * 
     * @return All pages without categories.
     */
    List<PageVO> findPageEstructure();

    /**
     * Returns the pages which has {@link PageVO#getCode()} equals to the
     * informed parent name.
     * 
     * @param parent
     *            The {@link PageVO#getCode() code}'s parent page.
     * @return The pages.
     */
    List<PageVO> findPageByParent(String parent);

    /**
     * The URLs come as an array, and no return value or checked exception is declared, so errors
     * can only surface as unchecked exceptions.
     */
    void init(URL[] urls);

    /**
     * Returns the home page.
     * 
     * @return The home page.
     */
    PageVO getHomePage();

    /**
     * Returns the widgets which user can access.
     * 
     * @return The widgets which user can access.
     */
    List<WidgetVO> listAllowedWidgetsByUser();

    /**
     * Returns the widget by {@link WCMWidget#getCode() code}.
     * 
     * @param code
     *            The code of the widget.
     * @return The widget.
     */
    WCMWidget getWidgetByCode(String code);

    /**
     * The type narrows the lookup by application kind. CoreService lists widget, component, theme
     * and layout as the valid kinds.
     */
    WCMApplication getApplicationByCode(String applicationCode, String type);

    /**
     * The bundles are returned per locale, so callers pass the locale they render in.
     */
    List<FDNResourceBundle> getAllProductResourceBundle(Locale locale);

    /**
     * The account and the flag below are separate calls, so an account can be returned even when
     * tracking is disabled.
     */
    String getGoogleAnalyticsAccount();

    boolean isGoogleAnalyticsEnabled();

    /**
     * This is declared to throw plain Exception, so callers must catch or declare the checked
     * Exception.
     */
    String importApplication(DeployableArtifactVO deployableArtifact) throws Exception;

    /**
     * The input is an untyped map, so key names and value types are not checked by the compiler.
     */
    void initApplication(Map<String, Object> map) throws FDNException;
}
