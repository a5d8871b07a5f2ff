package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção para o caso de tentativa de cadastro/atualização sem layout pré definido
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNEmptyLayoutException extends FDNException {
	private static final long serialVersionUID = 1L;
	private String login;

    public FDNEmptyLayoutException() {
        super("O layout deve ser selecionado para que a página seja criada!");
	}
}
