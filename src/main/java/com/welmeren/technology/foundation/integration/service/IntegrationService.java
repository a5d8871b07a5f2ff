package com.welmeren.technology.foundation.integration.service;

import com.welmeren.technology.foundation.common.exception.FDNException;
import com.welmeren.technology.foundation.integration.entity.FDNIntegration;
import com.welmeren.technology.foundation.integration.entity.FDNIntegrationListenerEvent;
import com.welmeren.technology.foundation.sdk.service.FDNTransferObject;

import java.util.List;

import javax.ejb.Remote;

/**
 * IntegrationService
 * <li>Remote</li>
 */
@Remote
public interface IntegrationService {

    /**
     * String do JNDI para o service
     */
    String JNDI_NAME = "service/Integration";

    /**
     * String do JNDI para o remote service
     */
    String JNDI_REMOTE_NAME = "java:global/welrelia/foundation/service/Integration";

    /**
     * Registra uma {@link FDNIntegration}.
     *
     * @param integration application
     * @throws FDNException exception
     */
    void registerApplication(FDNIntegration integration) throws FDNException;

    /**
     * Remove uma {@link FDNIntegration}.
     *
     * @param integration application
     * @throws FDNException exception
     */
    void unregisterApplication(FDNIntegration integration) throws FDNException;

    /**
     * Faz o dispatch da mensagem de forma síncrona.
     *
     * @param applicationCode aplicação que está requisitando . Pode ser nulo
     * @param event           evento disparado
     * @param listenerID      Id do listner que será enviado. Pode ser nulo
     * @param message         mensagem para ser enviada
     * @return retorno da chamada dos listeners
     * @throws FDNException FDNException
     */
    List<Object> dispatchSyncMessage(final String applicationCode, final String event, final String listenerID, final FDNTransferObject message) throws FDNException;

    /**
     * Faz o dispatch da mensagem de forma síncrona.
     *
     * @param applicationCode aplicação que está requisitando . Pode ser nulo
     * @param event           evento disparado
     * @param listenerID      Id do listner que será enviado. Pode ser nulo
     * @param message         mensagem para ser enviada
     * @param throwOnError    True para levantar uma exception em caso de erro
     * @return retorno da chamada dos listeners
     * @throws FDNException FDNException
     */
    List<Object> dispatchSyncMessage(final String applicationCode, final String event, final String listenerID, final FDNTransferObject message, final Boolean throwOnError) throws FDNException;

    /**
     * Faz o dispatch da mensagem de forma asincrona.
     *
     * @param applicationCode aplicação que está requisitando . Pode ser nulo
     * @param event           evento disparado
     * @param listenerID      Id do listner que será enviado. Pode ser nulo
     * @param message         mensagem para ser enviada
     * @throws FDNException FDNException
     */
    void dispatchAsyncMessage(final String applicationCode, final String event, final String listenerID, final FDNTransferObject message) throws FDNException;

    /**
     * Faz o dispatch com a mensagem de startup para os listeners cadastrados
     *
     * @param applicationCode código da aplicação sendo ativada
     * @throws FDNException exception
     */
    void dispatchStartupMessage(final String applicationCode) throws FDNException;

    /**
     * Verifica se existem listeners explícitos cadastrados para o Event.
     *
     * @param event evento
     * @return true se existirem listeners cadastrados
     */
    boolean existExplicitListenersByEventName(String event);

    /**
     * Insere ou altera um listener de uma aplicação.
     *
     * @param applicationCode    Código da aplicação
     * @param event              evento registrado
     * @param lsConnectionInfo   connection info pra a sincronização
     * @param asConnectionInfo   connection info assíncrona
     * @throws FDNException FDNException
     */
    void registerListener(final String applicationCode,
                                final String event,
                                final IntegrationListenerConnectionInfo lsConnectionInfo,
                                final IntegrationListenerConnectionInfo asConnectionInfo) throws FDNException;

    /**
     * Remove o listener de uma aplicação
     *
     * @param applicationCode código da aplicação.
     * @param eventName       evento registrado
     * @throws FDNException FDNException
     */
    void unregisterListener(final String applicationCode, final String eventName) throws FDNException;

    /**
     * Remove todos os listeners de uma aplicação
     *
     * @param applicationCode código da aplicação.
     * @throws FDNException FDNException
     */
    void unregisterListener(final String applicationCode) throws FDNException;


    /**
     * Faz o lookup dos listeners configurados para um determinado evento
     *
     * @param event evento
     * @return list de eventos
     */
    List<FDNIntegrationListenerEvent> findListeneresByEvent(String event);


    /**
     * Faz o dispatch do evento para um listener remoto (seja JMS ou Rest).
     *
     * @param connectionString connection Info registrada previamente
     * @param event            evento disparado
     * @param message          Mensagem
     * @throws FDNNotificationDispatchException exception
     */
    void sendIntegrationAsyncEventRemote(String connectionString,
                                         String event,
                                         FDNTransferObject message
    )
            throws FDNNotificationDispatchException;
}
