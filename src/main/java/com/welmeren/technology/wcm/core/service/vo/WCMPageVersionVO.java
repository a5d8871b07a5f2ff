/*
 * Holds one saved version of a page: its version number, change date, description, the user's name
 * and a layout title. The five-argument constructor fills all of these. The constructor taking a
 * WCMPageVersion entity copies only the version number, leaving the other fields null until the
 * setters fill them.
 */
package com.welmeren.technology.wcm.core.service.vo;

import com.welmeren.technology.wcm.core.entity.WCMPageVersion;

import java.io.Serializable;
import java.util.Date;

public class WCMPageVersionVO implements Serializable {

    private static final long serialVersionUID = 6473568164876362097L;

    private long version;
    private Date modifiedDate;
    private String versionDescription;
    private String userName;
    private String layoutTitle;

    public WCMPageVersionVO(long version, Date modifiedDate, String versionDescription, String userName, String layoutTitle) {
        this.version = version;
        this.modifiedDate = modifiedDate;
        this.versionDescription = versionDescription;
        this.userName = userName;
        this.layoutTitle = layoutTitle;
    }

    /**
     * Only the version number is read, so the date, description, user name and layout title stay
     * null. A null argument throws NullPointerException.
     */
    public WCMPageVersionVO(WCMPageVersion pageVersion) {
        this.version = pageVersion.getVersion();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    public void setVersionDescription(String versionDescription) {
        this.versionDescription = versionDescription;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLayoutTitle() {
        return layoutTitle;
    }

    public void setLayoutTitle(String layoutTitle) {
        this.layoutTitle = layoutTitle;
    }


    /**
     * Prints version, date, user name and layout title. versionDescription is left out of the
     * text.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WCMPageVersionVO{");
        sb.append("version=").append(version);
        sb.append(", modifiedDate=").append(modifiedDate);
        sb.append(", userName='").append(userName).append('\'');
        sb.append(", layoutTitle='").append(layoutTitle).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
