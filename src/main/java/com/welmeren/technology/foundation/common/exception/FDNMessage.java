/*
 * Serializable, JAXB-bindable message carrying text, detail, type, an optional parameter and an
 * error code, with a no-argument constructor and setters for binding. Constructors that take no
 * detail copy the message into detail, and the longer ones chain through these shorter forms
 * before filling param and errorCode.
 */
package com.welmeren.technology.foundation.common.exception;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "message")
public class FDNMessage implements Serializable {
    private static final long serialVersionUID = 1L;
    private String message;
    private String detail;
    private FDNMessageType type;
    private Object param;
    private String errorCode;

    public FDNMessage() {
    }

	/**
	 * Uses the message as its own detail, so (type, "Falha") yields detail "Falha".
	 */
	public FDNMessage(final FDNMessageType type, final String message) {
		this(type, message, message);
	}

	public FDNMessage(final FDNMessageType type, final String message, final String detail) {
		this.type = type;
		this.message = message;
		this.detail = detail;
	}

    /**
     * Sets all four fields directly; param stays null.
     */
    public FDNMessage(final FDNMessageType type, final String message, final String detail, final String errorCode) {
        this.type = type;
        this.message = message;
        this.detail = detail;
        this.errorCode = errorCode;
    }

	/**
	 * Chosen only when the third argument is not statically a String; a String argument selects
	 * the detail constructor instead.
	 */
	public FDNMessage(final FDNMessageType type, final String message, final Object param) {
		this(type, message, message);
		this.param = param;
    }

	public FDNMessage(final FDNMessageType type, final String message, final Object param, final String errorCode) {
		this(type, message, message);
		this.param = param;
		this.errorCode = errorCode;
	}

	/**
	 * Chains through the two-argument form, which first sets detail to the message, then
	 * overwrites detail with the given value.
	 */
	public FDNMessage(
			final FDNMessageType type,
			final String message,
			final String detail,
			final Object param) {
		this(type, message);
		this.param = param;
		this.detail = detail;
	}

	public FDNMessage(
			final FDNMessageType type,
			final String message,
			final String detail,
			final Object param,
			final String errorCode) {
		this(type, message);
		this.param = param;
		this.detail = detail;
		this.errorCode = errorCode;
	}

    public String getMessage() {
        return this.message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public FDNMessageType getType() {
        return this.type;
    }

    public void setType(final FDNMessageType type) {
        this.type = type;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(final String detail) {
        this.detail = detail;
    }

    public Object getParam() {
        return this.param;
    }

    public void setParam(final Object param) {
        this.param = param;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(final String errorCode) {
        this.errorCode = errorCode;
    }

    @Override()
    public String toString() {
		// Prints the prefix WCMMessage and leaves errorCode out.
		return "WCMMessage {" +
				"message=" +
				this.message +
				", detail=" +
				this.detail +
				", type=" +
				this.type +
				", param=" +
				this.param +
				'}';
    }

}
