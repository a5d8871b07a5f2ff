/*
 * Notification failure exception offering seven constructors, each passing its arguments straight
 * to super, so any combination of message, cause and parameters can be raised.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

/**
 * Unlike its siblings it omits inherited = true, but that attribute defaults to true, so
 * subclasses still get the rollback behaviour.
 */
@ApplicationException(rollback = true)
public class FDNNotificationException extends FDNException {

  private static final long serialVersionUID = 1L;

  public FDNNotificationException() {
    super();
  }

  public FDNNotificationException(Throwable throwable) {
    super(throwable);
  }

  public FDNNotificationException(String msg) {
    super(msg);
  }

  public FDNNotificationException(String message, Throwable cause) {
    super(message, cause);
  }

  public FDNNotificationException(Throwable throwable, Object[] parameters) {
    super(throwable, parameters);
  }

  public FDNNotificationException(String msg, Object[] parameters) {
    super(msg, parameters);
  }

  public FDNNotificationException(String message, Throwable cause, Object[] parameters) {
    super(message, cause, parameters);
  }

}
