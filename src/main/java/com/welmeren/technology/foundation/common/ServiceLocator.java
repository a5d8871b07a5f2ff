/*
 * Finds objects in JNDI through one shared InitialContext, held by a singleton that the static
 * initializer creates. Every typed getter and both locate methods funnel into the private lookup.
 * It tries the name as given, then searches depth-first under java:global for a subcontext that
 * can resolve it. The name that worked is cached per requested name in jndiCache, so later calls
 * go straight to it.
 */
package com.welmeren.technology.foundation.common;

import com.welmeren.technology.foundation.common.exception.FDNNamingException;

import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.Queue;
import javax.mail.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceLocator {

    private final InitialContext ic;
    private static ServiceLocator me;
    /**
     * Maps each requested name to the name that resolved it: the same string, or a java:global
     * path found by findInContext.
     */
    private final ConcurrentHashMap<String, String> jndiCache = new ConcurrentHashMap<String, String>();

    private static Logger log = LoggerFactory.getLogger(ServiceLocator.class);

    static {
        try {
            // If the InitialContext cannot be created, class initialization fails, so the first
            // use of ServiceLocator throws ExceptionInInitializerError.
            me = new ServiceLocator();
        } catch (NamingException se) {
            throw new RuntimeException(se);
        }
    }

    private ServiceLocator() throws NamingException {
        ic = new InitialContext();
    }

    public static ServiceLocator getInstance() {
        return me;
    }

    private Object lookup(String jndiName) throws NamingException {
        if (log.isDebugEnabled())
            log.debug("lookup(" + jndiName + ")");

        String fjndi = jndiCache.get(jndiName);
        // A cached name is looked up directly with no fallback, so if it stops resolving the
        // NamingException reaches the caller.
        if (fjndi != null){
            if (log.isDebugEnabled())
                log.debug("lookup 1: " + fjndi);
            return ic.lookup(fjndi);
        }

        NamingException ne = null;
        try {
            Object o = ic.lookup(jndiName);
            // Null results are not cached and fall through to the java:global search.
            if (o != null){
                jndiCache.put(jndiName, jndiName);
                return o;
            }
        } catch (NamingException e) {
            ne = e;
        }

        // fall back to searching the name below java:global
        String name = findInContext("java:global", jndiName);
        if (name != null){
            if (log.isDebugEnabled())
                log.debug("lookup 2: " + name);
            Object o = ic.lookup(name);
            if (o != null){
                jndiCache.put(jndiName, name);
                return o;
            }
        }

        // The error from the direct lookup is preferred over a generic NameNotFoundException. If
        // java:global itself cannot be looked up, findInContext's exception propagates instead.
        throw ne != null ? ne : new NameNotFoundException(jndiName);
    }

    /**
     * Works depth-first. It tries jndiName relative to ctx, then recurses into each child whose
     * class is javax.naming.Context, and returns the first full path found, e.g.
     * java:global/app/module/MyBean for MyBean. Lookup failures inside a context are ignored; it
     * returns null if no context resolves the name.
     */
    private String findInContext(String ctx, String jndiName) throws NamingException {
        Context inctx = (Context)ic.lookup(ctx);
        try {
            Object o = inctx.lookup(jndiName);
            if (o != null)
                return ctx + "/" + jndiName;
        } catch (NamingException e) {
        }
        NamingEnumeration<NameClassPair> en = inctx.list("");
        try {
            while (en.hasMoreElements()){
                NameClassPair np = en.next();
                if ("javax.naming.Context".equals(np.getClassName())){
                    String name = findInContext(ctx + "/" + np.getName(), jndiName);
                    if (name != null){
                        return name;
                    }
                }
            }
        } finally {
            // Closed even when the recursion throws.
            en.close();
        }
        return null;
    }

    public Object getService(String jndiName) throws NamingException {
        return lookup(jndiName);
    }

    public ConnectionFactory getConnectionFactory(String connFactoryName) throws NamingException {
        return (ConnectionFactory)lookup(connFactoryName);
    }

    public Queue getQueue(String queueName) throws NamingException {
        return (Queue)lookup(queueName);
    }

    public Destination getDestination(String destName) throws NamingException {
        return (Destination)lookup(destName);
    }

    public DataSource getDataSource(String dataSourceName) throws NamingException {
        return (DataSource)lookup(dataSourceName);
    }

    public Session getSession(String sessionName) throws NamingException {
        return (Session)lookup(sessionName);
    }

    public URL getUrl(String envName) throws NamingException {
        return (URL)lookup(envName);
    }

    public boolean getBoolean(String envName) throws NamingException {
        return (Boolean)lookup(envName);
    }

    public String getString(String envName) throws NamingException {
        return (String)lookup(envName);
    }

    public <T> T locate(Class<T> clazz) {
        String name = "";
        try {
            // Uses a public static String JNDI_NAME if the class has one; any failure, including a
            // non-String value, falls back to the fully qualified class name.
            name = (String)clazz.getField("JNDI_NAME").get(null);
        } catch (Exception e) {
            name = clazz.getName();
        }
        return locate(clazz, name);
    }

    public <T> T locate(Class<T> clazz, String jndi) {
        try {
            Object o = lookup(jndi);
            // cast throws ClassCastException if the bound object is not a T; naming errors become
            // unchecked FDNNamingException.
            return clazz.cast(o);
        } catch (NamingException e) {
            throw new FDNNamingException(jndi, e);
        }
    }
    
    public <T> T lookup(Class<T> clazz) {
        if (clazz.getAnnotation(Remote.class) != null) {
            String jndi = null;
            try {
                jndi = (String)clazz.getField("JNDI_NAME").get(null);
            } catch (Exception ex) {
            }
            if (jndi == null)
                jndi = clazz.getSimpleName();
            return locate(clazz, jndi);
        }
        if (clazz.getAnnotation(Local.class) != null) {
            String jndi = null;
            try {
                jndi = (String)clazz.getField("JNDI_NAME").get(null);
            } catch (Exception ex) {
            }
            if (jndi == null)
                jndi = clazz.getSimpleName();
            return locate(clazz, jndi);
        } 
        throw new FDNNamingException(clazz.getName());
    }

    public String getProperty(String jndiName, String defaultValue) {
        try {
            String property = getProperty(jndiName);
            // Null, blank and unresolvable names all give defaultValue; a bound non-String value
            // still throws ClassCastException.
            if (property == null || property.trim().isEmpty())
                return defaultValue;
            else
                return property;
        } catch (NamingException e) {
            return defaultValue;
        }
    }

    public String getProperty(String jndiName) throws NamingException {
        Object value = null;
        value = lookup(jndiName);
        return (String)value;
    }
    
    public Context getContext() {
        return ic;
    }
}
