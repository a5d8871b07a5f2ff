package com.welmeren.technology.wcm.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.enterprise.util.Nonbinding;

/**
 * Annotation para identificar implementações de responsabilidade de serviço
 * EIS.
 * 
 * <p>
 * Uso:
 * 
 * <code>@Stateless @WCMServiceImplementation(runtimeName="ServicoCliente")
 * public class ClienteServiceImpl extends WCMBaseServiceImpl<Cliente> implements ClienteService {
 * <br />
 * <br />
 * }
 * </code>
 * </p>
 * 
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface WCMServiceImplementation {
	@Nonbinding
	String runtimeName();
}
