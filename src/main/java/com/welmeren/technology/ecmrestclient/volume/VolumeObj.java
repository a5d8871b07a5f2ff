package com.welmeren.technology.ecmrestclient.volume;

/**
 * A storage volume: Jackson writes it into the json query parameter of createVolume, editVolume
 * and deleteVolume and reads it back from getVolumes.
 */
public class VolumeObj {

    private String volumeId;
    private String code;
    private String folder;
    private String maxSize;

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(String maxSize) {
        this.maxSize = maxSize;
    }
}
