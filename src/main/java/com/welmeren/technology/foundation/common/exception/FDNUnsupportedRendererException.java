/*
 * Signals an unsupported renderer, naming it in the message and storing it as parameter zero for
 * callers.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNUnsupportedRendererException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNUnsupportedRendererException(String renderer) {
    super("O renderizador " + renderer + " não é suportado.", new Object[] { renderer });
  }

}
