/*
 * Bean for one global event, pairing a key object with a description. GlobalEventRestClient maps
 * it to and from JSON through its getters and setters.
 */
package com.welmeren.technology.ecmrestclient.globalevent;

public class GlobalEventObj {

	private GlobalEventPKObj globalEventPK;
	private String eventDescription;

	public GlobalEventPKObj getGlobalEventPK() {
		return globalEventPK;
	}

	public void setGlobalEventPK(GlobalEventPKObj globalEventPK) {
		this.globalEventPK = globalEventPK;
	}

	public String getEventDescription() {
		return eventDescription;
	}

	public void setEventDescription(String eventDescription) {
		this.eventDescription = eventDescription;
	}
}
