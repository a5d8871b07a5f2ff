/*
 * A JAXB root element named "result" that pairs a list of VolumeObj with an FDNMessage. The
 * content and message are filled through the setters, and the class is Serializable so it can be
 * passed as a whole.
 */
package com.welmeren.technology.ecmrestclient.volume;

import com.welmeren.technology.foundation.common.exception.FDNMessage;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * VolumeSingleResult uses the same root name, so the XML element name alone does not tell a list
 * result from a single one.
 */
@XmlRootElement(name = "result")
public class VolumeResult
        implements Serializable {

    /**
     * Stays null until setContent is called, so readers must allow for a null list.
     */
    private List<VolumeObj> content;
    private FDNMessage message;
    private static final long serialVersionUID = 1L;

    public VolumeResult() {
    }

    public VolumeResult(FDNMessage message) {
    }

    public VolumeResult(Object content) {
    }

    public VolumeResult(Object content, FDNMessage message) {
    }
                
    public List<VolumeObj> getContent() {
        return content;
    }   
        
    public FDNMessage getMessage() {
        return message;
    }

    public void setContent(List<VolumeObj> content) {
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
