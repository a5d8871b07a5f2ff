/*
 * Holds one string value, set directly or from any object via String.valueOf, and read or replaced
 * through getter and setter.
 */
package com.welmeren.technology.wcm.common;

import java.io.Serializable;

/**
 * Auxiliar class
 * 
 * 
 */
public class StringConverter implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _content;

	public StringConverter() {

	}

	public StringConverter(String content) {
		this._content = content;
	}

	public StringConverter(Object content) {
		// A null Object argument is stored as the text "null", not as a null reference.
		this._content = String.valueOf(content);
	}

	public String getContent() {
		return _content;
	}

	public void setContent(String content) {
		this._content = content;
	}

}
