/*
 * Checks required form fields: the first null value or blank string met in the map's iteration
 * order raises IllegalArgumentException naming its key. A null or empty map passes, as do
 * non-blank and non-string values.
 */
package com.welmeren.technology.wcm.core.util;

import java.util.Map;

public final class ValidationForm {

    public static void validateFields(Map<String, Object> fieldsMap){

        if (null == fieldsMap || fieldsMap.isEmpty()) {
            return;
        }

        for (String key : fieldsMap.keySet()) {
            Object value = fieldsMap.get(key);

            if (null == value) {
                throw new IllegalArgumentException("Campo " + key + " é obrigatório.");
            }

            if (value instanceof String && ((String) value).trim().isEmpty()) {
                throw new IllegalArgumentException("Campo " + key + " é obrigatório.");
            }
        }
    }

}
