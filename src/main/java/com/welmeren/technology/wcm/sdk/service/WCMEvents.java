/*
 * Maps two synchronous WCM events to codes and event strings. Here createPage has code 0, while in
 * WCMAsyncEvents it has code 3, so codes do not carry over between the two enums.
 */
package com.welmeren.technology.wcm.sdk.service;

public enum WCMEvents {

	CREATE_PAGE(0, "createPage"), UPDATE_CONFIGURATION(1, "updateConfiguration");

	WCMEvents(int code, String event) {
		this.code = code;
		this.event = event;
	}

	public int getCode() {
		return this.code;
	}

	public String getEvent() {
		return this.event;
	}

	public final static WCMEvents getEvent(int code) {
		for (WCMEvents event : values()) {
			if (event.getCode() == code) {
				return event;
			}
		}

		throw new IllegalArgumentException("Código " + code + " não é valido.");
	}

	public final static WCMEvents getEvent(String event) {
		for (WCMEvents wcmEvent : values()) {
			if (wcmEvent.getEvent().equalsIgnoreCase(event)) {
				return wcmEvent;
			}
		}

		throw new IllegalArgumentException("Evento " + event + " não é valido.");
	}

	/**
	 * Relies on getEvent throwing for an unknown or null name and turns that into false; a match
	 * is never null.
	 */
	public final static boolean eventExists(String event) {
		try {
			return (getEvent(event) != null);
		}
		catch (IllegalArgumentException e) {
			return false;
		}
	}

	@Override
	public String toString() {
		return this.event;
	}

	private int code;
	private String event;
}
