/*
 * Signals that a domain has reached its premium-user quota, with a free-form message constructor
 * and one that takes the domain identifier.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção caso o domínio exceda a cota máxima de usuários premium.
 *
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNMessagingOutOfPremiumUsersException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNMessagingOutOfPremiumUsersException(String message, Exception cause) {

    super(message, cause);
  }

  public FDNMessagingOutOfPremiumUsersException(String groupCode) {

    // The groupCode argument fills the domain placeholder as parameter zero.
    super("O domínio \"{0}\" estourou a cota máxima de usuários premium.", new Object[] { groupCode });
  }

}
