package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNDuplicatedFriendlyURLException;
import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.common.exception.FDNInvalidFriendlyURLException;
import com.welmeren.technology.foundation.common.exception.WCMInvalidCodeException;

import javax.ejb.Remote;

/**
 * Prove funcionalidades relacionadas a páginas do sistema.
 * 
 */
@Remote
public interface FriendlyURLService {
	/**
	 * Unlike service/Core or service/Application, this name keeps the interface's Service suffix.
	 * Do not derive these JNDI names from interface names by one rule; copy the exact string.
	 */
	public static final String JNDI_NAME = "service/FriendlyURLService";
	/**
	 * The same value as JNDI_NAME behind the java:global/welrelia/wcm-core/ prefix. For example,
	 * service/FriendlyURLService becomes java:global/welrelia/wcm-core/service/FriendlyURLService.
	 * Renaming one without the other splits local and global lookups of this bean.
	 */
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/FriendlyURLService";

	/**
	 * Retorna uma URL contendo o mapeamento amigável de uma página
	 * 
	 * @param pageCode
	 * @param tenantId
	 * @return
	 */
	public String getPageFriendlyURL(String pageCode, long tenantId) throws FDNException;

	/**
	 * Verifica se a URL amigável informada é válida.
	 * 
	 * @param friendlyURL
	 * @throws FDNInvalidFriendlyURLException
	 */
	public void validateFriendlyURL(String friendlyURL) throws FDNInvalidFriendlyURLException;

	/**
	 * Verifica se a url passada já foi utilizada.
	 * 
	 * @param pageId
	 * @param friendlyURL
	 * @return
	 */
	public boolean alreadyHasFriendlyURL(Long pageId, String friendlyURL);

	/**
	 * Atualiza o URL de uma página amigável.
	 * 
	 * @param pageId
	 * @param newUrl
	 * @throws FDNException
	 */
	public void updatePageFriendlyURL(Long pageId, String newUrl) throws FDNException;

	/**
	 * Verifica se uma página não possui permissões de edição, ou se a url está em domínio restrito, se a URL amigável é válida, e se já não existe outra URL com
	 * os mesmo nomes e slash na página especificada.
	 * 
	 * @param pageId
	 * @param url
	 * @throws FDNInvalidFriendlyURLException
	 * @throws FDNDuplicatedFriendlyURLException
	 * @throws WCMInvalidCodeException
	 */
	public void canUseThisFriendlyURL(Long pageId, String url) throws WCMInvalidCodeException, FDNDuplicatedFriendlyURLException, FDNInvalidFriendlyURLException;

	/**
	 * Retorna o código equivalente a uma URL amigável.
	 * 
	 * @param tenantCode
	 * @param url
	 * @return
	 */
	public String findRealUrl(String tenantCode, String url) throws FDNException;

	/**
	 * Tenta extrair o código de uma página de uma URL.
	 * 
	 * @param url
	 * @return
	 */
	public String extractPageCodeFromURL(String url);

	/**
	 * Tenta extrair a URL amigável de uma página de uma URL.
	 * 
	 * @param url
	 * @return
	 */
	public String extractFriendlyURLFromURL(String url);

}
