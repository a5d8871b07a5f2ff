/*
 * Unchecked base exception whose parameters array travels alongside the message; the three
 * parameter-taking constructors delegate to a plain constructor first and then store the array.
 */
package com.welmeren.technology.foundation.common.exception;

/**
 * Exceção não verificada base, com parâmetros opcionais para a mensagem.
 */
public class FDNRuntimeException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Stays null for the four constructors without a parameters argument, so getParameters callers
   * must handle null.
   */
  private Object[] parameters;

  public FDNRuntimeException() {
  }

  public FDNRuntimeException(Throwable throwable) {
    super(throwable);
  }

  public FDNRuntimeException(String msg) {
    super(msg);
  }

  public FDNRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }

  public FDNRuntimeException(Throwable throwable, Object[] parameters) {
    this(throwable);
    this.parameters = parameters;
  }

  public FDNRuntimeException(String msg, Object[] parameters) {
    this(msg);
    this.parameters = parameters;
  }

  public FDNRuntimeException(String message, Throwable cause, Object[] parameters) {
    this(message, cause);
    this.parameters = parameters;
  }

  /**
   * Returns the stored array itself, not a copy.
   */
  public Object[] getParameters() {
    return parameters;
  }

}
