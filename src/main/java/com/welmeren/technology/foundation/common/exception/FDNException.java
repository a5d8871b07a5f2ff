/*
 * Abstract checked base for the exception family, adding an optional parameters array beside
 * message and cause so callers can read the values a message was built from.
 */
package com.welmeren.technology.foundation.common.exception;

public abstract class FDNException extends Exception {

    private static final long serialVersionUID = 1L;

    private Object[] parameters;

    public FDNException() {
        super();
    }

    public FDNException(Throwable throwable) {
        super(throwable);
    }

    public FDNException(String msg) {
        super(msg);
    }

    public FDNException(String message, Throwable cause) {
        super(message, cause);
    }

    public FDNException(Throwable throwable, Object[] parameters) {
        this(throwable);
        this.parameters = parameters;
    }

    /**
     * Subclasses passing new Object[]{x} supply the array itself; forms without parameters leave
     * getParameters returning null.
     */
    public FDNException(String msg, Object... parameters) {
        this(msg);
        this.parameters = parameters;
    }

    public FDNException(String message, Throwable cause, Object[] parameters) {
        this(message, cause);
        this.parameters = parameters;
    }

    public Object[] getParameters() {
        return this.parameters;
    }

}
