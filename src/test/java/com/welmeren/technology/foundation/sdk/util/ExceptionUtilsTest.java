/*
 * Checks that ExceptionUtils follows a chain of causes down to the business exception and reports
 * its message, and that cleanString strips exception-class prefixes from a message. The first test
 * covers three shapes: a business exception two wrappers deep, a technical exception at the top,
 * and a chain with no business exception in it.
 */
package com.welmeren.technology.foundation.sdk.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.UndeclaredThrowableException;

import org.junit.jupiter.api.Test;

import com.welmeren.technology.foundation.common.exception.FDNInvalidTitleException;
import com.welmeren.technology.foundation.common.exception.FDNTechnicalException;

/** Finding the business exception in an EJB exception tree. */
class ExceptionUtilsTest {

	@Test
	void businessExceptionIsFoundThroughWrappers() {
		FDNInvalidTitleException title = new FDNInvalidTitleException();
		// The business exception sits under a runtime wrapper inside an undeclared-throwable
		// wrapper, so the lookup has to pass through both causes.
		Throwable wrapped = new UndeclaredThrowableException(new RuntimeException("ejb", title));
		assertSame(title, ExceptionUtils.getBusinessException(wrapped));
		assertEquals("O Título informado possui caracteres inválidos.", ExceptionUtils.getBusinessExceptionMessage(wrapped));

		// The technical exception is itself the result, and its message is a fixed text, so the
		// detail of its cause does not reach the caller.
		FDNTechnicalException technical = new FDNTechnicalException(new IllegalStateException("java.lang.IllegalStateException: disco cheio"));
		assertSame(technical, ExceptionUtils.getBusinessException(technical));
		assertEquals("Houve uma falha interna", ExceptionUtils.getBusinessExceptionMessage(technical));

		// With no business exception anywhere in the chain, the outermost throwable comes back
		// unchanged.
		RuntimeException plain = new RuntimeException(new IllegalArgumentException("no business"));
		assertSame(plain, ExceptionUtils.getBusinessException(plain));
	}

	@Test
	void cleanStringKeepsTextAfterTheLastExceptionMarker() {
		// The input holds two prefixes, and only the text after the last one survives.
		assertEquals("Saldo insuficiente", ExceptionUtils.cleanString("x.AException: a.BizException: Saldo insuficiente"));
		// Text without a prefix comes back as is, and null stays null.
		assertEquals("sem marcador", ExceptionUtils.cleanString("sem marcador"));
		assertNull(ExceptionUtils.cleanString(null));
	}
}
