/*
 * Signals a code containing invalid characters, with a fixed message that names neither the code
 * nor the characters.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class WCMInvalidCodeException extends FDNException {

  private static final long serialVersionUID = 1L;

  public WCMInvalidCodeException() {
    super("O código informado possui caracteres inválidos.");
  }

}
