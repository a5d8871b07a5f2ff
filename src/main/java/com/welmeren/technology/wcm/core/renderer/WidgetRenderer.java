package com.welmeren.technology.wcm.core.renderer;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.wcm.core.service.ApplicationInstanceVO;

import java.io.Writer;
import java.util.Map;

/**
 * Interface base para objetos que renderizam widgets.
 * 
 */
public interface WidgetRenderer {

	/**
	 * Retorna se o usuário está logado ou não.
	 */
	public boolean isUserLogged();

	/**
	 * Renderiza o conteúdo da página que está sendo renderizada numa página HTML.
	 */
	public void renderWidgetContent(ApplicationInstanceVO instance, Map<String, Object> parameters, Writer writer);

	/**
	 * Renderiza um adendo do conteúdo de uma instância (página ou widget). Um adendo é um conteúdo extra que não está localizado no conteúdo principal da
	 * instância ou widget, mas sim em funcionalidades extras dadas pelo provider.
	 * 
	 * @param instanceId
	 */
	public void renderInstanceContent(long instanceId, String parameters, Writer writer);

	/**
	 * Verifica se o usuário atual tem permissões em uma página dependendo do contexto (admin, space admin, etc).
	 * 
	 * @param pageId
	 * @param permission
	 * @return
	 */
	public boolean hasPermission(long pageId, String permission);

	/**
	 * Verifica se o usuário atual tem permissões de view na página passada.
	 * 
	 * @param pageId
	 * @return
	 */
	public boolean hasViewPermission(long pageId);

	/**
	 * Verifica se o usuário atual tem permissão de um código específico dependendo do contexto (admin, space admin, etc). O formato do código deve ser
	 * ":PERMISSION".
	 * 
	 * @param string
	 * @param permission
	 * @return
	 * @throws FDNException
	 */
	public boolean hasPermissionByCode(String string, String permission) throws FDNException;

	/**
	 * Verifica se o usuário atual tem permissão de edição para a página com o código especificado.
	 * 
	 * @param pageId
	 * @return
	 */
	public boolean hasEditPermission(long pageId);

	/**
	 * Retorna o URI da home page do sistema.
	 * 
	 * @return
	 */
	public String getHomePage();

	/**
	 * Retorna se o usuário está logado num contexto OAuth.
	 * 
	 * @param consumerKey
	 * @return
	 */
	public boolean isUserLoggedInOAuthWithConsumerKey(String consumerKey);

	/**
	 * Se o portal está em modo de edição.
	 * 
	 * @return
	 */
	public boolean isEditMode();

	/**
	 * Retorna o título da instância atual.
	 * 
	 * @param instanceId
	 * @return
	 */
	public String getInstanceTitle(long instanceId);

	/**
	 * Verifica se o usuário é uma administrador da página atual ou superior.
	 * 
	 * @return
	 */
	public boolean isUserAdmin();

	/**
	 * Verifica se o usuário é um administrador do Portal.
	 * 
	 * @return
	 */
	public boolean isUserPortalAdmin();

	/**
	 * Verifica se o usuário é um administrador do Space atual.
	 * 
	 * @return
	 */
	public boolean isUserSpaceAdmin();

	/**
	 * Verifica se o usuário é um administrador com permissão de portal.
	 * 
	 * @return
	 */
	public boolean isUserSpaceAdminEditor();

	/**
	 * Verifica se o usuário tem uma role específica.
	 * 
	 * @param role
	 * @return
	 */
	public boolean userHasRole(String role);

	/**
	 * Verifica se o current user tem permissão para editar a página ou espaço.
	 * 
	 * @param pageId
	 * @return
	 */
	public boolean hasPageEditPermission(long pageId);

	/**
	 * Verifica se alguém editou a instância depois do usuário atual.
	 * 
	 * @param instanceId
	 * @return
	 */
	public boolean hasInstancePermissionToAllow(long instanceId);

	/**
	 * Verifica se a instância possui suporte Mobile.
	 * 
	 * @return
	 */
	public boolean hasMobileAppSupport(long instanceId);

	/**
	 * Verifica se a determinada feature está liberada para o usuário, de acordo com a licença atual
	 * 
	 * @return
	 */
	public boolean isFeatureEnabled(String feature);
}
