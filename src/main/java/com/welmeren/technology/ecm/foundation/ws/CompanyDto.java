/*
 * Carries one company record across the SOAP boundary, mapped by JAXB to the XML type companyDto.
 * It is the return type of CompanyService.getCompany and the element type of CompanyDtoArray, so
 * any field change alters both messages. Getters and setters only read and write the fields. They
 * add no checks, defaults or conversions.
 */
package com.welmeren.technology.ecm.foundation.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes the protected fields directly and bypasses the setters.
 * Every name in propOrder must match a field exactly. Renaming or adding a field without updating
 * this list makes JAXB context creation fail. The list also fixes the order of the XML child
 * elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "companyDto", propOrder = {
    "authServerName",
    "cnpj",
    "companyId",
    "corpName",
    "databaseStorageEnabled",
    "description",
    "domain",
    "ipInterval",
    "loginNT",
    "phisicalPath",
    "serverName",
    "serverPort",
    "userAdmId",
    "userAdmPass",
    "webPort",
    "webdeskServer"
})
public class CompanyDto {

    protected String authServerName;
    protected String cnpj;
    // A wrapper type, so it stays null when the element is absent from the message.
    protected Long companyId;
    protected String corpName;
    // A primitive, so a missing element leaves it false. It cannot tell "not sent" apart from
    // "disabled", unlike the wrapper-typed fields.
    protected boolean databaseStorageEnabled;
    protected String description;
    protected String domain;
    protected String ipInterval;
    // Defaults to false when absent, the same as databaseStorageEnabled.
    protected boolean loginNT;
    protected String phisicalPath;
    protected String serverName;
    // Integer rather than int, so an absent port arrives as null. Callers unboxing it must check
    // for null first.
    protected Integer serverPort;
    protected String userAdmId;
    // Held as plain text like every other String field. JAXB writes it into the XML exactly as
    // set.
    protected String userAdmPass;
    // Null when absent, for the same reason as serverPort.
    protected Integer webPort;
    protected String webdeskServer;

    public String getAuthServerName() {
        return authServerName;
    }

    public void setAuthServerName(String value) {
        this.authServerName = value;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String value) {
        this.cnpj = value;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long value) {
        this.companyId = value;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String value) {
        this.corpName = value;
    }

    public boolean isDatabaseStorageEnabled() {
        return databaseStorageEnabled;
    }

    public void setDatabaseStorageEnabled(boolean value) {
        this.databaseStorageEnabled = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String value) {
        this.domain = value;
    }

    public String getIpInterval() {
        return ipInterval;
    }

    public void setIpInterval(String value) {
        this.ipInterval = value;
    }

    public boolean isLoginNT() {
        return loginNT;
    }

    public void setLoginNT(boolean value) {
        this.loginNT = value;
    }

    public String getPhisicalPath() {
        return phisicalPath;
    }

    public void setPhisicalPath(String value) {
        this.phisicalPath = value;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String value) {
        this.serverName = value;
    }

    public Integer getServerPort() {
        return serverPort;
    }

    public void setServerPort(Integer serverPort) {
        this.serverPort = serverPort;
    }

    public String getUserAdmId() {
        return userAdmId;
    }

    public void setUserAdmId(String value) {
        this.userAdmId = value;
    }

    public String getUserAdmPass() {
        return userAdmPass;
    }

    public void setUserAdmPass(String value) {
        this.userAdmPass = value;
    }

    public Integer getWebPort() {
        return webPort;
    }

    public void setWebPort(Integer webPort) {
        this.webPort = webPort;
    }

    public String getWebdeskServer() {
        return webdeskServer;
    }

    public void setWebdeskServer(String value) {
        this.webdeskServer = value;
    }

}
