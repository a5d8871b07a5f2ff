/*
 * Signals denied tenant access by code or by numeric id.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNTenantAccessDeniedException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNTenantAccessDeniedException(String code) {
    super("Acesso negado ao tenante: " + code, new Object[] { code });
  }

  /**
   * Passing a bare null literal is ambiguous between this and the String overload and does not
   * compile.
   */
  public FDNTenantAccessDeniedException(Long tenantId) {
    super("Acesso negado ao tenante: " + tenantId, new Object[] { tenantId });
  }

}
