/*
 * Signals a missing template; the name starts the message and is also stored as parameter zero, so
 * a null name prints "null não encontrado.".
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNTemplateNotFoundException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNTemplateNotFoundException(String templateName) {
    super(templateName + " não encontrado.", new Object[] { templateName });
  }

}
