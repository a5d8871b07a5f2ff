/*
 * Signals an empty surname during sign-up; the only constructor takes no arguments, so the message
 * is fixed and no parameters are attached.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção sobrenome vazio no signUp
 *
 *
 *
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNMessagingOAuthSignUpEmptyLastNameException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNMessagingOAuthSignUpEmptyLastNameException() {

    super("Sobrenome não pode ser vazio!");
  }

}
