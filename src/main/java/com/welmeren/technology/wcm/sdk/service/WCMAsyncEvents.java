/*
 * Names the asynchronous WCM events, each with a numeric code and an event string, and resolves
 * either form back to a constant. The private lookups scan values() and return null on a miss; the
 * public getEvent methods turn that into an IllegalArgumentException, and eventExists turns it
 * into false.
 */
package com.welmeren.technology.wcm.sdk.service;

import java.io.Serializable;

public enum WCMAsyncEvents implements Serializable {

	CREATE_WIDGET(0, "createWidget"),
	CREATE_THEME(1, "createTheme"),
	CREATE_LAYOUT(2, "createLayout"),
	CREATE_PAGE(3, "createPage"),
	CREATE_RESOURCEKIT(4, "createResourceKit"),
	CREATE_COMPONENT(5, "createComponent"),
	INIT_PAGELAYOUT(6, "initPageLayout"),
	INIT_PAGETHEME(7, "initPageTheme"),
	INIT_DEPLOYMENTINFO(8, "initDeploymentInfo"),
	UPDATE_PAGEWIDGETS(9, "updatePageWidgets"),
	/**
	 * Codes 10 and 11 are not assigned, so getEvent(10) throws.
	 */
	ADD_RESOURCEBUNDLE(12, "addResourceBundle"),
	CREATE_DEFAULTIMAGE(13, "createDefaultImage"),
	SCAN_ANNOTATION(14, "scanAnnotation"),
	CREATE_DEFAULTPAGEICON(15, "createDefaultPageIcon"),
	INIT_APPLICATION(16, "initApplication"),
	ADD_PAGEWIDGET(17, "addPageWidget"),
	CREATE_XMLPAGE(18, "createXMLPage"),
	ADD_GLOBAL_MERGING_RESOURCEBUNDLE(19, "addGobalMergingResourceBundle"),
	IMPORT_XMLPAGE(20, "importXMLPage");

	WCMAsyncEvents(int code, String event) {
		this.code = code;
		this.event = event;
	}

	public int getCode() {
		return code;
	}

	public String getEvent() {
		return event;
	}

	public static WCMAsyncEvents getEvent(int code) {
		WCMAsyncEvents e = get(code);

		if (e != null) {
			return e;
		}

		throw new IllegalArgumentException("Código " + code + " não é valido.");
	}

	public static WCMAsyncEvents getEvent(String event) {
		WCMAsyncEvents e = get(event);

		if (e != null) {
			return e;
		}

		throw new IllegalArgumentException("Evento " + event + " não é valido.");
	}

	public static boolean eventExists(String event) {
		return (get(event) != null);
	}

	/**
	 * Prints the event string, for example createWidget, not the constant name, so valueOf cannot
	 * parse what toString returns.
	 */
	@Override
	public String toString() {
		return this.event;
	}

	private static WCMAsyncEvents get(int code) {
		for (WCMAsyncEvents event : values()) {
			if (event.getCode() == code) {
				return event;
			}
		}

		return null;
	}

	/**
	 * Matching ignores case, so "CREATEPAGE" finds CREATE_PAGE; null matches nothing, because
	 * equalsIgnoreCase(null) is false.
	 */
	private static WCMAsyncEvents get(String event) {
		for (WCMAsyncEvents wcmEventJMS : values()) {
			if (wcmEventJMS.getEvent().equalsIgnoreCase(event)) {
				return wcmEventJMS;
			}
		}

		return null;
	}

	private int code;
	private String event;
}
