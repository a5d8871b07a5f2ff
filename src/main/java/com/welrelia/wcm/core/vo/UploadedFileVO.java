package com.welrelia.wcm.core.vo;

import java.io.File;
import java.io.Serializable;

/**
 * Holds an upload directory together with a file's official name and its temporary name.
 * getFullPathTemporaryName returns the stored temporaryName unchanged, without joining it to
 * uploadDirectory, so any full path must come from the caller.
 */
public class UploadedFileVO implements Serializable {
  private static final long serialVersionUID = 143675059274988789L;

  private File uploadDirectory;
  private String officialName;
  private String temporaryName;

  public String getOfficialName() {
    return officialName;
  }

  public void setOfficialName(String officialName) {
    this.officialName = officialName;
  }

  public String getFullPathTemporaryName() {
    return temporaryName;
  }

  public void setTemporaryName(String temporaryName) {
    this.temporaryName = temporaryName;
  }

  public File getUploadDirectory() {
    return uploadDirectory;
  }

  public void setUploadDirectory(File uploadDirectory) {
    this.uploadDirectory = uploadDirectory;
  }
}
