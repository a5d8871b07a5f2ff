/*
 * Rollback-marking exception joining the type and quoted value: Role and admin give "Role 'admin'
 * precisa estar previamente cadastrado."
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNForeignKeyException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNForeignKeyException(String type, String value) {
        super(type + " '" + value + "' precisa estar previamente cadastrado.", new Object[]{type, value});
    }

}
