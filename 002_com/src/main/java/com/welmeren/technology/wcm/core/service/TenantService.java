/*
 * Declares a remote EJB that updates a user's data across a tenant list and applies an identity
 * configuration given as XML text. Both methods throw plain Exception, so callers must catch
 * broadly.
 */
package com.welmeren.technology.wcm.core.service;

import com.welmeren.technology.foundation.security.vo.FDNTenantDataVO;

import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

@Remote
public interface TenantService {

    public static final String JNDI_NAME = "service/TenantService";

    public static final String JNDI_REMOTE_NAME = "java:global/welrelia/wcm-core/service/TenantService";

    void updateTenantUser(Map<String, Object> dataiUser, List<FDNTenantDataVO> tenants) throws Exception;

    void setupIdentityConfiguration(String xmlData, String typeXML, Boolean xmlUpdate, Boolean update) throws Exception;

}
