/*
 * Holds a status code (default 0) and text content. Setters return this for chaining, e.g. new
 * ResponseVO().setStatus(200).setContent("ok").
 */
package com.welmeren.technology.foundation.sdk.service.vo;

import java.io.Serializable;

public class ResponseVO implements Serializable {

    private int status;

    private String content;

    public int getStatus() {
        return status;
    }

    public ResponseVO setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getContent() {
        return content;
    }

    public ResponseVO setContent(String content) {
        this.content = content;
        return this;
    }
}
