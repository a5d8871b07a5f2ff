package com.welmeren.technology.foundation.sdk.service;

import java.io.Serializable;

/**
 * One key and value of an FDNTransferObjectDTO. Entries are equal only to themselves, so a set
 * may hold the same key twice.
 */
public class FDNTransferObjecMapDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String key;

    private final Serializable value;

    public FDNTransferObjecMapDTO(String key, Serializable value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Serializable getValue() {
        return value;
    }
}
