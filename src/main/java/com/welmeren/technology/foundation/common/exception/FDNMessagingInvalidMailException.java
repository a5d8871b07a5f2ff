/*
 * Signals a rejected e-mail address as an EJB application exception that rolls back the
 * transaction, carrying the address as its single message parameter.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção caso o mail não pertença ao domínio.
 *
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNMessagingInvalidMailException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNMessagingInvalidMailException(String message, Exception cause) {

    super(message, cause);
  }

  public FDNMessagingInvalidMailException(String mail) {

    // The address is passed as parameter zero for the "{0}" placeholder rather than concatenated
    // into the text.
    super("{0} é um e-mail corporativo? Verifique e tente novamente.", new Object[] { mail });
  }

}
