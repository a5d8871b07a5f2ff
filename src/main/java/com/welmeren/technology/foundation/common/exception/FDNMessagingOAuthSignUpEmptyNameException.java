/*
 * Signals an empty first name during sign-up; the no-argument constructor always supplies the same
 * message and no parameters.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção nome vazio no signup
 *
 *
 *
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNMessagingOAuthSignUpEmptyNameException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNMessagingOAuthSignUpEmptyNameException() {

    super("Nome não pode ser vazio!");
  }

}
