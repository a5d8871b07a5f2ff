/*
 * Rollback-marking exception stating the maximum file size, received already formatted as a string
 * and also kept as the only parameter.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNFileTooLargeException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNFileTooLargeException(String maxSize) {
        super("Arquivo muito grande. Seu tamanho máximo é de " + maxSize, new Object[]{maxSize});
    }

}
