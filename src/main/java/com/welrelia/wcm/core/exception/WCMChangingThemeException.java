package com.welrelia.wcm.core.exception;

import com.welmeren.technology.foundation.common.exception.FDNException;

import javax.ejb.ApplicationException;

/**
 * Exception lançada quando uma alteração no tema não pode ser efetuada
 */
@ApplicationException(rollback = true)
public class WCMChangingThemeException extends FDNException {

    private static final long serialVersionUID = -1L;

    public WCMChangingThemeException(String errorMessage) {
        // The first argument is the full English message, and errorMessage is also passed alone as
        // a parameter.
        super("The following error occured while attemping to change a page theme: " + errorMessage, errorMessage);
    }
}
