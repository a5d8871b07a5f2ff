package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNAccessDeniedException;
import com.welmeren.technology.wcm.core.entity.WCMPage;

import javax.ejb.Remote;

/**
 * Prove funcionalidades relacionadas a permissão de páginas
 * 
 */
@Remote
public interface PagePermissionService {
	/**
	 * Keeps the interface's Service suffix, unlike service/Core, so look it up by this exact
	 * string, not by a name derived from the interface.
	 */
	public static final String JNDI_NAME = "service/PagePermissionService";
	/**
	 * JNDI_NAME behind java:global/welrelia/wcm-core/, giving
	 * java:global/welrelia/wcm-core/service/PagePermissionService. Rename both together.
	 */
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/PagePermissionService";

	/**
	 * Verifica se o usuário atual tem permissões de view na página passada.
	 * 
	 * @param pageCode
	 * @return
	 */
	public boolean canView(String pageCode, long productId);

	/**
	 * Verifica se o usuário atual tem permissões de view na página passada
	 * 
	 * @param page
	 * @return
	 */
	public boolean canView(WCMPage page);

	/**
	 * Verifica se o usuário atual tem permissões de view na página passada para o user code informado
	 * 
	 * @param page
	 * @param userCode
	 * @return
	 */
	public boolean canView(WCMPage page, String userCode);

	/**
	 * Verifica se o usuário atual tem permissões de edicao na página passada. Caso contrario, levanta uma excecao.
	 * 
	 * @param page
	 * @throws FDNAccessDeniedException
	 */
	public void canEdit(WCMPage page) throws FDNAccessDeniedException;

	/**
	 * Verifica se o usuário com userCode informado tem permissões de edicao na página passada. Caso contrario, levanta uma excecao.
	 * 
	 * @param page
	 * @param userCode
	 * @throws FDNAccessDeniedException
	 */
	public void canEdit(WCMPage page, String userCode) throws FDNAccessDeniedException;

}
