/*
 * Rollback-marking exception naming an entity and id in its message and parameters; the Class
 * overload uses the simple name, so class User with id 5 gives "Entidade User com id 5 não
 * encontrada".
 */
package com.welmeren.technology.foundation.common.exception;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = true, rollback = true)
public class FDNEntityNotFoundException extends FDNException {

    private static final long serialVersionUID = 1L;

    public FDNEntityNotFoundException(String entityName, Long id) {
        super("Entidade " + entityName + " com id " + id + " não encontrada", new Object[]{entityName, id});
    }

    public FDNEntityNotFoundException(Class<?> entityClass, Long id) {
        this(entityClass.getSimpleName(), id);
    }

}
