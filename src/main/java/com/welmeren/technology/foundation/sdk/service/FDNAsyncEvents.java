package com.welmeren.technology.foundation.sdk.service;

/**
 * Identificadores dos eventos assíncronos, com código e nome do evento.
 */
public enum FDNAsyncEvents {

	/**
	 * Evento lançado para registro de uma integração
	 */
	REGISTER_INTEGRATION(0, "registerIntegration"),

	/**
	 * Evento disparado ao finalizar o startup
	 */
	STARTUP_END(1, "startupEnd"),

	/**
	 * Criação de um novo produto
	 */
	CREATE_PRODUCT(2, "createProduct"),

	/**
	 * Evento lançado após a criação de dados de um tenant
	 */
	CREATE_TENANTDATA(4, "createTenantData"),

	/**
	 * Lança evento para informar a criação de um tipo de recurso
	 */
	CREATE_RESOURCETYPE(6, "createResourceType"),

	/**
	 * Lança evento para informar a criação de um usuário
	 */
	CREATE_USER(7, "createUser"),

	/**
	 * Lança evento para informar a criação de um recurso
	 */
	CREATE_RESOURCE(9, "createResource"),

	/**
	 * Lança evento para informar a criação de um tipo de permissão de
	 * recurso
	 */
	CREATE_RESOURCETYPE_PERMISSION(10, "createResourceTypePermission"),

	/**
	 * Lança evento para solicitar o envio de uma senha
	 */
	GENERATE_NEWPASSWORD(11, "generateNewPassword"),

	/**
	 * Lança evento para criação de um parâmetro geral
	 */
	CREATE_PARAMGERAL(12, "createParamGeral"),

	/**
	 * Evento para registrar os plugins de pesquisa
	 */
	REGISTER_SEARCH_PLUGIN(17, "registerSearchPlugin"),

	/**
	 * Evento para registrar o plugin de reindexação
	 */
	REGISTER_REINDEX_COMMAND(18, "registerReindexCommand"),

	/**
	 * Evento para registrar plugin de indexação
	 */
	REGISTER_INDEX_CALLBACK(19, "registerIndexCallback"),

	/**
	 * Evento para adicionar usuário a um grupo
	 */
	ADD_USER_TO_GROUP(21, "addUserToGroup"),


	/**
	 * Evento para realizar a reindexação do tenant e dos itens do tenant
	 */
	REINDEX_TENANT(22, "reindexTenant"),
	
	/**
	 * Evento para registrar callback referente ao final de processo de indexação
	 */
	REGISTER_REINDEX_COMPLETE_NOTIFIER(23,"registertReindexCompleteNotifier"),

	/**
	 * Evento para atualização de um recurso existente
	 */
	UPDATE_RESOURCE(29,"updateResource"),

	/**
	 * Evento para processar a reindexação dos processos
	 */
	REGISTER_PROCESS_REINDEX_COMMAND(24,"registerProcessReindexCommand"),

	/**
	 * Evento para processar a indexação dos processos
	 */
	REGISTER_PROCESS_INDEX_CALLBACK(25,"registerProcessIndexCallback"),
	
	/**
	 * Registra quais entidades geram alertas de aplicação
	 */
	REGISTER_ALERT_APP_SENDER(26,"registerAlertAppSender"),

	/**
	 * Codes skip values, so look constants up with getCode() and never with ordinal().
	 */
	CREATE_DEFAULT_CLEAN_NOTIFICATION_JOB(27, "createDefaultCleanNotificationsJOB"),
	
	SEND_MAIL_USER_CREATED(28, "sendMailUserCreated"),
	
	/**
	 * This lone semicolon ends the constant list. New constants go above it, each followed by a
	 * comma.
	 */
	;


	private int code;

	private String event;

	private FDNAsyncEvents(int code, String event) {
		this.code = code;
		this.event = event;
	}

	public int getCode() {
		return this.code;
	}

	public String getEvent() {
		return this.event;
	}

	/**
	 * Throws IllegalArgumentException for an unknown code. Otherwise it returns the first constant
	 * in declaration order that carries the code.
	 */
	public static FDNAsyncEvents getEvent(int code) {
		FDNAsyncEvents welreliaJMS = get(code);
		if (welreliaJMS != null) {
			return welreliaJMS;
		} else {
			throw new IllegalArgumentException("Código " + code + " não é valido.");
		}
	}

	public static FDNAsyncEvents getEvent(String event) {
		FDNAsyncEvents fluguJMS = get(event);
		if (fluguJMS != null) {
			return fluguJMS;
		} else {
			throw new IllegalArgumentException("Evento " + event + " não é valido.");
		}
	}

	/**
	 * Unlike getEvent, this returns false instead of throwing, and a null name also gives false.
	 */
	public static boolean eventExists(String event) {
		return get(event) != null;
	}

	/**
	 * Returns the event name, such as "startupEnd", not the constant name. Parse it back with
	 * getEvent(String), since valueOf() cannot read it.
	 */
	@Override
	public String toString() {
		return this.event;
	}

	private static FDNAsyncEvents get(int code) {
		for (FDNAsyncEvents event : FDNAsyncEvents.values()) {
			if (event.getCode() == code) {
				return event;
			}
		}

		return null;
	}

	/**
	 * The match ignores case. equalsIgnoreCase(null) is false, so null input returns null.
	 */
	private static FDNAsyncEvents get(String event) {
		for (FDNAsyncEvents wcmEventJMS : FDNAsyncEvents.values()) {
			if (wcmEventJMS.getEvent().equalsIgnoreCase(event)) {
				return wcmEventJMS;
			}
		}

		return null;
	}
}
