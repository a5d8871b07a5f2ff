/*
 * Checked exception built only from a message, without cause, parameters or rollback annotation.
 */
package com.welmeren.technology.foundation.common.exception;

public class FDNEncryptorException extends FDNException {
    private static final long serialVersionUID = -1295447857016462572L;

    public FDNEncryptorException(final String mensagem) {
        super(mensagem);
    }
}
