/*
 * Abstract value object carrying the shared descriptive fields of a portal application, with a
 * getter and setter for each; concrete subclasses add the rest. The three constructors fill no
 * field, only the id, or every field except version.
 */
package com.welmeren.technology.wcm.common;

/**
 * The common data of a portal application (widget, layout, theme); each kind tells its type.
 */
public abstract class ApplicationVO implements Application {

	private static final long serialVersionUID = 1L;

	/**
	 * A wrapper type, so it is null after the no-argument constructor until set.
	 */
	private Long id;
	private String code;
	private String title;
	private String localeFileBaseName;
	private String description;
	private String renderer;
	/**
	 * The three developer fields are independent strings; none is checked against or derived from
	 * another.
	 */
	private String developerCode;
	private String developerName;
	private String developerUrl;
	private String icon;
	/**
	 * Set by the full constructor as its last argument, after icon.
	 */
	private String widgetContext;
	/**
	 * Filled only through setVersion; no constructor sets it.
	 */
	private String version;

	/**
	 * Leaves all fields null until the setters fill them.
	 */
	public ApplicationVO() {
	}

	/**
	 * Sets only the id; every other field, version included, stays null.
	 */
	public ApplicationVO(Long id) {
		this.id = id;
	}

	/**
	 * Takes eleven values in the order of the fields above; version is not among them and stays
	 * null unless setVersion is called.
	 */
	public ApplicationVO(Long id, String code, String title,
			String localeFileBaseName, String description, String renderer,
			String developerCode, String developerName, String developerUrl,
			String icon, String widgetContext) {
		this.id = id;
		this.code = code;
		this.title = title;
		this.localeFileBaseName = localeFileBaseName;
		this.description = description;
		this.renderer = renderer;
		this.developerCode = developerCode;
		this.developerName = developerName;
		this.developerUrl = developerUrl;
		this.icon = icon;
		this.widgetContext = widgetContext;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLocaleFileBaseName() {
		return localeFileBaseName;
	}

	public void setLocaleFileBaseName(String localeFileBaseName) {
		this.localeFileBaseName = localeFileBaseName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getRenderer() {
		return renderer;
	}

	public void setRenderer(String renderer) {
		this.renderer = renderer;
	}

	public String getDeveloperCode() {
		return developerCode;
	}

	public void setDeveloperCode(String developerCode) {
		this.developerCode = developerCode;
	}

	public String getDeveloperName() {
		return developerName;
	}

	public void setDeveloperName(String developerName) {
		this.developerName = developerName;
	}

	public String getDeveloperUrl() {
		return developerUrl;
	}

	public void setDeveloperUrl(String developerUrl) {
		this.developerUrl = developerUrl;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getWidgetContext() {
		return widgetContext;
	}

	public void setWidgetContext(String widgetContext) {
		this.widgetContext = widgetContext;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
