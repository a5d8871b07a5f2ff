/*
 * A JAXB root element named "result" that pairs one VolumeObj with an FDNMessage, the single-item
 * form of VolumeResult. The two fields are set and read only through the accessors, and the class
 * is Serializable.
 */
package com.welmeren.technology.ecmrestclient.volume;

import com.welmeren.technology.foundation.common.exception.FDNMessage;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "result")
public class VolumeSingleResult
        implements Serializable {

    /**
     * Holds at most one volume and stays null until setContent is called.
     */
    private VolumeObj content;
    private FDNMessage message;
    /**
     * Fixing the version id keeps serialized forms readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    public VolumeSingleResult() {
    }

    public VolumeSingleResult(FDNMessage message) {
    }

    public VolumeSingleResult(Object content) {
    }

    public VolumeSingleResult(Object content, FDNMessage message) {
    }
                
    public VolumeObj getContent() {
        return content;
    }
        
    public FDNMessage getMessage() {
        return message;
    }

    public void setContent(VolumeObj content) {
        this.content = content;
    }

    public void setMessage(FDNMessage message) {
        this.message = message;
    }
    
    @Override
    public String toString() {
        return "VolumeRestResult{" + "content=" + content + ", message=" + message + '}';
    }
}
