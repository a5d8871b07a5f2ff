package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNAccessDeniedException;
import com.welmeren.technology.foundation.common.exception.FDNCreateException;
import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.common.exception.FDNRemoveException;
import com.welmeren.technology.foundation.common.exception.FDNUpdateException;
import com.welmeren.technology.foundation.sdk.service.vo.PermissionVO;
import com.welmeren.technology.wcm.common.ApplicationCategoryVO;
import com.welmeren.technology.wcm.common.WCMCountCategoryVO;
import com.welmeren.technology.wcm.common.WidgetVO;
import com.welmeren.technology.wcm.core.entity.WCMApplication;
import com.welmeren.technology.wcm.core.entity.WCMComponent;
import com.welmeren.technology.wcm.core.entity.WCMLayout;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;
import com.welmeren.technology.wcm.core.entity.WCMResourceComponent;
import com.welmeren.technology.wcm.core.entity.WCMResourceKit;
import com.welmeren.technology.wcm.core.entity.WCMTenantApplication;
import com.welmeren.technology.wcm.core.entity.WCMTheme;
import com.welmeren.technology.wcm.core.entity.WCMWidget;
import com.welmeren.technology.wcm.core.service.vo.LayoutVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Remote;

/**
 * Prove funcionalidades que são o core do produto e não fazem parte do core da tecnologia.
 * 
 */
@Remote
public interface CoreService {
	/**
	 * Relative JNDI lookup name. JNDI_REMOTE_NAME is this same string after the
	 * java:global/welrelia/wcm-core/ prefix. Rename both together, or local and global lookups of
	 * this bean end up at different names.
	 */
	public static final String JNDI_NAME = "service/Core";
	/**
	 * Built as java:global/welrelia/wcm-core/ plus JNDI_NAME, giving
	 * java:global/welrelia/wcm-core/service/Core. The interface name's Service suffix is dropped
	 * here, unlike in FriendlyURLService or LayoutService, so no common naming rule applies.
	 */
	public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/Core";

	/**
	 * Retorna a configuração global do sistema
	 */
	public ConfigurationVO findConfiguration();

	/**
	 * Atualiza a configuração global do sistema
	 * 
	 * @param configuration
	 * @return
	 */
	public ConfigurationVO updateConfiguration(ConfigurationVO configuration) throws FDNException;

	/**
	 * Retorna um widget por code
	 * 
	 * @param code
	 * @return
	 */
	public WCMWidget findWidgetByCode(String code);

	/**
	 * Retorna uma lista de widgets para serem colocados em páginas livremente.
	 * 
	 * @return
	 */
	public List<WCMWidget> findWidgetsForPage();

	/**
	 * Remove uma instância de um widget.
	 * 
	 * @param applicationInstanceId
	 * @throws FDNRemoveException
	 */
	public void removeWidgetInstance(Long applicationInstanceId) throws FDNRemoveException;

	/**
	 * Valida o código de uma aplicação.
	 * 
	 * @param code
	 * @param applicationType
	 * @throws FDNException
	 */
	public void validateApplicationCode(String code, String applicationType) throws FDNException;

	/**
	 * Retorna uma lista de todos os layouts ativos para a licença atual.
	 * 
	 * @return
	 */
	public List<LayoutVO> findSelectableLayouts();

	/**
	 * Salva ou atualiza um objeto
	 * 
	 * @param resourceKit
	 * @return
	 * @throws FDNUpdateException
	 * @throws FDNCreateException
	 * @throws FDNRemoveException
	 */
	public WCMResourceKit createOrUpdateResourceKit(WCMResourceKit resourceKit) throws FDNCreateException, FDNUpdateException, FDNRemoveException;

	/**
	 * Salva ou atualiza um objeto
	 * 
	 * @param resourceComponent
	 * @return
	 * @throws FDNException
	 *             Se já houver um componente com o código passado.
	 */
	public WCMResourceComponent createOrUpdateResourceComponent(WCMResourceComponent resourceComponent) throws FDNCreateException, FDNUpdateException, FDNRemoveException, FDNAccessDeniedException;

	/**
	 * Retorna um tema por code
	 * 
	 * @param code
	 * @return
	 */
	public WCMTheme findThemeByCode(String code);

	/**
	 * Retorna um layout pelo seu código.
	 * 
	 * @param layoutCode
	 * @return
	 */
	public WCMLayout findLayoutByCode(String layoutCode);

	/**
	 * Salva ou atualiza um Layout.
	 * 
	 * @param layout
	 * @param permissions
	 * @return
	 */
	public WCMLayout createOrUpdateLayout(WCMLayout layout, List<PermissionVO> permissions) throws FDNException;

