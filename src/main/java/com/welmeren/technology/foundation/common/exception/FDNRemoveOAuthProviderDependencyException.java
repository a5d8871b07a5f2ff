/*
 * Signals that an OAuth provider cannot be removed or unlinked while dependencies remain; the
 * fixed message carries no parameters, so it does not identify which provider.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção remoção/desvinculação OAuth Provider depency exception
 *
 *
 *
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNRemoveOAuthProviderDependencyException extends FDNException {

  private static final long serialVersionUID = 1L;


  public FDNRemoveOAuthProviderDependencyException() {
    super("Não é possível remover OAuth Provider pois o mesmo possui dependências.");
  }
}
