package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção caso o CODE de um usuário utilizado no TBC não seja válido.
 *
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNMessagingInvalidUserCodeException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNMessagingInvalidUserCodeException(String message, Exception cause) {

    super(message, cause);
  }

  /**
   * The {0} is not filled in here; the rejected user code is handed on as the single parameter.
   */
  public FDNMessagingInvalidUserCodeException(String userCode) {

    super("O código \"{0}\" é inválido para o cadastro de usuários.", new Object[] { userCode });
  }

}
