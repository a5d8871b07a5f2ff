package com.welrelia.foundation.feature.api;

/**
 * A feature that can be switched on or off; each module lists its features in an enum that
 * implements this.
 */
public interface WelreliaFeature {
}
