/*
 * Method-only interceptor binding with no members, kept at runtime so a matching interceptor can
 * wrap every annotated method invocation.
 */
package com.welmeren.technology.foundation.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.interceptor.InterceptorBinding;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@InterceptorBinding()
public @interface FDNTenantFilterResult {

}
