/*
 * Declares permission codes and their description keys as string constants, and its private
 * constructor prevents instances. Most actions come as a pair: a camelCase code such as pageView
 * next to a dotted key such as permission.page.view. The layout, theme, space and profile updates,
 * the space and profile create and remove actions, and every user, tenant and resource action have
 * only a description key, while menuView has only a code.
 */
package com.welmeren.technology.foundation.common;

public final class Permission {

	public static final String ALL = "*"; //abrange toda a aplicacao, e a permissao de todas as permissoes
	/**
	 * The code here is the plain word user rather than a camelCase action code.
	 */
	public static final String ROLE_ALL = "user"; //abrange toda a aplicacao EXCETO ROLES E PERMISSAO DE ROLES

	// Ações relacionadas à configuração
	public static final String PERMISSION_CONFIGURATION_UPDATE = "configurationUpdate";
	/**
	 * Keys follow permission.<area>.<action> in lower case, and each key sits right after its
	 * code.
	 */
	public static final String PERMISSION_CONFIGURATION_UPDATE_DESCRIPTION = "permission.config.update";

	// Ações relacinadas ao widget
	public static final String PERMISSION_WIDGET_EDIT = "widgetEdit";
	public static final String PERMISSION_WIDGET_EDIT_DESCRIPTION = "permission.widget.edit";

	// Ações relacinadas ao widget
	public static final String PERMISSION_WIDGET_VIEW = "widgetView";
	public static final String PERMISSION_WIDGET_VIEW_DESCRIPTION = "permission.widget.view";

	// Ações relacinadas ao widget
	public static final String PERMISSION_WIDGET_PAGE_ADD = "widgetPageAdd";
	/**
	 * The key for adding a widget page ends in pageadd, while the page area below uses create.
	 */
	public static final String PERMISSION_WIDGET_PAGE_ADD_DESCRIPTION = "permission.widget.pageadd";

	/**
	 * Widget page keys join page and action without a dot, as in permission.widget.pageview.
	 */
	public static final String PERMISSION_WIDGET_PAGE_VIEW = "widgetPageView";
	public static final String PERMISSION_WIDGET_PAGE_VIEW_DESCRIPTION = "permission.widget.pageview";

	public static final String PERMISSION_WIDGET_PAGE_EDIT = "widgetPageEdit";
	public static final String PERMISSION_WIDGET_PAGE_EDIT_DESCRIPTION = "permission.widget.pageedit";

	public static final String PERMISSION_WIDGET_PAGE_PERMISSION = "widgetPagePermission";
	public static final String PERMISSION_WIDGET_PAGE_PERMISSION_DESCRIPTION = "permission.widget.pagepermission";

	// Ações relacionadas ao layout da aplicação
	public static final String PERMISSION_LAYOUT_VIEW = "layoutView";
	public static final String PERMISSION_LAYOUT_VIEW_DESCRIPTION = "permission.layout.view";

	/**
	 * Layout, like theme, space and profile below, has a code only for viewing; its other actions
	 * exist here only as description keys.
	 */
	public static final String PERMISSION_LAYOUT_UPDATE_DESCRIPTION = "permission.layout.update";

	// Ações relacionadas ao Theme da Aplicação
	public static final String PERMISSION_THEME_VIEW = "themeView";
	public static final String PERMISSION_THEME_VIEW_DESCRIPTION = "permission.theme.view";
	public static final String PERMISSION_THEME_UPDATE_DESCRIPTION = "permission.theme.update";

	// Ações relacionadas ao Space da Aplicação
	public static final String PERMISSION_SPACE_VIEW = "spaceView";
	public static final String PERMISSION_SPACE_VIEW_DESCRIPTION = "permission.space.view";
	public static final String PERMISSION_SPACE_UPDATE_DESCRIPTION = "permission.space.update";
	public static final String PERMISSION_SPACE_CREATE_DESCRIPTION = "permission.space.create";
	public static final String PERMISSION_SPACE_REMOVE_DESCRIPTION = "permission.space.remove";

	// Ações relacionadas ao Perfil da Aplicação
	public static final String PERMISSION_PERFIL_VIEW = "perfilView";
	public static final String PERMISSION_PERFIL_VIEW_DESCRIPTION = "permission.perfil.view";
	public static final String PERMISSION_PERFIL_UPDATE_DESCRIPTION = "permission.perfil.update";
	public static final String PERMISSION_PERFIL_CREATE_DESCRIPTION = "permission.perfil.create";
	public static final String PERMISSION_PERFIL_REMOVE_DESCRIPTION = "permission.perfil.remove";

