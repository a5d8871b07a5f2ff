/*
 * Signals a failed record update, with either a generic default message or a caller message plus
 * the underlying cause.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNUpdateException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNUpdateException() {
    super("Falha ao atualizar um registro");
  }

  public FDNUpdateException(String message, Throwable cause) {
    super(message, cause);
  }

}
