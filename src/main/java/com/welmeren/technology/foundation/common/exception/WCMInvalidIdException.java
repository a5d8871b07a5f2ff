/*
 * Signals an identifier that is not purely numeric; the message is fixed and the offending value
 * is not attached.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class WCMInvalidIdException extends FDNException {

  private static final long serialVersionUID = 1L;

  public WCMInvalidIdException() {
    super("O identificador deve possuir somente números.");
  }

}