	/**
	 * Salva ou atualiza um Tema. Este método deve ser utilizado pela publicação do tema, que deveria rodar no mesmo contexto do portal.
	 * 
	 * @param theme
	 * @param permissions
	 * @return
	 */
	public WCMTheme createOrUpdateTheme(WCMTheme theme, List<PermissionVO> permissions) throws FDNException;

	/**
	 * Salva ou atualiza um widget
	 * 
	 * @param widget
	 * @param permissions
	 * @return
	 * @throws FDNException
	 */
	public WCMWidget createOrUpdateWidget(WCMWidget widget, List<PermissionVO> permissions) throws FDNException;

	/**
	 * Verifica se a aplicação está habilitada para um tenant.
	 * 
	 * @param tenantId
	 * @return
	 */
	public boolean isApplicationEnabledForTenant(Long tenantId);

	/**
	 * Verifica se uma aplicação está habilitada para um tenant.
	 * 
	 * @param tenantId
	 * @param applicationId
	 * @return
	 */
	public boolean isApplicationEnabledForTenant(Long tenantId, Long applicationId);

	/**
	 * Retorna a URL para o contexto raiz da aplicação.
	 * 
	 * @return
	 */
	public String getContextPath();

	/**
	 * Retorna o caminho para o servidor atual
	 * 
	 * @return
	 */
	public String getServerContextURL();

	/**
	 * A separate method from getServerContextURL and getContextPath. Pick the one you need by name
	 * rather than treating them as interchangeable.
	 */
	public String getServerURL();

	/**
	 * Recorta todo o path da URL atual, e seta o tenant passado.
	 * 
	 * @param tenantId
	 * @return
	 */
	public String getTenantContextPath(Long tenantId);

	/**
	 * Faz a mesma coisa que o método getTenantContextPath, mas retornando via protocol HTTPS.
	 * 
	 * @param tenantId
	 * @return
	 */
	public String getProtectedTenantContextPath(Long tenantId);

	/**
	 * Retorna um widget por id da instancia
	 * 
	 * @param entityId
	 * @return
	 */
	public WCMWidget findWidgetByInstaceId(Long entityId);

	/**
	 * Retorna um {@link Map} contendo todos os widgets de um layout colocaveis em páginas.
	 * 
	 * @param layoutId
	 * @return
	 */
	public Map<String, List<String>> getWidgetsOfLayout(Long layoutId);

	/**
	 * Retorna um {@link Map} contendo todos os widgets de um tema colocaveis em páginas.
	 * 
	 * @param themeId
	 * @return
	 */
	public Map<String, List<String>> getWidgetsOfTheme(Long themeId);

	/**
	 * Retorna uma lista de todos os temas existentes no sistema, sendo o global.
	 * 
	 * @return
	 */
	public List<WCMTheme> findGlobalThemesByRange(int start, int end);

	/**
	 * Retorna uma lista de todos os layouts existentes no global.
	 * 
	 * @param start
	 * @param end
	 * @return
	 */
	public List<WCMLayout> findGlobalLayoutsByRange(int start, int end);

	/**
	 * Retorna um layout por ID.
	 * 
	 * @param objId
	 * @return
	 */
	public WCMLayout findLayoutById(Long objId);

	/**
	 * Unlike createOrUpdateLayout, createOrUpdateTheme and createOrUpdateWidget, this takes no
	 * PermissionVO list, so a component's permissions cannot be set through this call.
	 */
	public WCMComponent createOrUpdateComponent(WCMComponent component) throws FDNException;

	/**
	 * Plain enable, as opposed to enableComponentForTenantOnlyCreateNewPages. That method's
	 * contract is to enable without inheriting the behavior and to alert the portal administrator
	 * instead.
	 */
	public void enableComponentForTenant(Long tenantId, Long componentId) throws FDNException;

	/**
	 * Habilita um componente para o tenant sem herdar o comportamento, e avisa o administrador do portal para que faça isso nas páginas desejadas.
	 * 
	 * @param tenantId
	 * @param componentId
	 * @throws FDNException
	 */
	public void enableComponentForTenantOnlyCreateNewPages(Long tenantId, Long componentId) throws FDNException;

	/**
	 * Retorna uma extension de uma aplicação para um tenant específico.
	 * 
	 * @param applicationId
	 * @param tenantId
	 * @return Se o tenantId não for encontrado, retorna nulo.
	 */
	public WCMApplication findApplicationExtension(Long applicationId, Long tenantId);

