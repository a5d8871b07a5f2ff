/*
 * Three mobile operating system constants with no fields or behavior.
 */
package com.welmeren.technology.foundation.common.enumeration;

public enum MobileOperationSystem {

    ANDROID,
    IOS,
    WINDOWS_PHONE
}
