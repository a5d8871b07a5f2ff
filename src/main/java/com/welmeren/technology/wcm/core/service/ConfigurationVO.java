package com.welmeren.technology.wcm.core.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents the {@link ConfigurationVO}.
 * 
 * @see WCMConfiguration
 */
@XmlRootElement
public class ConfigurationVO implements Serializable {

    /**
     * Serial UID.
     */
    private static final long serialVersionUID = 8773347979981901190L;

    /**
     * The id of the Configuration.
     */
    private Long id;

    /**
     * The server url for the server.
     */
    private String serverURL;

    /**
     * The default layout id.
     */
    private Long defaultLayoutId;

    /**
     * The default theme id.
     */
    private Long defaultThemeId;

    /**
     * Returns the {@link ConfigurationVO#id}.
     * 
     * @return The id of the Configuration.
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the {@link ConfigurationVO#id}.
     * 
     * @param id
     *            The id of the Configuration.
     */
    public void setId(Long id) {
        // The setter checks nothing, so the id stays null until one is assigned.
        this.id = id;
    }

    /**
     * Returns the {@link ConfigurationVO#serverURL}.
     * 
     * @return The server url for the server.
     */
    public String getServerURL() {
        // The URL is stored as given, with no format check or trailing-slash handling.
        return serverURL;
    }

    /**
     * Sets the {@link ConfigurationVO#serverURL}.
     * 
     * @param serverURL
     *            The server url for the server.
     */
    public void setServerURL(String serverURL) {
        this.serverURL = serverURL;
    }

    /**
     * Returns the {@link ConfigurationVO#defaultLayoutId}.
     * 
     * @return The default layout id.
     */
    public Long getDefaultLayoutId() {
        return defaultLayoutId;
    }

    /**
     * Sets the {@link ConfigurationVO#defaultLayoutId}.
     * 
     * @param defaultLayoutId
     *            The default layout id.
     */
    public void setDefaultLayoutId(Long defaultLayoutId) {
        this.defaultLayoutId = defaultLayoutId;
    }

    /**
     * Returns the {@link ConfigurationVO#defaultThemeId}.
     * 
     * @return The default theme id.
     */
    public Long getDefaultThemeId() {
        return defaultThemeId;
    }

    /**
     * Sets the {@link ConfigurationVO#defaultThemeId}.
     * 
     * @param defaultThemeId
     *            The default theme id.
     */
    public void setDefaultThemeId(Long defaultThemeId) {
        this.defaultThemeId = defaultThemeId;
    }

    /**
     * Returns an string representation of {@link ConfigurationVO}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field is printed as is, and nulls appear as "null". For example: ConfigurationVO
        // [id=1, serverURL=null, defaultLayoutId=2, defaultThemeId=3].
        builder.append("ConfigurationVO [id=").append(this.id).append(", serverURL=")
                .append(this.serverURL).append(", defaultLayoutId=").append(this.defaultLayoutId)
                .append(", defaultThemeId=").append(this.defaultThemeId).append("]");
        return builder.toString();
    }
}
