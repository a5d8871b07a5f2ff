/*
 * Rollback-marking exception for a duplicated code: the message names the code, while the
 * parameters carry both the code and the page URL, which the message omits.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNDuplicatedHiddenPageCodeException extends FDNException {
    private static final long serialVersionUID = 6362937569883740189L;

    public FDNDuplicatedHiddenPageCodeException(String code, String pageURL) {
        super("Já existe uma página interna com o código " + code
                + " cadastrada. acesse a página pela Url", new Object[]{code, pageURL});
    }
}
