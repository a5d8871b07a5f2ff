/*
 * Names the login lifecycle events: before and after login, logout and login failure. A name maps
 * back to its constant ignoring case, and IllegalArgumentException is thrown when none matches.
 */
package com.welmeren.technology.foundation.sdk.service;

public enum FDNLoginEvents {
	BEFORE_LOGIN("beforeLogin"),
	AFTER_LOGIN("afterLogin"),
	ON_LOGOUT("onLogout"),
	ON_LOGIN_ERROR("onLoginError");
	
	private String event;
	
	private FDNLoginEvents(String event){
		this.event = event;
	}
	
	public String getEvent(){
		return this.event;
	}
	
	public final static FDNLoginEvents getEvent(String event){
		for(FDNLoginEvents wcmEventJMS : FDNLoginEvents.values()){
			if(wcmEventJMS.getEvent().equalsIgnoreCase(event)){
				return wcmEventJMS;
			}
		}
		
		throw new IllegalArgumentException("Evento de login " + event + " não existe");
	}
	
	public final static boolean eventExists(String event){
		try {
			return FDNLoginEvents.getEvent(event) != null;
		} catch(IllegalArgumentException ex) {
			return false;
		}
	}
	
	/**
	 * Returns the event name, for example afterLogin for AFTER_LOGIN.
	 */
	@Override
	public String toString() {
		return this.event;
	}
}
