package com.welrelia.wcm.core.vo;

import com.welmeren.technology.foundation.common.exception.FDNMessageType;

import java.io.Serializable;

/**
 * Place holder to store the result message of deployment operations.
 */
public class ResultMessageVO implements Serializable {
	private static final long serialVersionUID = -6776740856318791214L;

	/**
	 * Message id used in the message properties.
	 */
	private String messageID;

	private FDNMessageType errorLevel;

	private Object[] params;

	public String getMessageID() {
		return messageID;
	}

	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}

	public FDNMessageType getErrorLevel() {
		return errorLevel;
	}

	public void setErrorLevel(FDNMessageType errorLevel) {
		this.errorLevel = errorLevel;
	}

	public Object[] getParams() {
		return params;
	}

	/**
	 * The array is kept as given, not copied, so later changes by the caller show through
	 * getParams.
	 */
	public void setParams(Object[] params) {
		this.params = params;
	}
}
