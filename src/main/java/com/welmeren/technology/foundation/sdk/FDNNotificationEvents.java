/*
 * Names the two notification events and resolves a name to its constant ignoring case. It throws
 * IllegalArgumentException for unknown or null names, and eventExists reports the same check as a
 * boolean.
 */
package com.welmeren.technology.foundation.sdk;

public enum FDNNotificationEvents {
	BEFORE_SEND_NOTIFICATION("beforeSendNotification"), AFTER_SEND_NOTIFICATION("afterSendNotification");

    private String event;

    private FDNNotificationEvents(String event) {
	this.event = event;
    }

    public String getEvent() {
	return this.event;
    }

    public static final FDNNotificationEvents getEvent(String event) {
	for (FDNNotificationEvents wcmEventJMS : values()) {
	    if (wcmEventJMS.getEvent().equalsIgnoreCase(event)) {
		return wcmEventJMS;
	    }
	}

	throw new IllegalArgumentException("Evento de notificação " + event + " não existe");
    }

    /**
     * True only when no exception occurs, since getEvent never returns null.
     */
    public static final boolean eventExists(String event) {
	try {
	    return FDNNotificationEvents.getEvent(event) != null;
	} catch (IllegalArgumentException ex) {
	    return false;
	}
    }
}
