/*
 * Signals a failed record removal, with either a generic default message or a caller-supplied
 * message plus the underlying cause.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNRemoveException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNRemoveException() {
    super("Falha ao remover um registro");
  }

  public FDNRemoveException(String message, Throwable cause) {
    super(message, cause);
  }

}
