/*
 * Stand-in for the portal server's ApplicationService (service/Application) and CoreService
 * (service/Core) in the members the upload path calls: the registered applications, each under
 * its code and application type, and the tenants each is enabled for, kept in memory.
 */
package stubs.ejb;

import com.welmeren.technology.foundation.security.entity.FDNTenant;
import com.welmeren.technology.wcm.core.entity.WCMApplication;
import com.welmeren.technology.wcm.core.entity.WCMTenantApplication;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ApplicationRegistry {

    private final Map<WCMApplication, String> types = new LinkedHashMap<>();
    private final Set<String> tenantLinks = new HashSet<>();
    private long nextId = 1;

    /**
     * Registers the application under its code and type (e.g. "widget"); an application with the
     * same code and type is replaced.
     */
    public synchronized WCMApplication register(String type, WCMApplication application) {
        WCMApplication old = getApplicationByCode(application.getCode(), type);
        if (old != null) {
            types.remove(old);
            application.setId(old.getId());
        } else if (application.getId() == null) {
            application.setId(nextId++);
        }
        types.put(application, type);
        return application;
    }

    public synchronized void enable(Long tenantId, WCMApplication application) {
        tenantLinks.add(tenantId + "/" + application.getId());
    }

    public synchronized WCMApplication getApplicationByCode(String code, String type) {
        for (Map.Entry<WCMApplication, String> e : types.entrySet()) {
            if (e.getKey().getCode().equals(code) && e.getValue().equalsIgnoreCase(String.valueOf(type))) {
                return e.getKey();
            }
        }
        return null;
    }

    public synchronized WCMApplication findApplicationByCode(String code) {
        for (WCMApplication application : types.keySet()) {
            if (application.getCode().equals(code)) {
                return application;
            }
        }
        return null;
    }

    public synchronized WCMTenantApplication findTenantApplicationByTenantApplication(Long tenantId, Long applicationId) {
        if (!tenantLinks.contains(tenantId + "/" + applicationId)) {
            return null;
        }
        WCMTenantApplication link = new WCMTenantApplication();
        FDNTenant tenant = new FDNTenant();
        tenant.setId(tenantId);
        link.setTenant(tenant);
        for (WCMApplication application : types.keySet()) {
            if (application.getId().equals(applicationId)) {
                link.setApplication(application);
            }
        }
        link.setEnabled(true);
        return link;
    }
}
