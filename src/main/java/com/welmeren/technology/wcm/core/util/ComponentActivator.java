/*
 * Local EJB contract that installs, enables or disables a component identified by a code and a
 * version, where each call can fail with FDNException.
 */
package com.welmeren.technology.wcm.core.util;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.Local;

@Local
public interface ComponentActivator {

    void install(String code, String version) throws FDNException;

    void enable(String code, String version) throws FDNException;

    void disable(String code, String version) throws FDNException;
}
