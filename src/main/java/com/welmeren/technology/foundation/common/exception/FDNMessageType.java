package com.welmeren.technology.foundation.common.exception;

/**
 * The level of an FDNMessage.
 */
public enum FDNMessageType {
	ERROR, WARNING, INFO, QUESTION
}
