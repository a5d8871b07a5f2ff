/*
 * Wraps an internal exception as its cause under a fixed generic message; the cause's own text is
 * not copied into it.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Erros adicionais
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNTechnicalException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNTechnicalException(Exception ex) {
    super("Houve uma falha interna", ex);
  }


}
