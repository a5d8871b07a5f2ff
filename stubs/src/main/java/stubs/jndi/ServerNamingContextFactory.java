/*
 * Stand-in for the application server's naming service as ServiceLocator sees it.
 * The names live in simple-jndi's shared in-memory context (a served package); this factory only
 * lists a subcontext with the class name "javax.naming.Context", as the server's naming does,
 * where simple-jndi gives its own class name, so ServiceLocator's search under java:global can
 * descend. jndi.properties on the test class path names it as the initial context factory.
 */
package stubs.jndi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.osjava.sj.MemoryContextFactory;

public class ServerNamingContextFactory implements InitialContextFactory {

    @Override
    public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
        return serverView(new MemoryContextFactory().getInitialContext(environment));
    }

    private static Context serverView(Context context) {
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
                (proxy, method, args) -> {
                    Object result;
                    try {
                        result = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (result instanceof Context) {
                        return serverView((Context) result);
                    }
                    if (method.getName().equals("list")) {
                        return listed(context, args[0].toString(), (NamingEnumeration<?>) result);
                    }
                    return result;
                });
    }

    private static NamingEnumeration<NameClassPair> listed(Context context, String name, NamingEnumeration<?> pairs)
            throws NamingException {
        List<NameClassPair> listed = new ArrayList<>();
        while (pairs.hasMore()) {
            NameClassPair pair = (NameClassPair) pairs.next();
            String child = name.isEmpty() ? pair.getName() : name + "/" + pair.getName();
            boolean subcontext = context.lookup(child) instanceof Context;
            listed.add(new NameClassPair(pair.getName(), subcontext ? Context.class.getName() : pair.getClassName()));
        }
        return new Listing(listed);
    }

    /**
     * Binds the object under the full name, making each missing context on the way, as the server
     * does for a configured entry such as "java:global/welrelia/wcm-core/service/Core" or
     * "java:/WELMERENTechConnectionFactory". A name bound before is replaced.
     */
    public static void bind(String name, Object object) throws NamingException {
        Context context = new InitialContext();
        String[] parts = name.split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            try {
                context = (Context) context.lookup(parts[i]);
            } catch (NamingException e) {
                context = context.createSubcontext(parts[i]);
            }
        }
        context.rebind(parts[parts.length - 1], object);
    }

    private static final class Listing implements NamingEnumeration<NameClassPair> {
        private final java.util.Iterator<NameClassPair> items;

        Listing(List<NameClassPair> items) {
            this.items = Collections.unmodifiableList(items).iterator();
        }

        public NameClassPair next() {
            return items.next();
        }

        public boolean hasMore() {
            return items.hasNext();
        }

        public void close() {
        }

        public boolean hasMoreElements() {
            return items.hasNext();
        }

        public NameClassPair nextElement() {
            return items.next();
        }
    }
}
