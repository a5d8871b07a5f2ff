/*
 * Describes a serializable application record with read and write access to its id, code, title,
 * description, renderer, developer details, icon and version. The type is the one value with no
 * setter.
 */
package com.welmeren.technology.wcm.common;

import java.io.Serializable;

public interface Application extends Serializable{

	
	public Long getId();

	public void setId(Long id);
	
	public String getCode();

	public void setCode(String code);

	public String getTitle();

	public void setTitle(String title);

	public String getDescription();

	public void setDescription(String description);

	public String getRenderer();

	public void setRenderer(String renderer);
	
	public String getDeveloperCode();

	public void setDeveloperCode(String developerCode);

	public String getDeveloperName();

	public void setDeveloperName(String developerName);

	public String getDeveloperUrl();

	public void setDeveloperUrl(String developerUrl);

	public String getIcon();

	public void setIcon(String icon);
	
	public String getVersion();

	public void setVersion(String version);
	
	/**
	 * The value is fixed by the implementing class, since callers have no way to set it.
	 */
	public String getType();
	
}
