/*
 * Rollback-marking exception naming the rejected language and listing the accepted codes PT_BR,
 * EN_US and ES in its message, with the rejected value as parameter.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNInvalidLanguageException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNInvalidLanguageException(final String invalidLanguage) {
        super("Idioma " + invalidLanguage + " inválido, utilizar um sugerido: para Português PT_BR, Inglês EN_US, Espanhol ES.", new Object[]{invalidLanguage});
    }

}
