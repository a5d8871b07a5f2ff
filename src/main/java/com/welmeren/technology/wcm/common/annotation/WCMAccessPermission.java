/*
 * Binds methods to a CDI interceptor and is kept at runtime so the interceptor can read its
 * values; permission and description must be given, the rest have defaults.
 */
package com.welmeren.technology.wcm.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.enterprise.util.Nonbinding;
import javax.interceptor.InterceptorBinding;

/**
 * Aplica-se a métodos para override com o Interceptor de Permissionamento.
 * 
 */
@Documented
@Target(value = { ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
@InterceptorBinding
public @interface WCMAccessPermission {

	// Nonbinding keeps each array out of interceptor matching, so every annotated method binds to
	// the same interceptor whatever values it carries.
	@Nonbinding
	String[] permission();

	@Nonbinding
	String[] description();

	@Nonbinding
	String[] resource() default {};

	@Nonbinding
	String[] resourceType() default { "execute" };

	@Nonbinding
	String[] roles() default {};

	@Nonbinding
	String[] defaultPermissions() default { "*" };

}