	/**
	 * Retorna a lista de temas habilitados para um tenant específico.
	 * 
	 * @param tenantId
	 * @return
	 */
	public Set<WCMTheme> findEnabledThemes(Long tenantId);

	/**
	 * Retorna a lista de layouts habilitados para um tenant específico.
	 * 
	 * @param tenantId
	 * @return
	 */
	public Set<WCMLayout> findEnabledLayouts(Long tenantId);

	/**
	 * Retorna a lista de widgets habilitados para um tenant específico.
	 * 
	 * @param tenantId
	 * @return
	 */
	public Set<WCMWidget> findEnabledWidgets(Long tenantId);

	/**
	 * Retorna a lista de componentes habilitados para um tenant específico.
	 * 
	 * @param tenantId
	 * @return
	 */
	public Set<WCMComponent> findEnabledComponents(Long tenantId);

	/**
	 * Retorna a lista de aplicações habilitadas para um tenant específico.
	 * 
	 * @param tenantId
	 * @return
	 */
	public Set<WCMApplication> findEnabledApplications(Long tenantId);

	/**
	 * Retorna todas as aplicações habilitadas para um tenant de um tipo específico.
	 * 
	 * @param tenantId
	 * @param type
	 * @return
	 */
	public Set<TenantApplicationVO> findAllTenantApplications(Long tenantId, String type, int firstResult, int maxResults);

	/**
	 * Retorna todas as aplicações habilitadas para um tenant, ordenadas de acordo com o orderBy passado, de um tipo específico.
	 */
	public Set<TenantApplicationVO> findAllTenantApplicationsOrdered(Long tenantId, String type, int firstResult, int maxResults, String orderBy);

	/**
	 * Retorna uma aplicação por código.
	 * 
	 * @param code
	 * @return
	 */
	public WCMApplication findApplicationByCode(String code);

	/**
	 * Retorna uma aplicação por id.
	 * 
	 * @param applicationId
	 * @return
	 */
	public WCMApplication findApplicationById(Long applicationId);

	/**
	 * Retorna uma lista de versões de página de acordo com o código do layout utilizado.
	 * 
	 * @param layoutCode
	 * @return
	 */
	public List<WCMPageVersion> findByLayoutCode(String layoutCode);

	/**
	 * Retorna uma lista de categorias de widgets ou componentes, não repetidas na lista de acordo com o tipo de Aplicação
	 * 
	 * @param applicationType
	 *            O tipo de Aplicação (Widget ou Componente)
	 * @return
	 * @throws WCMApplicationTypeException
	 */
	public List<String> findAllDistinctCategoriesByApplicationType(String applicationType) throws WCMApplicationTypeException;

	/**
	 * Retorna uma lista de categorias de widgets agrupadas com contadores
	 * 
	 * @param tenantId
	 * @return
	 * @throws WCMApplicationTypeException
	 */
	public List<WCMCountCategoryVO> findGroupedEnabledWidgetsCategoriesByTenant(Long tenantId) throws WCMApplicationTypeException;

	/**
	 * Retorna uma lista de categorias de widgets ou componentes de acordo com o uso e o tipo de Aplicação
	 * 
	 * @param platform
	 *            O uso (ou plataforma)
	 * @param applicationType
	 *            O tipo de Aplicação (Widget ou Componente)
	 * @return
	 * @throws WCMApplicationTypeException
	 */
	public List<ApplicationCategoryVO> findApplicationCategoriesByCategoryAndApplicationType(String platform, String applicationType) throws WCMApplicationTypeException;

	/**
	 * Retorna uma lista de widgets habilitados de acordo com a categoria, o internal e o tenant.
	 * 
	 * @param category
	 *            A categoria (ou plataforma)
	 * @return
	 */
	public List<WidgetVO> findEnabledWidgetsByCategoryAndInternalAndTenant(String category, Boolean internal, Long tenantId);

	/**
	 * Retorna a lista de Widgets permitidos.
	 * 
	 * @return
	 */
	public List<WidgetVO> findAllowedWidgets();

	/**
	 * Retorna uma associação entre uma aplicação e um tenant de acordo com a licença do cliente.
	 * 
	 * @param tenantId
	 * @param applicationId
	 * @return
	 */
	public WCMTenantApplication findTenantApplicationByTenantApplication(Long tenantId, Long applicationId);

	/**
	 * Retorna uma WCMTenantApplication pelo código da extensão.
	 * 
	 * @param tenantId
	 * @param code
	 * @return
	 */
	public WCMTenantApplication findTenantApplicationByTenantExtendedAppCode(Long tenantId, String code);

