/*
 * Specializes ApplicationVO for widgets: it reports its type as "widget" and adds two flags,
 * uiWidget (true by default) and mobileAppWidget (false by default). The constructors pass their
 * arguments straight to the matching ApplicationVO constructors.
 */
package com.welmeren.technology.wcm.common;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class WidgetVO extends ApplicationVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Boolean objects rather than primitives, so the setters accept null and the getters then
	 * return null.
	 */
	private Boolean uiWidget = Boolean.TRUE;
	private Boolean mobileAppWidget = Boolean.FALSE;

	public WidgetVO() {
		super();
	}

	public WidgetVO(Long id) {
		super(id);
	}
	public WidgetVO(Long id, String code, String title,
			String localeFileBaseName, String description, String renderer,
			String developerCode, String developerName, String developerUrl,
			String icon, String widgetContext) {
		super(id, code, title, localeFileBaseName, description, renderer,
				developerCode, developerName, developerUrl, icon, widgetContext);
	}

	public Boolean getUiWidget() {
		return uiWidget;
	}

	public void setUiWidget(Boolean uiWidget) {
		this.uiWidget = uiWidget;
	}

	public Boolean getMobileAppWidget() {
		return mobileAppWidget;
	}

	public void setMobileAppWidget(Boolean mobileAppWidget) {
		this.mobileAppWidget = mobileAppWidget;
	}
	
	@Override
	public String getType() {
		return "widget";
	}
}
