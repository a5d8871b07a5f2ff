package com.welmeren.technology.foundation.integration.service;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * IntegrationListenerConnectionInfo usada ao registrar uma aplicação.
 */
public abstract class IntegrationListenerConnectionInfo implements Serializable {

    /**
     * Prefixo usado para identificar um connector Rest
     */
    protected static final String REST_PREFIX = "REST://";

    /**
     * Prefixo usado para identificar um connector jms
     */
    protected static final String JMS_PREFIX = "JMS://";

    public static IntegrationListenerConnectionInfo createRestConnector(String restURL) {
        return new IntegrationListenerConnectionInfoRest(restURL);
    }

    public static IntegrationListenerConnectionInfo createJMSConnector(
            String connectionFactory, String queueName,
            String providerURL, String username, String password) {
        return new IntegrationListenerConnectionInfoJMS(connectionFactory, queueName, providerURL, username, password);
    }

    /**
     * Passes only the factory, queue and provider URL, with no username or password.
     */
    public static IntegrationListenerConnectionInfo createJMSConnector(
            String connectionFactory, String queueName,
            String providerURL) {
        return new IntegrationListenerConnectionInfoJMS(connectionFactory, queueName, providerURL);
    }

    /**
     * Picks the subclass by prefix. A null argument throws NullPointerException from startsWith.
     */
    public static IntegrationListenerConnectionInfo fromString(final String con) {
        if (con.startsWith(IntegrationListenerConnectionInfo.REST_PREFIX)) {
            // Prefix match is case-sensitive; the rest is taken as the URL unchecked.
            return new IntegrationListenerConnectionInfoRest(con.substring(IntegrationListenerConnectionInfo.REST_PREFIX.length()));
        }
        if (con.startsWith(IntegrationListenerConnectionInfo.JMS_PREFIX)) {
            String s = con.substring(IntegrationListenerConnectionInfo.JMS_PREFIX.length());

            IntegrationListenerConnectionInfoJMS r = new IntegrationListenerConnectionInfoJMS();

            StringTokenizer st = new StringTokenizer(s, "\t");

            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                // Only the first '=' separates key and value, so a value may contain '='; an empty
                // value like "queueName=" is rejected.
                String[] ss = token.split("=", 2);
                if (ss.length != 2 || ss[1].isEmpty()) {
                    throw new IllegalArgumentException(con);
                }
                // Keys match case-sensitively, and a repeated key overwrites the earlier value.
                switch (ss[0]) {
                    case "connectionFactory":
                        r.setConnectionFactory(ss[1]);
                        break;
                    case "queueName":
                        r.setQueueName(ss[1]);
                        break;
                    case "providerURL":
                        r.setProviderURL(ss[1]);
                        break;
                    case "username":
                        r.setUsername(ss[1]);
                        break;
                    case "password":
                        r.setPassword(ss[1]);
                        break;
                    // Any unknown key rejects the whole string, with the full input as the
                    // message.
                    default:
                        throw new IllegalArgumentException(con);
                }
            }

            return r;
        }
        // A string with neither prefix is rejected.
        throw new IllegalArgumentException(con);
    }

}
