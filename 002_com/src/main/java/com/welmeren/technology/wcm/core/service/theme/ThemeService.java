package com.welmeren.technology.wcm.core.service.theme;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.Remote;

/**
 * Remote callers get copies of arguments and results, so every value object crossing this
 * interface must stay Serializable.
 */
@Remote
public interface ThemeService {

	/**
	 * Short lookup name, next to the full global name that remote clients use.
	 */
	public static final String JNDI_NAME = "service/Theme";
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Theme";

	public void updateThemeForAllTenants();

	/**
	 * Create or update the theme of the tenant
	 *
	 * @param updatedTheme Tenant theme
	 * @throws FDNException caso a atualização falhe
	 */
	void updateThemeForTenant(UpdatedThemeVO updatedTheme) throws FDNException;

	/**
	 * Restaura o tema para o valor inicial
	 *
	 * @param tenantId Tenant ID
	 * @throws FDNException caso a restauração falhe
	 */
	void restoreThemeForTenant(Long tenantId) throws FDNException;

	/**
	 * Retrieves information about the specific theme parameters for a tenant
	 *
	 * @param tenantId Tenant ID
	 * @return Specific tenant theme parameters
	 */
	RetrievedThemeVO retrieveThemeForTenant(Long tenantId);

	/**
	 * Retrieves the tenant theme
	 *
	 * @param tenantId Tenant id
	 * @return themeVo Tenant theme
	 */
	ThemeVO getTenantTheme(Long tenantId);
}
