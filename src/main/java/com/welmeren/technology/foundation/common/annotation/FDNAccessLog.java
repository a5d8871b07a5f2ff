package com.welmeren.technology.foundation.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.interceptor.InterceptorBinding;

@Documented
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@InterceptorBinding()
public @interface FDNAccessLog {

    // Nome da ação registrada
    String action() default "";

    // A descrição da ação
    String description() default "";

    // Indica que a entrada do método deve ser gravada
    boolean logInput() default true;

    // Indica que a saída do método deve ser gravada
    boolean logOutput() default true;

}
