/*
 * Signals that a sign-up e-mail is already registered; the address fills the "{0}" placeholder
 * through the parameters array rather than string concatenation.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção email existente
 *
 *
 *
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNMessagingOAuthSignUpExistsMailException extends FDNException {


  private static final long serialVersionUID = 1L;

  public FDNMessagingOAuthSignUpExistsMailException(String mail) {

    super("O email \"{0}\" já está cadastrado.", new Object[] { mail });
  }

}
