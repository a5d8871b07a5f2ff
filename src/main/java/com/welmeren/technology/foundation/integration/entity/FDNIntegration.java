package com.welmeren.technology.foundation.integration.entity;

import java.io.Serializable;

/**
 * An application registered for integration, as IntegrationService registers and removes it.
 */
public class FDNIntegration implements Serializable {

    private static final long serialVersionUID = 1L;
}
