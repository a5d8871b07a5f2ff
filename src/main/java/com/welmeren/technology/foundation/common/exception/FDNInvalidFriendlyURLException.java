/*
 * Signals an invalid friendly URL, naming it in the message and passing it as the only parameter.
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNInvalidFriendlyURLException extends FDNException {

    private static final long serialVersionUID = 1L;

    /**
     * A null URL prints as "null" in the message.
     */
    public FDNInvalidFriendlyURLException(String friendlyURL) {
        super("URL amigável inválida: " + friendlyURL, new Object[]{friendlyURL});
    }

}
