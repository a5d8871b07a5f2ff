package com.welrelia.wcm.core.vo;

import java.io.Serializable;

/**
 * A filter on one field of a paged search.
 */
public class FieldFilter implements Serializable {

    private static final long serialVersionUID = 1L;
}
