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
 * Interface base para objetos que renderizam páginas normais, de edição ou emails.
 * 
 */
public interface PageRenderer extends ThemeRenderer, LayoutRenderer, WidgetRenderer, Serializable {

	/**
	 * Renderiza a tela de erro.
	 */
	public void renderError();

	/**
	 * Renderiza o tema.
	 */
	public void renderTheme();

	/**
	 * Renderiza o master da página atual.
	 */
	public void renderMaster();

	/**
	 * Renderiza o cabeçalho da página customizada atual.
	 */
	public void renderCustomPageHeader();

	/**
	 * Renderiza a página atual.
	 */
	public void renderCustomPage();
	
	/**
	 * Renderiza página web mobile
	 */
	public void renderMobileAppPage();

	/**
	 * Renderiza um aplicativo (página ou widget) em um response.
	 * 
	 * @param instanceId
	 *            Instância para renderizar
	 */
	@Override
	public void renderInstance(long instanceId);

	/**
	 * Renderiza um aplicativo (página ou widget) em um response.
	 * 
	 * @param instanceId
	 *            Instância para renderizar
	 * @param writer
	 *            Writer de saída
	 */
	@Override
	public void renderInstance(long instanceId, Writer writer);

	/**
	 * Retorna se o usuário está logado ou não.
	 */
	@Override
	public boolean isUserLogged();

	/**
	 * Retorna o usuário atual.
	 */
	public UserVO getUser();

	/**
	 * Retorna os ids das instancias com layout widget.
	 * 
	 * @param string
	 */
	public Collection<Long> getInstancesIds(String string);

	/**
	 * Retorna a página que entrou originalmente na requisição. Este método deve ser utilizado nas subrotinas da renderização, pois em alguns casos o
	 * getPage pode receber a home de acordo com o usuário ou erro.
	 * 
	 */
	public PageVO getPage();

	/**
	 * Retorna a tradução do produto Konfig especificado.
	 * 
	 * @param message
	 * @return
	 */
	public String getGlobalAppTranslation(String message);

	/**
	 * Renderiza um adendo do conteúdo de uma instância (página ou widget). Um adendo é um conteúdo extra que não está localizado no conteúdo principal da
	 * instância ou widget, mas sim em funcionalidades extras dadas pelo provider.
	 * 
	 * @param instanceId
	 */
	public void renderInstanceContent(long instanceId, Writer writer);

	/**
	 * Verifica se o usuário tem uma role específica.
	 * 
	 * @param role
	 * @return
	 */
	@Override
	public boolean userHasRole(String role);

	/**
	 * Verifica se o usuário é uma administrador da página atual ou superior.
	 * 
	 * @return
	 */
	@Override
	public boolean isUserAdmin();

	/**
	 * Verifica se o usuário é um administrador do Portal.
	 * 
	 * @return
	 */
	@Override
	public boolean isUserPortalAdmin();

	/**
	 * Verifica se o usuário é um administrador do Space atual.
	 * 
	 * @return
	 */
	@Override
	public boolean isUserSpaceAdmin();

	/**
	 * Verifica se o usuário é um administrador com permissão de portal.
	 * 
	 * @return
	 */
	@Override
	public boolean isUserSpaceAdminEditor();

	/**
	 * Retorna o tenant atual.
	 * 
	 * @return
	 */
	public Long getTenantId();

	/**
	 * Retorna o menu na forma de uma lista de objetos {@link PageVO}
	 * 
	 * @return
	 */
	public Collection<PageVO> listTopPages();

	/**
	 * Retorna uma coleção de sub-menus de uma página.
	 * 
	 * @param pageId
	 * @return
	 */
	public Collection<PageVO> listChildrenPages(Long pageId);

	/**
	 * Retorna uma lista de instancias da pagina atual. Caso seja uma pagina editavel, utiliza o contexto da pagina online em vez da WCMPage publicada.
	 * 
	 * @return
	 */
	public Collection<ApplicationInstanceVO> getInstances();

	/**
	 * Retorna uma lista de instancias mobile da pagina atual. Caso seja uma pagina editavel, utiliza o contexto da pagina em vez da WCMPage publicada.
	 * 
	 * @return
	 */
	public List<ApplicationInstanceVO> getMobileAppInstances();

	/**
	 * Renderiza uma instancia, buscando o primeiro registro que dê match no código da instancia.
	 * 
	 * @param instanceCode
	 * @return
	 */
	public String renderInstance(String instanceCode, Map<String, String> parameters);

	/**
	 * Retorna os crumbs
	 */
	public List<PageVO> listPageBreadcrumb();

	/**
	 * Busca o id da instancia pelo codigo do widget
	 * 
	 * @param code
	 *            Codigo do widget
	 * @return Id da instancia
	 */
	public List<Long> getInstancesByCode(String code);

	/**
	 * Retorna o URI da home page do sistema.
	 * 
	 * @return
	 */
	@Override
	public String getHomePage();

	/**
	 * Se o request é de uma página em modo de edição.
	 * 
	 * @return
	 */
	@Override
	public boolean isEditMode();
	
	/**
	 * Se o request é de uma página web mobile.
	 * @return
	 */
	public boolean isMobileAppMode();

	/**
	 * Renderiza um objeto JSON contendo CSS extra para o portal
	 * 
	 * @return
	 */
	public String renderPortalCSS();

	/**
	 * Renderiza um objeto JSON contendo JS extra para o portal
	 * 
	 * @return
	 */
	public String renderPortalJS();

	/**
	 * Verifica se o current user tem permissão para editar a página ou espaço.
	 * 
	 * @param pageId
	 * @return
	 */
	@Override
	public boolean hasPageEditPermission(long pageId);

	/**
	 * Retorna se deve mostrar o rodapé de versão expirada.
	 * 
	 * @return
	 */
	public boolean showFooterVersionExpired();

	/**
	 * Retorna se é usuário interno.
	 * 
	 * @return
	 */
	public boolean isInternal();

	/**
	 * Retorna a VO de um aplicativo (página ou widget)
	 * 
	 * @param instanceId
	 *            Id da instância
	 */
	@Override
	public ApplicationInstanceVO getApplicationInstanceVO(long instanceId);

}
