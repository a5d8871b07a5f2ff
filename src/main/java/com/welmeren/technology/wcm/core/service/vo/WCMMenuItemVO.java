package com.welmeren.technology.wcm.core.service.vo;

import java.io.Serializable;

/**
 * A menu item as sent to the menu service.
 */
public class WCMMenuItemVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
