/*
 * JPA entity holding every deployed portal application in the single table WCM_APPLICATION. The
 * abstract class maps the shared columns and each concrete subclass adds its own; the provider
 * writes the subclass's discriminator value into APPLICATION_TYPE on insert and picks the subclass
 * from it on load, so each value must fit that column's 20 characters. Besides descriptive text it
 * keeps file name, EAR file name and product columns, four flags and optional size bounds. Three
 * Boolean flags get defaults at construction, which loaded rows then overwrite.
 */
package com.welmeren.technology.wcm.core.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

/**
 * An application deployed in the portal: one row per layout, theme, widget or component, told
 * apart by the APPLICATION_TYPE column (the discriminator values of the subclasses).
 */
@Entity
@Table(name = "WCM_APPLICATION")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "APPLICATION_TYPE", length = 20)
public abstract class WCMApplication implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Generated by the provider with its default strategy, so it is null until persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "APPLICATION_ID")
    private Long id;

    @Basic(optional = false)
    @Column(name = "CODE", length = 80, nullable = false, unique = true)
    private String code;

    @Column(name = "TITLE")
    private String title;

    /**
     * The column length is 2000 when the schema is generated from this mapping.
     */
    @Column(name = "DESCRIPTION", length = 2000)
    private String description;

    @Column(name = "CONTEXT")
    private String context;

    @Column(name = "RENDERER")
    private String renderer;

    @Column(name = "ICON")
    private String icon;

    @Column(name = "LOCALE_FILE_BASE_NAME")
    private String localeFileBaseName;

    @Column(name = "APPLICATION_VERSION")
    private String applicationVersion;

    @Column(name = "DEVELOPER_CODE")
    private String developerCode;

    @Column(name = "DEVELOPER_NAME")
    private String developerName;

    @Column(name = "DEVELOPER_URL")
    private String developerUrl;

    /**
     * FILE_NAME and EAR_FILE_NAME are separate columns, both nullable and set independently.
     */
    @Column(name = "FILE_NAME")
    private String fileName;

    @Column(name = "EAR_FILE_NAME")
    private String earFileName;

    @Column(name = "PRODUCT")
    private String product;

    /**
     * A primitive boolean, so it is never null in Java and is false on a new instance.
     */
    @Column(name = "INTERNAL")
    private boolean internal;

    /**
     * Starts as FALSE on a new instance; a loaded row replaces it with the stored value, which may
     * be null, and the setter accepts null too.
     */
    @Column(name = "IS_EXTENSION")
    private Boolean isExtension = Boolean.FALSE;

    /**
     * Starts as FALSE like isExtension, with the same null behaviour after a load or a set.
     */
    @Column(name = "APPLICATION_EXTENSIBLE")
    private Boolean applicationExtensible = Boolean.FALSE;

    /**
     * Starts as TRUE, the only flag here whose default is true.
     */
    @Column(name = "APPLICATION_PUBLIC")
    private Boolean applicationPublic = Boolean.TRUE;

    /**
     * The four size bounds are nullable Integers, null when unset and stored exactly as given.
     */
    @Column(name = "MIN_WIDTH")
    private Integer minWidth;

    @Column(name = "MAX_WIDTH")
    private Integer maxWidth;

    @Column(name = "MIN_HEIGHT")
    private Integer minHeight;

    @Column(name = "MAX_HEIGHT")
    private Integer maxHeight;

    /**
     * JPA needs a no-argument constructor to instantiate the concrete subclass picked from the
     * discriminator.
     */
    public WCMApplication() {
    }

    /**
     * Sets only the id; the Boolean flags still take their defaults and every other field stays
     * null or false.
     */
    public WCMApplication(Long id) {
        this.id = id;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getRenderer() {
        return renderer;
    }

    public void setRenderer(String renderer) {
        this.renderer = renderer;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLocaleFileBaseName() {
        return localeFileBaseName;
    }

    public void setLocaleFileBaseName(String localeFileBaseName) {
        this.localeFileBaseName = localeFileBaseName;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getEarFileName() {
        return earFileName;
    }

    public void setEarFileName(String earFileName) {
        this.earFileName = earFileName;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public boolean isInternal() {
        return internal;
    }

    public void setInternal(boolean internal) {
        this.internal = internal;
    }

    /**
     * Returns the wrapper as stored, so callers that unbox it must handle null.
     */
    public Boolean getIsExtension() {
        return isExtension;
    }

    public void setIsExtension(Boolean isExtension) {
        this.isExtension = isExtension;
    }

    public Boolean getApplicationExtensible() {
        return applicationExtensible;
    }

    public void setApplicationExtensible(Boolean applicationExtensible) {
        this.applicationExtensible = applicationExtensible;
    }

    public Boolean getApplicationPublic() {
        return applicationPublic;
    }

    public void setApplicationPublic(Boolean applicationPublic) {
        this.applicationPublic = applicationPublic;
    }

    public Integer getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(Integer minWidth) {
        this.minWidth = minWidth;
    }

    public Integer getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(Integer maxWidth) {
        this.maxWidth = maxWidth;
    }

    public Integer getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(Integer minHeight) {
        this.minHeight = minHeight;
    }

    public Integer getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(Integer maxHeight) {
        this.maxHeight = maxHeight;
    }
}
