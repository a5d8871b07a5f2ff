package com.welrelia.wcm.core.metrics.service;

import javax.ejb.Remote;

/**
 * Interface de serviço para envio das estatísticas de uso do WCM para o Licence Server.
 */
@Remote
public interface WCMStatsToLSGenerationService {

    final static String JNDI_NAME = "service/WCMStatsToLSGeneration";
    final static String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/WCMStatsToLSGeneration";

    /**
     * Declares Exception, so callers must handle any failure raised while sending the stats.
     */
    void sendStatsToLS() throws Exception ;

}
