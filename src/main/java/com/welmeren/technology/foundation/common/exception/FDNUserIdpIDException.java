/*
 * Signals a user not found in the Identity; the user value fills the "{0}" placeholder as
 * parameter zero rather than being concatenated.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção usuário não encontrado no Identity.
 *
 *
 *
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNUserIdpIDException extends FDNException {

  private static final long serialVersionUID = 3635251632641510103L;

  public FDNUserIdpIDException(String user) {
    super("Usuário não encontrado no identity {0}.", new Object[] { user });
  }

}
