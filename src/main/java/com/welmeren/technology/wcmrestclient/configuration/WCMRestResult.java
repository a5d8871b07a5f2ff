/*
 * Generic envelope that pairs a content value of type T with an FDNMessage. This is the same
 * content and message pairing that the client reads from response maps. As the XML root element
 * "result", it can be marshalled by JAXB, and it is serialisable.
 */
package com.welmeren.technology.wcmrestclient.configuration;

import com.welmeren.technology.foundation.common.exception.FDNMessage;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="result")
public class WCMRestResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private T content;
    private FDNMessage message;

    /**
     * No-argument constructor that JAXB needs to create instances while unmarshalling.
     */
    public WCMRestResult() {
        super();
    }

    public WCMRestResult(T content) {
        super();
        this.content = content;
    }

    public WCMRestResult(T content, FDNMessage message) {
        super();
        this.content = content;
        this.message = message;
    }

    public WCMRestResult(FDNMessage message) {
        super();
        this.message = message;
    }

    public T getContent() {
        return content;
    }

    public FDNMessage getMessage() {
        return message;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public void setMessage(FDNMessage message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "WCMRestResult{" + "content=" + content + ", message=" + message + '}';
    }
}
