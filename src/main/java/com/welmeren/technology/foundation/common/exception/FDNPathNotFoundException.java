/*
 * Signals an unresolved path, embedding the path in the message text and also storing it as
 * parameter zero.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNPathNotFoundException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNPathNotFoundException(String path) {
    super("Caminho " + path + " não encontrado.", new Object[] { path });
  }

}
