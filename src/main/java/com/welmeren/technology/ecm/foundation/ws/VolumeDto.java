/*
 * Holds one volume as JAXB maps the volumeDto type, writing its four fields as child elements in
 * propOrder sequence.
 */
package com.welmeren.technology.ecm.foundation.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Volume record, item of volumeDtoArray: the fields of the volume that the REST client carries as VolumeObj.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "volumeDto", propOrder = { "code", "folder", "maxSize", "volumeId" })
public class VolumeDto {

	// With field access JAXB sets these fields directly, so code added to the setters does not run
	// while unmarshalling.
	protected String code;
	protected String folder;
	// Kept as text, so the client does no numeric parsing or range check on it.
	protected String maxSize;
	protected String volumeId;

	public String getCode() {
		return code;
	}

	public void setCode(String value) {
		this.code = value;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String value) {
		this.folder = value;
	}

	public String getMaxSize() {
		return maxSize;
	}

	public void setMaxSize(String value) {
		this.maxSize = value;
	}

	public String getVolumeId() {
		return volumeId;
	}

	public void setVolumeId(String value) {
		this.volumeId = value;
	}

}
