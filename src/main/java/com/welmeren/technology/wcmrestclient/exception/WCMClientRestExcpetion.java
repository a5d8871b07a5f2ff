/*
 * Checked exception for REST access failures. It keeps its own message and cause fields and
 * overrides getMessage and getCause to return them instead of the values held by Throwable.
 */
package com.welmeren.technology.wcmrestclient.exception;

public class WCMClientRestExcpetion extends Exception {

	private static final long serialVersionUID = 1L;
	
	private String message;
	private Throwable cause;
	
	public WCMClientRestExcpetion(){
		
	}
	
	public WCMClientRestExcpetion(String message, Throwable cause){
		// The superclass receives the message with the prefix, but getMessage returns the text
		// without it.
		super("Erro no acesso ao servi\u00e7o REST. " + message, cause);
		this.message = message;
		this.cause = cause;
	}
	
	public WCMClientRestExcpetion(String message){
		super("Erro no acesso ao servi\u00e7o REST. " + message);
		this.message = message;
	}
	
	public WCMClientRestExcpetion(Throwable cause) {
		super(cause);
		this.cause = cause;
		// Only this constructor stores the prefix in the field that getMessage returns.
		this.message = "Erro no acesso ao servi\u00e7o REST. " + cause.getMessage();
	}
	
	

	@Override
	public String getMessage() {
		return this.message;
	}

	@Override
	public synchronized Throwable getCause() {
		return this.cause;
	}

}
