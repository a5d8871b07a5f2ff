package com.welrelia.wcm.core.vo;

import java.io.Serializable;

/**
 * Holds the parts of a page alias and the URL it resolves to; any part may be null.
 */
public class PageAliasUrlVO implements Serializable {
    private static final long serialVersionUID = -6951827682888171886L;

    private String domain;
    private String subPath;
    private String queryParams;
    private String realUrl;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getSubPath() {
        return subPath;
    }

    public void setSubPath(String subPath) {
        this.subPath = subPath;
    }

    public String getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(String queryParams) {
        this.queryParams = queryParams;
    }

    public String getRealUrl() {
        return realUrl;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }

    /**
     * Null, empty and whitespace-only values all count as absent, e.g. "  " gives false. The
     * getter still returns the value untrimmed.
     */
    public boolean hasRealUrl() {
        return this.realUrl != null && !this.realUrl.trim().isEmpty();
    }

    /**
     * Informa se há parâmetros de url.
     * <p/>
     * Exemplo:
     * <p/>
     * <b>?param1=XXX&param2=YYY</b>
     * <p/>
     * 
     * @return Booleano, se possui valor ou não
     */
    public boolean hasQueryParams() {
        // Same rule as hasRealUrl: null or blank after trimming means no query parameters.
        return this.queryParams != null && !this.queryParams.trim().isEmpty();
    }

    /**
     * Informa se possui sub-path. <p/>
     * <p/>
     * Exemplos:
     * <p/>
     * <b>dominio.com/nomePath</b>
     * <p/>
     * <b>dominio.com/sub/pasta/nomePath</b>
     * 
     * @return Booleano, se possui valor ou não
     */
    public boolean hasSubPath() {
        return this.subPath != null && !this.subPath.trim().isEmpty();
    }

    /**
     * Informa se possui domínio.
     * <p/>
     * Exemplo:
     * <p/>
     * <b>dominio.com.br</b>
     * 
     * @return Booleano, se possui valor ou não
     */
    public boolean hasDomain() {
        return this.domain != null && !this.domain.trim().isEmpty();
    }
}
