package com.welmeren.technology.wcm.core.service.theme;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.wcm.core.entity.WCMTheme;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

/**
 * Remote view: themes and VOs pass by value across the call.
 */
@Remote
public interface ThemeService {

	public static final String JNDI_NAME = "service/Theme";
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Theme";

	/**
	 * Interface fields are implicitly static and final. Arrays.asList gives a fixed-size list: add
	 * and remove throw UnsupportedOperationException, but set still works and changes the list for
	 * every user.
	 */
	List<String> FIXED_THEME_PAGE_CODES = Arrays.asList("messaging", "datasets");

	public List<WCMTheme> findAll();

	public List<WCMTheme> findAll(int first, int max);

	public WCMTheme findByCode(String code);

	/**
	 * Takes a primitive long, so null cannot be passed.
	 */
	WCMTheme findById(long themeId);
	
	/**
	 * headerImageRepeat is a boxed Boolean, so null can be passed.
	 */
	void createOrUpdateHeaderRepeatableProperty(long tenantId, Boolean headerImageRepeat) throws FDNException;
	
	public void updateIconBrightnessForAllTenants();
	
	public void updateThemeForTenant(UpdatedThemeVO updatedTheme) throws FDNException;

	public void restoreThemeForTenant(Long tenantId) throws FDNException;
	
	public RetrievedThemeVO retrieveThemeForTenant(Long tenantId);

	/**
	 * Retorna um VO contendo apenas dados para configuração do tema aplicado (layout) na página que está sendo apresentada.
	 * 
	 * @param tenantId id de Tenant
	 * 
	 * @return {@link ThemeVO}
	 */
	ThemeVO getTenantTheme(Long tenantId);

	/**
	 * Recupera da base de dados o tema associado à página passada.
	 * 
	 * @param pageId The ID of the Page entity
	 * 
	 * @return the WCMTheme entity
	 */
	public WCMTheme findByPage(Long pageId);

	/**
	 * Obtém todos os Slots do Theme informado.
	 * 
	 * @param theme The theme entity
	 * 
	 * @return The Slots of this theme
	 */
	Set<String> getSlots(WCMTheme theme);

	/**
	 * Obtém todos os Widgets do Slot do Theme informado.
	 * 
	 * @param theme The theme entity
	 * @param slot Slot code
	 * 
	 * @return The Widgets of Slot for this theme
	 */
	List<String> getWidgets(WCMTheme theme, String slot);

	/**
	 * Obtém Tema para o Tenant informado
	 * 
	 * @param tenantId
	 * 
	 * @return The theme entity for Tenant
	 */
	WCMTheme getCurrent(long tenantId);

	/**
	 * Obtém Tema para o corrente Tenant
	 * 
	 * @return The theme entity for corrente Tenant
	 */
	WCMTheme getCurrent();

	/**
	 * Pairs a theme code with a tenant code.
	 */
	public WCMTheme getThemeForCreate(String themeCode, long tenantCode);

	/**
	 * Obtém o código do tema atual.
	 * 
	 * @return Codigo do Tema
	 */
	String getCurrentCode();

	/**
	 * Associa o tema ao tenant atual.
	 * 
	 * @param themeCode
	 *            Codigo do Tema
	 */
	void setCurrent(String themeCode) throws FDNException;

	/**
	 * Boxed Long variant, so null can be passed.
	 */
	String getCurrentCodeByTenantId(Long tenantId);
	
	/**
	 * Each saveLiquid method has a matching restoreLiquid method below.
	 */
	void saveLiquidPreferences(final LiquidPreferencesVO preferencesVO) throws FDNException;
	
	void saveLiquidBrandColor(final String brandColor) throws FDNException;
	
	void saveLiquidLogoImage(final String base64Image) throws FDNException;
	
	void saveLiquidFavicon(final String base64Image) throws FDNException;
	
	RetrievedLiquidPreferencesVO getLiquidPreferences() throws FDNException;
	
	String getLiquidBrandColor() throws FDNException;

	String getLiquidLogoImageURL() throws FDNException;

	String getLiquidFavicon() throws FDNException;
	
	/**
	 * getLiquidLogoImage and getLiquidFaviconPath return file paths, not URLs.
	 */
	Path getLiquidLogoImage() throws FDNException;
	
	Path getLiquidFaviconPath() throws FDNException;
	
	void restoreLiquidPreferences() throws FDNException;

	void restoreLiquidBrandColor() throws FDNException;

	void restoreLiquidDefaultLogoImage() throws FDNException;
	
	void restoreLiquidFavicon() throws FDNException;
	
	/**
	 * Declares CloneNotSupportedException, like PageVersionService.changePageLayout.
	 */
	void changeForAllPages(String themeCode) throws FDNException, CloneNotSupportedException ;
	
}
