package com.welmeren.technology.wcm.core.renderer;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.wcm.core.service.ApplicationInstanceVO;

import java.io.Writer;
import java.util.Map;

/**
 * Widget renderer service.
 */
public interface WidgetRenderer {

	/**
	 * Check if user is logged.
	 * 
	 * @return <code>true</code> if user is logged, <code>false</code> otherwise.
	 */
	boolean isUserLogged();

	/**
	 * Renders the content of the widget.
	 * 
	 * @param appInstance
	 *            The instance of app.
	 * @param properties
	 *            The properties.
	 * @param out
	 *            The output.
	 */
	void renderWidgetContent(ApplicationInstanceVO appInstance,
			Map<String, Object> properties, Writer out);

	/**
	 * The extra mode argument selects how the instance is rendered. PageRenderer also declares an
	 * overload without mode.
	 */
	void renderInstanceContent(long instanceId, String mode, Writer writer);

	/**
	 * Checks if logged user has specific permission in widget instance.
	 * 
	 * @param instanceId
	 *            The instance id.
	 * @param action
	 *            The action.
	 * @return <code>true</code> if has security, <code>false</code> otherwise.
	 */
	boolean hasPermission(long instanceId, String action);

	/**
	 * Checks if logged user has view permission in widget instance.
	 * 
	 * @param instanceId
	 *            The instance id.
	 * @return <code>true</code> if has security, <code>false</code> otherwise.
	 */
	boolean hasViewPermission(long instanceId);

	/**
	 * Checks if logged user has specific permission in an application by
	 * code.
	 * 
	 * @param applicationCode
	 *            The code of the application.
	 * @param action
	 *            The permission action.
	 * @return <code>true</code> if has security, <code>false</code> otherwise.
	 * @throws FDNException
	 *             If no application exists with that code.
	 */
	boolean hasPermissionByCode(String applicationCode, String action)
			throws FDNException;

	/**
	 * Checks if logged user has edit permission in widget instance.
	 * 
	 * @param instanceId
	 *            The instance id.
	 * @return <code>true</code> if has security, <code>false</code> otherwise.
	 */
	boolean hasEditPermission(long instanceId);

	/**
	 * The home page URL.
	 * 
	 * @return The home page URL.
	 */
	String getHomePage();

	/**
	 * Checks if the user is connected using OAuth 1 protocol with specific
	 * consumer key.
	 * 
	 * @param consumerKey
	 *            The consumer key.
	 * @return <code>true</code> if the user is logged in.
	 */
	boolean isUserLoggedInOAuthWithConsumerKey(String consumerKey);

	/**
	 * Checks if a page is in edit mode.
	 * 
	 * @return <code>true</code> if is in edit mode, <code>false</code> otherwise.
	 */
	boolean isEditMode();

	/**
	 * Returns the instance title.
	 * 
	 * @param instanceId
	 *            The instance id.
	 * @return The instance title.
	 */
	String getInstanceTitle(long instanceId);

	/**
	 * Check if logged user is administrator.
	 * 
	 * @return <code>true</code> if user is administrator, <code>false</code>
	 *         otherwise.
	 */
	boolean isUserAdmin();

	/**
	 * Check if logged user is portal administrator, which can manage pages,
	 * layouts, themes and other portal objects globally across all spaces.
	 * 
	 * @return <code>true</code> if user is portal administrator, <code>false</code>
	 *         otherwise.
	 */
	boolean isUserPortalAdmin();

	/**
	 * Check if logged user is space administrator, which can manage pages, layouts,
	 * themes and other portal objects at one space level.
	 * 
	 * @return <code>true</code> if user is space administrator, <code>false</code>
	 *         otherwise.
	 */
	boolean isUserSpaceAdmin();

	/**
	 * Check if logged user is space administrator or editor, which can manage
	 * (basic and advanced edition) pages, layouts, themes and other portal objects
	 * at one space level.
	 * 
	 * @return <code>true</code> if user is space administrator or editor,
	 *         <code>false</code> otherwise.
	 */
	boolean isUserSpaceAdminEditor();

	/**
	 * Check if logged user has informed role.
	 * 
	 * @param roleCode
	 *            The code of role.
	 * @return <code>true</code> if user has role, <code>false</code> otherwise.
	 */
	boolean userHasRole(String roleCode);

	/**
	 * Unlike the other permission checks here, this one takes a page id rather than an instance
	 * id.
	 */
	boolean hasPageEditPermission(long pageId);

	/**
	 * This takes an instance id like hasPermission, but it has no action argument.
	 */
	boolean hasInstancePermissionToAllow(long instanceId);

	/**
	 * This takes an instance id, not a widget code or id, so callers must resolve the instance
	 * first.
	 */
	boolean hasMobileAppSupport(long instanceId);
}
