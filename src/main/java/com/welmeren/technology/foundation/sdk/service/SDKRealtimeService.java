package com.welmeren.technology.foundation.sdk.service;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.Remote;

public @Remote interface SDKRealtimeService {
    /**
     * There are two lookup names: the portable java:global name and a shorter relative JNDI name.
     */
    public static final String JNDI_REMOTE_NAME = "java:global/welrelia/foundation/service/SDKRealTime";
    public static final String JNDI_NAME = "service/SDKRealTime";

    /**
     * Consulta o status do serviço de tempo real da instância
     */
    boolean isRealTimeEnabled(Long tenantID);

    /**
     * Habilita o serviço de tempo real á uma instância
     * 
     * @throws FDNException
     */
    void enableRealTime(Long tenantID, boolean isEnabled) throws FDNException;
}
