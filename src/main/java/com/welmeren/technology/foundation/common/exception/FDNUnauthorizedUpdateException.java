/*
 * Signals an update the user is not permitted to make, with one fixed message and no parameters.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNUnauthorizedUpdateException extends FDNException {

  public FDNUnauthorizedUpdateException() {
    super("Usuário não possui permissão para fazer esta atualização.");
  }

}
