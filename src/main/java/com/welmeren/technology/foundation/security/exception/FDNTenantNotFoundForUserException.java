/*
 * Signals that no tenant was found for a login, naming the login in the message and passing it as
 * the only parameter.
 */
package com.welmeren.technology.foundation.security.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNTenantNotFoundForUserException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNTenantNotFoundForUserException(String login) {
        super("Tenant não encontrado para o usuário " + login, new Object[]{login});
    }

}
