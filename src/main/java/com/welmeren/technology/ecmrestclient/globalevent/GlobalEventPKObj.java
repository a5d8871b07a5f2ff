package com.welmeren.technology.ecmrestclient.globalevent;

/**
 * Key made of companyId plus eventId, the event name that deleteGlobalEvent sends.
 */
public class GlobalEventPKObj {

	private int companyId;

	private String eventId;

	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}
}
