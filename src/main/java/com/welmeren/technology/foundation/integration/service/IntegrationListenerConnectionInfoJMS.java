/*
 * Holds the JMS settings of an integration listener and renders them as one string. toString
 * starts from the inherited prefix and passes each field to append in a fixed order; append skips
 * nulls and puts a tab between pairs. Fields come from the constructors or from the setters, in
 * any order.
 */
package com.welmeren.technology.foundation.integration.service;

/**
 * A listener reached through a JMS queue; written as JMS:// followed by the name=value pairs
 * that are set, separated by tabs.
 */
public class IntegrationListenerConnectionInfoJMS extends IntegrationListenerConnectionInfo {

    private static final long serialVersionUID = 1L;

    private String connectionFactory;
    private String queueName;
    private String providerURL;
    private String username;
    private String password;

    /**
     * Leaves every field null, so toString yields only the prefix until the setters fill it.
     */
    public IntegrationListenerConnectionInfoJMS() {
    }

    public IntegrationListenerConnectionInfoJMS(String connectionFactory, String queueName, String providerURL) {
        this.connectionFactory = connectionFactory;
        this.queueName = queueName;
        this.providerURL = providerURL;
    }

    /**
     * Delegates the first three values to the three-argument constructor, then adds the
     * credentials.
     */
    public IntegrationListenerConnectionInfoJMS(String connectionFactory, String queueName, String providerURL,
            String username, String password) {
        this(connectionFactory, queueName, providerURL);
        this.username = username;
        this.password = password;
    }

    public void setConnectionFactory(String connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public void setProviderURL(String providerURL) {
        this.providerURL = providerURL;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(JMS_PREFIX);
        append(sb, "connectionFactory", connectionFactory);
        append(sb, "queueName", queueName);
        append(sb, "providerURL", providerURL);
        append(sb, "username", username);
        append(sb, "password", password);
        return sb.toString();
    }

    /**
     * Uses the builder length to tell whether a pair was already written. Before the first pair
     * only the prefix is present, so no leading tab appears. Example: with only queueName q and
     * providerURL p set, the result is the prefix, then queueName=q, a tab, and providerURL=p.
     */
    private static void append(StringBuilder sb, String name, String value) {
        if (value != null) {
            if (sb.length() > JMS_PREFIX.length()) {
                sb.append('\t');
            }
            sb.append(name).append('=').append(value);
        }
    }
}
