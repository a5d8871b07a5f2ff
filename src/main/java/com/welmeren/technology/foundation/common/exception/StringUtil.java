package com.welmeren.technology.foundation.common.exception;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Classe utilitária de {@link String}.
 *
 */
public class StringUtil {

  /** "UTF-8" */
  public static final String UTF8 = "UTF-8";

  /** "www" */
  public static final String WWW = "www";

  public static final String BLANK = "";

  public static final String APPLICATION_JAVASCRIPT = "application/javascript";

  public static final String TEXT_CSS = "text/css";

  public static final String FORWARD_SLASH = "/";

  public static final String SLASH = "/";

  /**
   * Private, so this holder of constants and static helpers is never instantiated.
   */
  private StringUtil() {

    // Construtor privado.
  }

  /**
   * Codifica a url.
   *
   * @param content Texto a ser codificado.
   * @return A url codificada.
   * @see URLEncoder
   * @see URLEncoder#encode(String, String)
   */
  public static String urlEncode(String content) {

    try {
      // Form encoding: spaces become '+', not %20. For example, "a b/c" gives "a+b%2Fc".
      return URLEncoder.encode(content, UTF8);
    } catch (UnsupportedEncodingException ex) {
      // Every Java platform supports UTF-8, so this only satisfies the checked signature.
      throw (new FDNRuntimeException(ex));
    }
  }

}
