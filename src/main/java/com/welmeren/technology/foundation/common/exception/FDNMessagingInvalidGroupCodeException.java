package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção caso o CODE de um grupo utilizado no TBC não seja válido.
 *
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNMessagingInvalidGroupCodeException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNMessagingInvalidGroupCodeException(String message, Exception cause) {

    super(message, cause);
  }

  /**
   * The {0} is not filled in here; the group code travels as the only entry of the parameters
   * array.
   */
  public FDNMessagingInvalidGroupCodeException(String groupCode) {

    super("O código \"{0}\" é inválido.", new Object[] { groupCode });
  }

}
