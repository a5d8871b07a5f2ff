/*
 * Checked exception that wraps REST-client failures, keeping its own message and cause fields and
 * returning them from the overridden getMessage and getCause.
 */
package com.welmeren.technology.ecmrestclient.exception;

public class ECMRestClientException extends Exception {

	private static final long serialVersionUID = 1L;
	private String message;
	private Throwable cause;

	public ECMRestClientException() {
	}

	public ECMRestClientException(String message, Throwable cause) {
		super("Erro no acesso ao serviço REST. " + message, cause);
		this.message = message;
		this.cause = cause;
	}

	public ECMRestClientException(String message) {
		super("Erro no acesso ao serviço REST. " + message);
		this.message = message;
	}

	public ECMRestClientException(Throwable throwable) {
		super(throwable);
		this.cause = throwable;
		// A null throwable throws NullPointerException here. Otherwise only this constructor's
		// getMessage includes the fixed prefix. The other constructors pass the prefix to super,
		// but getMessage returns their unprefixed text.
		this.message = "Erro no acesso ao serviço REST. " + throwable.getMessage();
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the cause
	 */
	public Throwable getCause() {
		return cause;
	}
}
