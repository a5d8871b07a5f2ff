/*
 * Rollback-marking exception whose message embeds the repeated code and says it already exists in
 * this company, with the code as its only parameter.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNDuplicatedPageCodeException extends FDNException {
    private static final long serialVersionUID = 6362937569883740189L;

    public FDNDuplicatedPageCodeException(String code) {
        super("Já existe uma página com o código " + code + " nesta empresa.", new Object[]{code});
    }
}
