/*
 * Checked exception exposing the four standard constructor forms of its base, never setting
 * parameters; it declares no ApplicationException annotation of its own.
 */
package com.welmeren.technology.foundation.common.exception;

public class FDNEncodingException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNEncodingException() {
        super();
    }

    public FDNEncodingException(Throwable throwable) {
        super(throwable);
    }

    public FDNEncodingException(String msg) {
        super(msg);
    }

    public FDNEncodingException(String message, Throwable cause) {
        super(message, cause);
    }

}
