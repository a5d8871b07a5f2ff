package com.welmeren.technology.foundation.integration.service;

/**
 * A listener reached by REST at a URL; written as REST://url.
 */
public class IntegrationListenerConnectionInfoRest extends IntegrationListenerConnectionInfo {

    private static final long serialVersionUID = 1L;

    private final String restURL;

    public IntegrationListenerConnectionInfoRest(String restURL) {
        this.restURL = restURL;
    }

    @Override
    public String toString() {
        return REST_PREFIX + restURL;
    }
}
