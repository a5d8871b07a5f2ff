/*
 * A JAXB-bindable snapshot of the core configuration: an id, the server URL, and the ids of the
 * default layout and theme. It can be created empty for XML unmarshalling or copied from a
 * ConfigurationVO through its own setters. toString prints all four values in a bracketed list.
 */
package com.welmeren.technology.wcm.core.service.vo;

import com.welmeren.technology.wcm.core.service.ConfigurationVO;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class WCMConfigurationVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String serverURL;
	private Long defaultLayoutId;
	private Long defaultThemeId;

	/**
	 * Creates an empty instance, as required for XML binding.
	 */
	public WCMConfigurationVO() {
	}

	/**
	 * Copies each value through its setter, so logic later added to a setter also applies here. A
	 * null argument throws NullPointerException on the first getter call.
	 */
	public WCMConfigurationVO(ConfigurationVO findConfiguration) {
		this.setId(findConfiguration.getId());
		this.setServerURL(findConfiguration.getServerURL());
		this.setDefaultLayoutId(findConfiguration.getDefaultLayoutId());
		this.setDefaultThemeId(findConfiguration.getDefaultThemeId());
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getServerURL() {
		return serverURL;
	}

	public void setServerURL(String serverURL) {
		this.serverURL = serverURL;
	}

	public Long getDefaultLayoutId() {
		return this.defaultLayoutId;
	}

	public void setDefaultLayoutId(Long defaultLayoutId) {
		this.defaultLayoutId = defaultLayoutId;
	}

	public Long getDefaultThemeId() {
		return this.defaultThemeId;
	}

	public void setDefaultThemeId(Long defaultThemeId) {
		this.defaultThemeId = defaultThemeId;
	}

	/**
	 * Produces text such as "WCMConfigurationVO [id=1, serverURL=null, defaultLayoutId=2,
	 * defaultThemeId=3]", where null fields print as "null".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("WCMConfigurationVO [id=");
		builder.append(id);
		builder.append(", serverURL=");
		builder.append(serverURL);
		builder.append(", defaultLayoutId=");
		builder.append(defaultLayoutId);
		builder.append(", defaultThemeId=");
		builder.append(defaultThemeId);
		builder.append("]");
		return builder.toString();
	}

}
