/*
 * Builds a render-oriented snapshot of a WCMApplication entity. The constructor copies the scalar
 * fields and creates empty lists. setResources, setServices, setLocales and setCategories then
 * append converted entries from entity lists: resources and services become nested value objects,
 * and locales are reduced to their codes. The origin code and FTL file name are set separately.
 * The getters hand out the live lists, not copies.
 */
package com.welmeren.technology.wcm.core.service.vo;

import com.welmeren.technology.wcm.core.entity.WCMApplication;
import com.welmeren.technology.wcm.core.entity.WCMApplicationLocale;
import com.welmeren.technology.wcm.core.entity.WCMApplicationResource;
import com.welmeren.technology.wcm.core.entity.WCMApplicationService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class WCMApplicationRenderPartialVO implements Serializable {

	private Long id;
	private String code;
	private String title;
	private String context;
	private String renderer;
	/**
	 * The defaults of true and false are overwritten in the constructor by the entity's values,
	 * which may be null.
	 */
	private Boolean applicationPublic = true;
	private List<String> locales;
	private String product;
	private List<ApplicationResourceVO> resources;
	private List<ApplicationServiceVO> services;
	private Integer maxHeight;
	private Integer maxWidth;
	private Integer minHeight;
	private Integer minWidth;
	private Boolean isExtension = false;
	private String originCode;
	private String ftlFile;

	public WCMApplicationRenderPartialVO(WCMApplication app) {
		id = app.getId();
		code = app.getCode();
		title = app.getTitle();
		context = app.getContext();
		renderer = app.getRenderer();
		applicationPublic = app.getApplicationPublic();
		product = app.getProduct();
		maxHeight = app.getMaxHeight();
		maxWidth = app.getMaxWidth();
		minHeight = app.getMinHeight();
		minWidth = app.getMinWidth();
		isExtension = app.getIsExtension();
		// The lists are created here, so the appending setters never see a null target.
		locales = new ArrayList<String>();
		resources = new LinkedList<ApplicationResourceVO>();
		services = new ArrayList<ApplicationServiceVO>();
	}

	/**
	 * Appends to the existing entries instead of replacing them, so calling it twice duplicates
	 * entries; a null argument leaves the list unchanged.
	 */
	public void setResources(List<WCMApplicationResource> resources) {
		if (resources != null) {
			for (WCMApplicationResource res : resources) {
				this.resources.add(new ApplicationResourceVO(res));
			}
		}
	}

	public void setServices(List<WCMApplicationService> services) {
		if (services != null) {
			for (WCMApplicationService ser : services) {
				this.services.add(new ApplicationServiceVO(ser));
			}
		}
	}

	/**
	 * Only each locale's code is kept; calling this again appends more codes.
	 */
	public void setLocales(List<WCMApplicationLocale> locales) {
		if (locales != null) {
			for (WCMApplicationLocale loc : locales) {
				this.locales.add(loc.getCode());
			}
		}
	}

	/**
	 * Adds locale codes into the same locales list that setLocales fills, so both methods feed a
	 * single list.
	 */
	public void setCategories(List<WCMApplicationLocale> locales) {
		if (locales != null) {
			for (WCMApplicationLocale loc : locales) {
				this.locales.add(loc.getCode());
			}
		}
	}

	public void setOriginCode(String originCode) {
		this.originCode = originCode;
	}

	public Long getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getTitle() {
		return title;
	}

	public String getContext() {
		return context;
	}

	public String getRenderer() {
		return renderer;
	}

	public Boolean getApplicationPublic() {
		return applicationPublic;
	}

	/**
	 * Returns the internal list, so changes made by the caller show up in this object.
	 */
	public List<String> getLocales() {
		return locales;
	}

	public String getProduct() {
		return product;
	}

	public List<ApplicationResourceVO> getResources() {
		return resources;
	}

	public List<ApplicationServiceVO> getServices() {
		return services;
	}

	public Integer getMaxHeight() {
		return maxHeight;
	}

	public Integer getMaxWidth() {
		return maxWidth;
	}

	public Integer getMinHeight() {
		return minHeight;
	}

	public Integer getMinWidth() {
		return minWidth;
	}

	public Boolean getIsExtension() {
		return isExtension;
	}

	public String getOriginCode() {
		return originCode;
	}

	public void setFtlFile(String ftl) {
		this.ftlFile = ftl;
	}

	public String getFtlFile() {
		return ftlFile;
	}

	/**
	 * A non-static inner class, so each instance holds a hidden reference to its enclosing object.
	 * Serializing one also serializes that outer object.
	 */
	public class ApplicationResourceVO implements Serializable {

		public int order;
		public String resource;
		public String type;

		public ApplicationResourceVO(WCMApplicationResource res) {
			order = res.getOrder();
			resource = res.getResource();
			type = res.getType();
		}
	}

	/**
	 * Also a non-static inner class; it keeps the service's JNDI name and the variable name it is
	 * exposed under, in public mutable fields.
	 */
	public class ApplicationServiceVO implements Serializable {

		public String jndiName;
		public String varName;

		public ApplicationServiceVO(WCMApplicationService ser) {
			jndiName = ser.getJndiName();
			varName = ser.getVarName();
		}

	}
}