	/**
	 * Retorna o nome da versão atual.
	 * 
	 * @return
	 */
	public String getVersion();

	/**
	 * Retorna o número da versão atual.
	 * 
	 * @return
	 * @throws Exception
	 */
	public String getVersionNumber() throws Exception;

	/**
	 * Retorna a quantidade de widgets em cada categoria exibida na lista
	 * 
	 * @param tenantId
	 * @return
	 * @throws WCMApplicationTypeException
	 */
	public Map<String, Number> findAmountOfDisplayableCategories(Long tenantId) throws WCMApplicationTypeException;

	/**
	 * Retorna a lista de Widgets de acordo com o internal
	 * 
	 * @param internal
	 * @return
	 */
	public List<WidgetVO> findEnabledWidgetsByInternal(Boolean internal, Long tenantId);

	/**
	 * Desabilita um componente de uma instância específica
	 * 
	 * @param viewNames
	 * @throws FDNException
	 */
	public void disableComponent(String... viewNames) throws FDNException;

	/**
	 * Desabilita um componente de uma instância específica limitado a um tenant
	 * 
	 * @param tenantId
	 * @param viewNames
	 * @throws FDNException
	 */
	public void disableComponent(Long tenantId, String... viewNames) throws FDNException;

	/**
	 * Desabilita uma aplicação de uma instância específica.
	 * 
	 * @param tenantId
	 * @param application
	 * @throws FDNException
	 */
	public void disableComponent(Long tenantId, WCMApplication application) throws FDNException;

	/**
	 * Desabilita um componente de uma instância específica.
	 * 
	 * @param tenantId
	 * @param componentId
	 * @throws FDNException
	 */
	public void disableComponent(Long tenantId, Long componentId) throws FDNException;

	/**
	 * Retorna se a WCM está em modo de desenvolvimento
	 * 
	 * @return
	 */
	public boolean isDevelopmentMode(Long tenantId);

	/**
	 * Envia um e-mail informando sobre um usuário que foi criado pela WCM.
	 * 
	 * @param newUserCode
	 * @param productTenant
	 * @throws FDNException
	 */
	public void sendMailUserCreate(String newUserCode, String productTenant) throws FDNException;

	/**
	 * Retorna um componente pelo código.
	 * 
	 * @param code
	 * @return
	 * @throws FDNException
	 */
	public WCMComponent findComponentByCode(String code) throws FDNException;

	/**
	 * Retorna uma lista de extensões de acordo com uma lista de ids de aplicações
	 * 
	 * @param tenantId
	 * @param applicationIds
	 * @return
	 */
	public Map<Long, WCMApplication> findApplicationsExtension(Long tenantId, List<Long> applicationIds);

	/**
	 * Remove um componente pelo nome do arquivo que ele utilizou durante a sua inicialização
	 * 
	 * @param fileName
	 * @throws FDNException
	 */
	public void removeComponentByFileName(String fileName) throws FDNException;

	/**
	 * Ativa um componente global e avisa o tenant para que faça esta ativação localmente
	 * 
	 * @param viewName
	 * @throws FDNException
	 */
	public void activateComponentAndSendAlert(String viewName) throws FDNException;

	/**
	 * Atualiza o tipo de conexão padrão para HTTPS
	 * 
	 * @throws Exception
	 */
	public void updateConfigurationToHTTPS(ConfigurationVO configurationVO) throws Exception;

	/**
	 * Retorna o objeto de configuração com base no XML. É necessário mesclar com o Model antes de utilizá-lo no configuration.xhtml
	 * 
	 * @return
	 */
	public ConfigurationVO findConfigurationXML();

	/**
	 * Takes the same ConfigurationVO as updateConfiguration but returns nothing. A caller that
	 * needs the stored result must read it back with findConfiguration.
	 */
	public void updateConfigurationRealTime(ConfigurationVO configurationVO) throws FDNException;
	
	/**
	 * Takes no arguments, so what it changes is fixed by the method itself, not by any
	 * ConfigurationVO passed in.
	 */
	public void updateConfigurationClickjackingBlock();
	
	/**
	 * Declared without public. Interface methods are implicitly public, so its visibility is the
	 * same as the rest.
	 */
	List<WCMWidget> findAllWidgets();

	/**
	 * Keyed by application id rather than by widget code, unlike findWidgetByCode. Failures
	 * surface as FDNException.
	 */
	public void fixPageWidgetCategoryForWidget(Long applicationId) throws FDNException;

}
