package com.welmeren.technology.wcm.core.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.ApplicationException;

/**
 * Exception to be thrown when a widget that does not support the mobile app
 * is requested.
 */
@ApplicationException(inherited = true, rollback = true)
public class WCMWidgetMobileAppNotSupportedException extends FDNException {

	/** Serial UID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Default constructor for exception.
	 * 
	 * @param widgetCode
	 *            The code of the widget.
	 */
	public WCMWidgetMobileAppNotSupportedException(String widgetCode) {
		// The message text is Portuguese. The widget code is passed again as a message parameter,
		// and the class annotation makes the transaction roll back.
		super("Widget " + widgetCode + " n\u00e3o possui suporte para o aplicativo mobile", new Object[] { widgetCode });
	}
}
