package com.welmeren.technology.foundation.sdk.service;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds a tenant id and an ordered set of key/value entries. getValue looks up one entry, toMap
 * flattens the entries into a plain map, and setValuesForMap rebuilds the entries from a map.
 */
public class FDNTransferObjectDTO implements Serializable {

    private static final long serialVersionUID = -1L;

    private Long tenantId;

    private Set<FDNTransferObjecMapDTO> values = new LinkedHashSet<>();

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Set<FDNTransferObjecMapDTO> getValues() {
        return values;
    }

    public void setValues(Set<FDNTransferObjecMapDTO> values) {
        this.values = values;
    }


    /**
     * Returns the value of the first entry in iteration order whose key equals the given key, or
     * null if none does; a null key throws NullPointerException.
     */
    public Object getValue(String key) {
        return values.stream()
                .filter(values -> key.equals(values.getKey()))
                .findFirst()
                .map(value -> value.getValue())
                .orElse(null);
    }

    /**
     * If two entries share a key, the later one in iteration order overwrites the earlier.
     */
    public Map toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        for (FDNTransferObjecMapDTO dto : values) {
            map.put(dto.getKey(), dto.getValue());
        }
        return map;
    }

    /**
     * Replaces the whole set with a HashSet, so the LinkedHashSet ordering of the default field is
     * not kept.
     */
    public void setValuesForMap(Map<String, Serializable> map) {
        Set<FDNTransferObjecMapDTO> values = new HashSet<>();
        for (Map.Entry<String, Serializable> entry : map.entrySet()) {
            values.add(new FDNTransferObjecMapDTO(entry.getKey(), entry.getValue()));
        }
        this.setValues(values);
    }

}
