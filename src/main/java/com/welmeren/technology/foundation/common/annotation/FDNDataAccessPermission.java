package com.welmeren.technology.foundation.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.enterprise.util.Nonbinding;
import javax.interceptor.InterceptorBinding;

/**
 * Vincula o método à verificação de permissões de acesso a dados
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@InterceptorBinding()
public @interface FDNDataAccessPermission {

    /**
     * Lista de permissões necessárias para executar a operação
     *
     * @return String[]
     */
    @Nonbinding()
    String[] requiredPermissions();

}
