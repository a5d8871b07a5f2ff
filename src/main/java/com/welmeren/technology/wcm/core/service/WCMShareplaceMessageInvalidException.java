/*
 * Signals a shareplace message containing '<' or '>'. It carries a fixed message and takes no
 * arguments.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;

public class WCMShareplaceMessageInvalidException extends FDNException {
	private static final long serialVersionUID = 1L;

	public WCMShareplaceMessageInvalidException() {
		super("A mensagem não pode conter os caracteres '<' e/ou '>'.");
	}
}
