/*
 * Signals that a type is not a WCM application. The type is passed both inside the message and as
 * a separate argument.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.common.exception.FDNException;

public class WCMApplicationTypeException extends FDNException
{
	private static final long serialVersionUID = 1L;

	public WCMApplicationTypeException(String type)
	{
		super("O tipo "+type+"  não é uma aplicação WCM.", type);
	}
}
