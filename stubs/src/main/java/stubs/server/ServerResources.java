/*
 * Stand-in for the resources the application server configures and binds in JNDI: the messaging
 * subsystem's connection factories and queues, served here by an embedded ActiveMQ Artemis broker
 * (in-VM acceptor, no network port), and the read-only datasource jdbc/WelreliaDSRO, served by an
 * in-memory H2 database. Each is bound under the exact name the code looks up.
 */
package stubs.server;

import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;

import org.apache.activemq.artemis.api.core.QueueConfiguration;
import org.apache.activemq.artemis.api.core.RoutingType;
import org.apache.activemq.artemis.api.jms.ActiveMQJMSClient;
import org.apache.activemq.artemis.core.config.Configuration;
import org.apache.activemq.artemis.core.config.impl.ConfigurationImpl;
import org.apache.activemq.artemis.core.server.embedded.EmbeddedActiveMQ;
import org.apache.activemq.artemis.jms.client.ActiveMQConnectionFactory;
import org.apache.activemq.artemis.jms.client.ActiveMQQueueConnectionFactory;
import org.apache.activemq.artemis.jms.client.ActiveMQXAQueueConnectionFactory;
import org.h2.jdbcx.JdbcDataSource;

import stubs.jndi.ServerNamingContextFactory;

public final class ServerResources {

    public static final String[] QUEUES = { "WELMERENTechIntegrationRegisterQueue", "WELMERENTechAsyncQueue",
            "WelreliaDeployQueue" };

    public static final String DATASOURCE = "jdbc/WelreliaDSRO";

    private static final String BROKER_URL = "vm://0";

    private static EmbeddedActiveMQ broker;

    private ServerResources() {
    }

    /**
     * Starts the broker once per JVM and (re)binds every resource.
     */
    public static synchronized void start() throws Exception {
        if (broker == null) {
            Configuration config = new ConfigurationImpl().setPersistenceEnabled(false).setSecurityEnabled(false)
                    .addAcceptorConfiguration("in-vm", BROKER_URL);
            for (String queue : QUEUES) {
                config.addQueueConfiguration(new QueueConfiguration(queue).setRoutingType(RoutingType.ANYCAST));
            }
            broker = new EmbeddedActiveMQ().setConfiguration(config);
            broker.start();
        }
        ServerNamingContextFactory.bind("WelreliaRemoteXAConnectionFactory", new ActiveMQXAQueueConnectionFactory(BROKER_URL));
        ServerNamingContextFactory.bind("java:/WelreliaRemoteXAConnectionFactory", new ActiveMQXAQueueConnectionFactory(BROKER_URL));
        ServerNamingContextFactory.bind("java:/WELMERENTechConnectionFactory", new ActiveMQQueueConnectionFactory(BROKER_URL));
        ServerNamingContextFactory.bind("java:/WELMERENTechQueueConnectionFactory", new ActiveMQQueueConnectionFactory(BROKER_URL));
        for (String queue : QUEUES) {
            ServerNamingContextFactory.bind(queue, ActiveMQJMSClient.createQueue(queue));
        }
        JdbcDataSource dataSource = new JdbcDataSource();
        dataSource.setURL("jdbc:h2:mem:welrelia;DB_CLOSE_DELAY=-1");
        ServerNamingContextFactory.bind(DATASOURCE, dataSource);
    }

    /**
     * Takes the next message off the queue, or null when none arrives within the timeout, as a
     * consumer on the server would.
     */
    public static Message receive(String queue, long timeoutMillis) throws Exception {
        try (QueueConnection connection = new ActiveMQConnectionFactory(BROKER_URL).createQueueConnection()) {
            QueueSession session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
            MessageConsumer consumer = session.createConsumer(ActiveMQJMSClient.createQueue(queue));
            connection.start();
            return consumer.receive(timeoutMillis);
        }
    }
}