	// Ações relacionadas a página da Aplicação
	public static final String PERMISSION_PAGE_VIEW = "pageView";
	public static final String PERMISSION_PAGE_VIEW_DESCRIPTION = "permission.page.view";
	/**
	 * Page is the only area here with a code and a key for each of view, create, update and
	 * remove.
	 */
	public static final String PERMISSION_PAGE_CREATE = "pageCreate";
	public static final String PERMISSION_PAGE_CREATE_DESCRIPTION = "permission.page.create";
	public static final String PERMISSION_PAGE_UPDATE = "pageUpdate";
	public static final String PERMISSION_PAGE_UPDATE_DESCRIPTION = "permission.page.update";
	public static final String PERMISSION_PAGE_REMOVE = "pageRemove";
	public static final String PERMISSION_PAGE_REMOVE_DESCRIPTION = "permission.page.remove";

	// Ações relacionadas a usuário da Aplicação
	public static final String PERMISSION_USER_UPDATE_DESCRIPTION = "permission.user.update";
	/**
	 * User actions have description keys only, and they add activate and block to create, update
	 * and remove.
	 */
	public static final String PERMISSION_USER_CREATE_DESCRIPTION = "permission.user.create";
	public static final String PERMISSION_USER_REMOVE_DESCRIPTION = "permission.user.remove";
	public static final String PERMISSION_USER_ACTIVATE_DESCRIPTION = "permission.user.activate";
	public static final String PERMISSION_USER_BLOCK_DESCRIPTION = "permission.user.block";

	//ações relacionadas a permissoes dentro da aplicaçao
	public static final String PERMISSION_ROLE_UPDATE = "roleUpdate";
	/**
	 * The role codes cover update, create and remove but not viewing, and permissionUpdate is
	 * grouped under the same heading.
	 */
	public static final String PERMISSION_ROLE_UPDATE_DESCRIPTION = "permission.role.update";
	public static final String PERMISSION_ROLE_CREATE = "roleCreate";
	public static final String PERMISSION_ROLE_CREATE_DESCRIPTION = "permission.role.create";
	public static final String PERMISSION_ROLE_REMOVE = "roleRemove";
	public static final String PERMISSION_ROLE_REMOVE_DESCRIPTION = "permission.role.remove";
	public static final String PERMISSION_PERMISSION_UPDATE = "permissionUpdate";
	public static final String PERMISSION_PERMISSION_UPDATE_DESCRIPTION = "permission.permission.update";

	// Ações relacionadas a Tenants
	public static final String PERMISSION_TENANT_UPDATE_DESCRIPTION = "permission.tenant.update";
	/**
	 * Tenant keys, like the resource key below, have no matching code constant.
	 */
	public static final String PERMISSION_TENANT_CREATE_DESCRIPTION = "permission.tenant.create";
	public static final String PERMISSION_TENANT_REMOVE_DESCRIPTION = "permission.tenant.remove";


	// Ações relacionadas a recursos
	public static final String PERMISSION_RESOURCE_UPDATE_DESCRIPTION = "permission.resource.update";

	/**
	 * These field names drop the PERMISSION_ prefix, yet their codes start with permission, as in
	 * permissionRegisterProvider.
	 */
	public static final String OAUTH_REGISTER_PROVIDER = "permissionRegisterProvider";
	public static final String OAUTH_REGISTER_PROVIDER_DESCRIPTION = "permission.register.oauth.provider";
	public static final String OAUTH_REGISTER_APPLICATION = "permissionRegisterApplication";
	public static final String OAUTH_REGISTER_APPLICATION_DESCRIPTION = "permission.register.oauth.application";

	/**
	 * A lone key without a code, under its own wcmshareplace prefix.
	 */
	public static final String SHAREPLACE_RESOURCE_CODE_DESCRIPTION = "wcmshareplace.description";

	public static final String PERMISSION_SHAREPLACE_PUBLISH = "shareplacePublish";
	/**
	 * Shareplace keys omit the permission. prefix that the other keys use.
	 */
	public static final String PERMISSION_SHAREPLACE_PUBLISH_DESCRIPTION = "shareplace.publish";
	public static final String PERMISSION_SHAREPLACE_COMMENT = "shareplaceComment";
	public static final String PERMISSION_SHAREPLACE_COMMENT_DESCRIPTION = "shareplace.comment";
	public static final String PERMISSION_SHAREPLACE_LIKE = "shareplaceLike";
	public static final String PERMISSION_SHAREPLACE_LIKE_DESCRIPTION = "shareplace.like";
	public static final String PERMISSION_SHAREPLACE_VIEW = "shareplaceView";
	public static final String PERMISSION_SHAREPLACE_VIEW_DESCRIPTION = "shareplace.view";
	public static final String PERMISSION_SHAREPLACE_REMOVE = "shareplaceRemove";
	public static final String PERMISSION_SHAREPLACE_REMOVE_DESCRIPTION = "shareplace.remove";

	/**
	 * menuView comes without a description key.
	 */
	public static final String PERMISSION_MENU_VIEW = "menuView";

	private Permission() {
		
	}
}
