package com.welrelia.wcm.core;

import com.welrelia.foundation.feature.api.WelreliaFeature;

/**
 * Os modulos que fazem uso do WCMFeatureService devem registrar suas features nesse enum.
 * Dessa forma conseguimos garantir que não existirão features repetidas
 */
public enum WCMFeature implements WelreliaFeature {
    /**
     * New features are added here, and enum constants cannot repeat, so no two features share a
     * name.
     */
    DEPLOY,

    FRIENDLY_URL,

    LEGACY_PUBLIC_PAGE,

    PAGE_EXPORT_IMPORT,

    /**
     * Elimina a inicializacao de alguns feature toggles que são basicamente shortcuts para ajudas do welrelia.
     */
    IGNORE_FAST_WELRELIA_HELP;
}
