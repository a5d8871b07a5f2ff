/*
 * Rollback-marking exception whose message embeds the duplicated code directly, while also passing
 * that code as its only parameter.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNDuplicatedApplicationCodeException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNDuplicatedApplicationCodeException(String code) {
        super("Já existe uma aplicação com o código " + code + ".", new Object[]{code});
    }

}
