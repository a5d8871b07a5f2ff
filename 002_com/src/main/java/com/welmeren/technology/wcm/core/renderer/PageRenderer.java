package com.welmeren.technology.wcm.core.renderer;

import com.welmeren.technology.foundation.sdk.service.vo.UserVO;
import com.welmeren.technology.wcm.core.service.ApplicationInstanceVO;
import com.welmeren.technology.wcm.core.service.PageVO;

import java.io.Serializable;
import java.io.Writer;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Renders the page content.
 */
public interface PageRenderer extends ThemeRenderer, LayoutRenderer, WidgetRenderer, Serializable {

	/**
	 * Renders the global error page.
	 */
	void renderError();

	/**
	 * Renders the theme.
	 */
	void renderTheme();

	/**
	 * Renders the master page.
	 */
	void renderMaster();

	/**
	 * Renders the customized html head of the page.
	 */
	void renderCustomPageHeader();

	/**
	 * Renders the customized html of the page.
	 */
	void renderCustomPage();

	/**
	 * This is declared only here, not in the parent interfaces; isMobileAppMode and
	 * getMobileAppInstances below go with it.
	 */
	void renderMobileAppPage();

	/**
	 * To render an instance into theme.
	 * 
	 * @param idApplicationInstance
	 *            The id of the widget or component instance.
	 */
	public void renderInstance(long idApplicationInstance);

	/**
	 * To render an instance into a writer
	 * 
	 * @param idApplicationInstance
	 *            The id of the widget or component instance.
	 * @param writer
	 *            The writer that will receive the content.
	 */
	public void renderInstance(long idApplicationInstance, Writer writer);

	/**
	 * Check if user is logged.
	 * 
	 * @return <code>true</code> if the user is not anonymous, <code>false</code>
	 *         otherwise.
	 */
	boolean isUserLogged();

	/**
	 * Returns the logged user.
	 * 
	 * @return The user object.
	 */
	UserVO getUser();

	/**
	 * Returns the id's of the instances of widgets. It is important that the order
	 * is the saved order because used to render the page.
	 * 
	 * @return The id's of the instances of widgets.
	 */
	Collection<Long> getInstancesIds(String position);

	/**
	 * Returns the page instance.
	 * 
	 * @return The page instance.
	 */
	PageVO getPage();

	/**
	 * Returns the global translated string
	 * 
	 * @param key
	 *            - the translation key
	 * 
	 * @return The translated string.
	 */
	String getGlobalAppTranslation(String key);

	/**
	 * Renders the widget or component content.
	 * 
	 * @param instanceId
	 *            The id of the instance.
	 * @param out
	 *            The writer.
	 */
	void renderInstanceContent(long instanceId, Writer out);

	/**
	 * The role and admin checks below repeat WidgetRenderer's signatures, so one implementation
	 * serves both interfaces.
	 */
	public boolean userHasRole(String roleCode);

	boolean isUserAdmin();

	boolean isUserPortalAdmin();

	boolean isUserSpaceAdmin();

	boolean isUserSpaceAdminEditor();

	public Long getTenantId();

	public Collection<PageVO> listTopPages();

	public Collection<PageVO> listChildrenPages(Long pageId);

	public Collection<ApplicationInstanceVO> getInstances();

	/**
	 * This returns a List, while getInstances returns a Collection, so index-based access is
	 * available only here.
	 */
	List<ApplicationInstanceVO> getMobileAppInstances();

	/**
	 * Unlike the void overloads, this returns the rendered content as a String instead of writing
	 * it to the page or a writer.
	 */
	public String renderInstance(String nameSpaceInstance, Map<String, String> parameters);

	public List<PageVO> listPageBreadcrumb();

	public List<Long> getInstancesByCode(String code);

	public String getHomePage();

	public boolean isEditMode();

	public boolean isMobileAppMode();

	public String renderPortalCSS();

	public String renderPortalJS();

	/**
	 * The same signature is in WidgetRenderer. It takes a page id, not an instance id.
	 */
	public boolean hasPageEditPermission(long pageId);

	public boolean showFooterVersionExpired();

}
