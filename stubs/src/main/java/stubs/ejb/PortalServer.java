/*
 * Stand-in for the portal server's EJBs that the code looks up by JNDI name: service/Deployment,
 * service/Application, service/Core, service/I18N and the WCMSDK/foundation SDK service. Each is
 * a java.lang.reflect.Proxy of the remote interface that hands a call to the record class's
 * method of the same name and parameter types (DeploymentRecord, ApplicationRegistry,
 * I18NBundles, PortalSdk) and refuses every other member. They are bound under java:global as
 * the server binds them, so names such as "service/Application" and "WCMSDK" are found by
 * ServiceLocator's search under java:global.
 */
package stubs.ejb;

import com.welmeren.technology.foundation.i18n.service.I18NService;
import com.welmeren.technology.wcm.core.service.ApplicationService;
import com.welmeren.technology.wcm.core.service.CoreService;
import com.welmeren.technology.wcm.core.service.DeploymentService;
import com.welmeren.technology.wcm.sdk.service.WCMSDK;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import stubs.jndi.ServerNamingContextFactory;

public final class PortalServer {

    private static final String MODULE = "java:global/welrelia/wcm-core/";

    public static final ApplicationRegistry APPLICATIONS = new ApplicationRegistry();
    public static final DeploymentRecord DEPLOYMENTS = new DeploymentRecord(APPLICATIONS);
    public static final I18NBundles BUNDLES = new I18NBundles();
    public static final PortalSdk SDK = new PortalSdk();

    private PortalServer() {
    }

    /**
     * Binds the services; the same records serve every later call in the JVM.
     */
    public static void start() throws Exception {
        ServerNamingContextFactory.bind(MODULE + "service/Deployment", serve(DeploymentService.class, DEPLOYMENTS));
        ServerNamingContextFactory.bind(MODULE + "service/Application", serve(ApplicationService.class, APPLICATIONS));
        ServerNamingContextFactory.bind(MODULE + "service/Core", serve(CoreService.class, APPLICATIONS));
        ServerNamingContextFactory.bind(MODULE + "service/I18N", serve(I18NService.class, BUNDLES));
        Object sdk = serve(WCMSDK.class, SDK);
        ServerNamingContextFactory.bind(MODULE + "WCMSDK", sdk);
        ServerNamingContextFactory.bind("java:global/welrelia/foundation/FoundationSDK", sdk);
    }

    static <T> T serve(Class<T> view, Object bean) {
        return view.cast(Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[] { view }, (proxy, method, args) -> {
            Method served;
            try {
                served = bean.getClass().getMethod(method.getName(), method.getParameterTypes());
            } catch (NoSuchMethodException e) {
                throw new UnsupportedOperationException(view.getSimpleName() + "." + method.getName()
                        + " is not served by the stand-in");
            }
            try {
                return served.invoke(bean, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
    }
}
