package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Exceção remoção de um grupo que faz parte de uma comunidade .
 *
 *
 *
 */
@ApplicationException(inherited = true, rollback = true)
public class FDNRemoveCommunityGroupException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNRemoveCommunityGroupException(String code) {
    // The code is concatenated, so a null code prints as "null". It is also kept as a parameter.
    super("Não é possível remover o grupo " + code + " pois o mesmo pertence há uma comunidade.",
        new Object[] { code });
  }
}
