package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.permission.entity.FDNPermission;
import com.welmeren.technology.foundation.sdk.service.vo.ResourceVO;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;
import com.welmeren.technology.wcm.core.entity.WCMPageWidget;

import java.util.List;

import javax.ejb.Remote;

/**
 * Remote view: entities and lists come back to remote callers as serialized copies.
 */
@Remote
public interface PageWidgetService {

	/**
	 * Short name for lookups within the module; the java:global name below is for remote callers.
	 */
	public static final String JNDI_NAME = "service/PageWidgetService";
	/** Nome JNDI para os metodos expostos remotamente */
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/PageWidgetService";
	
	WCMPageWidget findByIdFetchPageVersionPage(long pageWidgetId);
	
	WCMPageWidget findByIdFetchPageVersionPageSupports(long pageWidgetId);
	
	List<WCMPageWidget> findByPageVersion(WCMPageVersion pageVersion);
	
	List<WCMPageWidget> findByPageVersionSlotSupports(WCMPageVersion pageVersion, String slotCode);
	
	List<WCMPageWidget> findByPageVersionSlot(WCMPageVersion pageVersion, String slotCode);
	
	List<WCMPageWidget> cloneFromPageVersion(WCMPageVersion currentVersion, WCMPageVersion pageVersion) throws FDNException;
	
	/**
	 * Inclui uma nova página ao FDN para permitir a configuração de papéis e usuários ou grupo.
	 * 
	 * @param tenantCode
	 * @param pageCode
	 * @param pageTitle
	 * @param pageType
	 * @param pageDescription
	 *  @return Serializável
	 */
	ResourceVO createResourceWithDefaultPermissions(long tenantCode, final String pageCode, final String pageTitle,final String pageType,
			final String pageDescription);

	/**
	 * Cria um Resource VO e o inclui no FDN.
	 * 
	 * @param tenantCode
	 * @param pageCode
	 * @param pageTitle
	 * @param pageType
	 * 
	 *  @return Serializável
	 */
	public ResourceVO createResourceVO(long tenantCode, String pageCode, String pageTitle, String pageType);
	
	/**
	 * Faz a consulta se o usuário logado tem permissão para adicionar widgets na página atual.
	 * 
	 * @param pageCode
	 * @return true ou false
	 */
	boolean hasPermissionToAddWidgetToPage(String pageCode);
	
	/**
	 * Three String arguments in a row, so swapping code, instanceCode and dashboard compiles
	 * without complaint.
	 */
	boolean hasPermissionToView(String code, String instanceCode, String dashboard);

	List<WCMPageWidget> getPageWidgetsWithPreferencesAndPermissions(
			long currentTenantId, WCMPageVersion pageVersion);
	
	List<FDNPermission> getPermissions(long appId, WCMPageWidget pageWidget) ;
		
	/**
	 * The parameter named page takes a WCMPageWidget.
	 */
	void removeWidgetFromPage(WCMPageWidget page, Long userCode) throws FDNException ;
	
	/**
	 * blockOrder is a long here, while move takes its order as int.
	 */
	WCMPageWidget findByPageVersionAndSlotAndOrder(WCMPageVersion pageVersion,
			String slotCode, long blockOrder);
	
	/**
	 * enableForMobileApp and disableForMobileApp form a pair that is keyed by the page widget id.
	 */
	public void enableForMobileApp(long pageWidgetId) throws FDNException;
	
	public void disableForMobileApp(long pageWidgetId)throws FDNException;
	
	/**
	 * dstSlot and dstOrder give the target slot code and position.
	 */
	public void move(long pageWidgetId, String dstSlot, int dstOrder) throws FDNException;
}
