/*
 * Carries a tenant id plus a String-to-Serializable map between callers. Values can be passed in
 * as a map, added one at a time, or harvested by reflection from an object's public no-argument
 * getters. Constructors that take a map keep that very map, so later changes by the caller show
 * through. equals and hashCode cover both the tenant id and the map, and clone copies the map
 * shallowly.
 */
package com.welmeren.technology.foundation.sdk.service;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Container para transferência de dados entre as aplicações e o Foundation
 */
public class FDNTransferObject implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    private Long tenantId;
    /**
     * Starts as an empty map, but the map-taking constructors replace it with the caller's
     * reference. If that reference is null, addValue and getValue throw NullPointerException.
     */
    private Map<String, Serializable> values = new HashMap<String, Serializable>();

    public FDNTransferObject() {

    }

    public FDNTransferObject(Map<String, Serializable> values) {
        this.values = values;
    }

    public FDNTransferObject(Long tenantId) {
        this.tenantId = tenantId;
    }

    public FDNTransferObject(Long tenantId, Map<String, Serializable> values) {
        this.tenantId = tenantId;
        this.values = values;
    }

    /**
     * Copies every public getter with no parameters and a name longer than "get". This includes
     * getClass inherited from Object, so a "class" entry is always added because Class is
     * Serializable. Getters that return null or non-serializable values add nothing. Exceptions
     * are printed to stderr and that property is skipped.
     */
    public FDNTransferObject(Object obj) {
        Method[] methods = obj.getClass().getMethods();
        String param;
        Object value;

        for (Method m : methods) {
            // Only getters with a property name after "get" are copied
            if (m.getName().startsWith("get") && m.getName().length() > 3 && m.getParameterTypes().length == 0) {
                // Lower-cases the first character after "get" and keeps the rest, e.g. getName
                // gives "name", getX gives "x", and getURL gives "uRL".
                param = m.getName().length() == 4 ? m.getName().substring(3).toLowerCase() : m.getName().substring(3).toLowerCase().substring(0, 1) + m.getName().substring(4);

                try {
                    value = m.invoke(obj, (Object[]) null);
                    if (value instanceof Serializable)
                        values.put(param, (Serializable) value);

                }
                catch (Exception ex) {
                    System.err.println(ex);
                }
            }
        }
    }

    /**
     * Copies only the named properties, using each given name unchanged as the map key. "name"
     * looks up getName and "x" looks up getX; names with no matching getter are skipped silently.
     * An empty name throws StringIndexOutOfBoundsException out of the constructor because the
     * getter name is built outside the try. Getters are matched by name only, so an overload
     * taking arguments fails in invoke and is printed and skipped.
     */
    public FDNTransferObject(Object obj, String... params) {
        Method[] methods = obj.getClass().getMethods();
        String s1;
        Object value;

        for (String s : params) {
            s1 = "get" + (s.length() == 1 ? s.toUpperCase() : s.toUpperCase().substring(0, 1) + s.substring(1));

            for (Method m : methods) {
                if (m.getName().equals(s1)) {
                    try {
                        value = m.invoke(obj, (Object[]) null);
                        if (value instanceof Serializable)
                            values.put(s, (Serializable) value);
                    }
                    catch (Exception ex) {
                        System.err.println(ex);
                    }
                }
            }
        }

    }

    /**
     * Delegates first, because this() must come first, then records the tenant.
     */
    public FDNTransferObject(Long tenantId, Object obj, String... params) {
        this(obj, params);
        this.tenantId = tenantId;
    }

    /**
     * Replaces any earlier value stored under the same key.
     */
    public void addValue(String key, Serializable value) {
        this.values.put(key, value);
    }

    public Serializable getValue(String key) {
        return values.get(key);
    }

    /**
     * Returns the live map, not a copy; edits through it change this object, and the same holds
     * for the key and value views below.
     */
    public Map<String, Serializable> getMap() {
        return values;
    }

    public Set<String> getKeys() {
        return values.keySet();
    }

    public Collection<Serializable> getValues() {
        return values.values();
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FDNTransferObject)) return false;

        FDNTransferObject that = (FDNTransferObject) o;

        // Null-safe comparison: two null tenant ids count as equal.
        if (tenantId != null ? !tenantId.equals(that.tenantId) : that.tenantId != null)
            return false;
        if (values != null ? !values.equals(that.values) : that.values != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = tenantId != null ? tenantId.hashCode() : 0;
        result = 31 * result + (values != null ? values.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WCMTransferObject {  tenantId[" + tenantId + "] ,values[" + values + "]}  ";
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Builds the copy through the tenant constructor instead of super.clone. Only the map is
        // copied; the value objects are shared. A null or empty source map leaves the copy with
        // its own fresh empty HashMap.
        FDNTransferObject r = new FDNTransferObject(this.tenantId);

        if (this.values != null && !this.values.isEmpty()) {
            r.values = new HashMap<>();
            r.values.putAll(this.values);
        }
        return r;
    }


}
