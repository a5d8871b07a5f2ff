package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção caso o usuário não consiga ser criado no TBC.
 *
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNMessagingFailedUserCreation extends FDNException {

  private static final long serialVersionUID = 1L;

  /**
   * Keeps the underlying failure as the cause, with no message parameters.
   */
  public FDNMessagingFailedUserCreation(String message, Exception cause) {

    super(message, cause);
  }

  /**
   * Message only, with no cause and no parameters.
   */
  public FDNMessagingFailedUserCreation(String message) {

    super(message);
  }

}
