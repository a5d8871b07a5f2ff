/*
 * Signals a missing page version; the single constructor fixes the message and attaches no cause
 * or parameters.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNPageVersionException extends FDNException {

  private static final long serialVersionUID = 152490455232220226L;

  public FDNPageVersionException() {
    super("PageVersion não pode ser null.");
  }

}
