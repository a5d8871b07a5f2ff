package com.welmeren.technology.wcm.core.entity;

import java.io.Serializable;

/**
 * Holds the allowed menu item type codes.
 */
public class WCMMenuItemType implements Serializable {
    
    /*
     * INTERNAL ATTRIBUTES
     */

    private static final long serialVersionUID = 1L;
    
    /*
     * PUBLIC STATIC VALUES
     */
    
    public static final Integer PAGE = 1;
    
    public static final Integer LINK = 2;
    
    /*
     * STATIC METHODS
     */
    
    public static void validateType(Integer type) {
        // Validate if the type is on the range of allowed values.
        if (type.intValue() != PAGE.intValue() && type.intValue() != LINK.intValue()) {
            // Only 1 (PAGE) and 2 (LINK) pass. The values are compared with intValue() because ==
            // on Integer objects compares references. A null type throws NullPointerException
            // before this point.
            throw new IllegalArgumentException();
        }
    }
}
