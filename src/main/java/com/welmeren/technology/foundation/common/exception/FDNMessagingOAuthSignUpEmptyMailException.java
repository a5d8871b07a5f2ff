/*
 * Signals an empty e-mail during sign-up with a fixed message; the annotation makes the container
 * roll back the current transaction when it is thrown.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção email vazio no signup
 *
 *
 *
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNMessagingOAuthSignUpEmptyMailException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNMessagingOAuthSignUpEmptyMailException() {

    super("Email não pode ser vazio!");
  }

}
