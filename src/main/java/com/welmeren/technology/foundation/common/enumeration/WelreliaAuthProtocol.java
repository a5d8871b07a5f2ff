/*
 * Four authentication protocol constants, declared without fields or methods.
 */
package com.welmeren.technology.foundation.common.enumeration;

public enum WelreliaAuthProtocol {

    OAUTH, NOLOGIN, SAML, DESKTOPSSO

}
