package com.welrelia.wcm.core.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.ApplicationException;

/**
 * Retorna este erro quando é informado um ícone com nome maior que o permitido
 */
@ApplicationException(rollback = true)
public class InvalidIconLengthException extends FDNException {

    /**
     * iconLength is the maximum allowed length that fills {0}, not the length that was given.
     */
    public InvalidIconLengthException(int iconLength) {
        super("Nome do ícone não deve ultrapassar {0} caracteres.", iconLength);
    }

}
