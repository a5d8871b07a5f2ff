package com.welmeren.technology.foundation.sdk.util;

import java.lang.reflect.UndeclaredThrowableException;

/**
 * Utilitários para exceções do EJBs.
 *
 */
public class ExceptionUtils {

	private static final String[] EJB_EXCEPTION_PACKAGES = new String[]{"com.datasul", "com.welmeren", "com.welrelia"};

	/**
	 * Procura na árvore de exceção a exceção de negócio.
	 * 
	 * @return throwable
	 */
	public static Throwable getBusinessException(Throwable originalException) {
		Throwable throwable = originalException;
		while (null != throwable) {
			if (throwable instanceof UndeclaredThrowableException) {
				throwable = ((UndeclaredThrowableException) throwable).getUndeclaredThrowable();
			}

			if (checkExceptionClass(throwable)) {
				if (null != throwable.getCause() && checkExceptionClass(throwable.getCause())) {
					throwable = throwable.getCause();
				}
				return throwable;
			}

			throwable = throwable.getCause();
		}

		return originalException;
	}

	private static boolean checkExceptionClass(Throwable throwable) {
		String className = throwable.getClass().getName();
		for (String packageStart : EJB_EXCEPTION_PACKAGES) {
			// This is a plain text match, so "com.totvsx" also counts.
			if (className.startsWith(packageStart)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Retorna a mensagem limpa da exceção de negócio.
	 *
	 * @param originalException
	 * @return String
	 */
	public static String getBusinessExceptionMessage(Throwable originalException) {
		Throwable businessException = getBusinessException(originalException);
		return cleanString(businessException.getLocalizedMessage());
	}

	/**
	 * Remove da mensagem o texto até o último "Exception:".
	 *
	 * @param msg
	 * @return String
	 */
	public static String cleanString(String msg) {
		if (msg != null && msg.contains("Exception:")) {
			// 10 is the length of "Exception:". "a.BizException: Saldo insuficiente" gives "Saldo
			// insuficiente". A null message passes through unchanged.
			int idxStartMessage = msg.lastIndexOf("Exception:") + 10;
			msg = msg.substring(idxStartMessage).trim();
		}
		return msg;
	}
}
