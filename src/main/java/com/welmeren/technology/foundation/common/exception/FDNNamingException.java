/*
 * Unchecked exception for a service name that cannot be resolved.
 */
package com.welmeren.technology.foundation.common.exception;

/**
 * Exceção de serviço não encontrado no Naming.
 *
 *
 *
 */
public class FDNNamingException extends FDNRuntimeException {

  private static final long serialVersionUID = 1L;

  public FDNNamingException(String serviceName, Exception ex) {

    // The name is both concatenated into the text and kept as parameter zero, so a null name
    // yields "Serviço null não encontrado.".
    super("Serviço " + serviceName + " não encontrado.", ex, new Object[] { serviceName });

  }

  public FDNNamingException(String serviceName) {

    super("Serviço " + serviceName + " não encontrado.", new Object[] { serviceName });
  }
}
