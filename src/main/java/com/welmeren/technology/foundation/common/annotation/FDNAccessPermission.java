package com.welmeren.technology.foundation.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.enterprise.util.Nonbinding;
import javax.interceptor.InterceptorBinding;

/**
 * Vincula o método à verificação de permissão de acesso ao recurso informado.
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@InterceptorBinding()
public @interface FDNAccessPermission {

    // Nome da permissão
    String resource();

    // Descrição dessa permissão
    String description();

    // Quais roles necessitam dessa permissão
    @Nonbinding()
    String[] roles() default {};

    // Permissões padrão do recurso
    @Nonbinding()
    String[] defaultPermissions() default {"*"};

}
