package com.welrelia.wcm.core;

import javax.ejb.Remote;

/**
 * Discovers the corresponding URL of the style guide css.
 */
@Remote
public interface StyleGuideProvider {

    /**
     * Fields in an interface are implicitly public static final, so they work as lookup-name
     * constants.
     */
    final String JNDI_NAME = "service/StyleGuideProvider";
    final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/StyleGuideProvider";

    String getCssUrl(long wcmAppCircleCid);

}
