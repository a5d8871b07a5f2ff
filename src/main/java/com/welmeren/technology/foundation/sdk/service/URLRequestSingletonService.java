package com.welmeren.technology.foundation.sdk.service;

import javax.ejb.Remote;

public @Remote interface URLRequestSingletonService {
    /**
     * JNDI_REMOTE_NAME is the portable java:global name, and JNDI_NAME is the shorter relative
     * form used for lookup.
     */
    public static final String JNDI_REMOTE_NAME = "java:global/welrelia/foundation/sdk/RequestSingleton";
    public static final String JNDI_NAME = "sdk/RequestSingleton";

    /**
     * Adiciona uma nova URL com referência de quem está fazendo a requisição
     */
    void addURL(String key, String url);

    /**
     * Remove uma URL pela referência de quem está fazendo a requisição
     */
    void removeURL(String key);

    /**
     * Captura uma URL pela referência
     */
    String getURLrequest(String key);
}
