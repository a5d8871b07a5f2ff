/*
 * Signals an empty phone number during sign-up with a fixed message, raised as an EJB application
 * exception that rolls back the transaction.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção telefone vazio no signup
 *
 *
 *
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNMessagingOAuthSignUpEmptyPhoneException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNMessagingOAuthSignUpEmptyPhoneException() {

    super("Telefone não pode ser vazio!");
  }

}
